/*
 * Opens an SSH connection to a host, runs commands on it and returns each command's output as a
 * list of lines. createSSHSession must run first. It tries public-key login with a key read from a
 * local file, falls back to password login, and records the result in connection. executeCommand
 * and disconnect both check that field and refuse to run unless login succeeded. The client and
 * the channel are instance fields, so one object serves one connection at a time.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;
import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;
import com.sshtools.j2ssh.authentication.PublicKeyAuthenticationClient;
import com.sshtools.j2ssh.configuration.SshConnectionProperties;
import com.sshtools.j2ssh.session.SessionChannelClient;
import com.sshtools.j2ssh.transport.IgnoreHostKeyVerification;
import com.sshtools.j2ssh.transport.publickey.InvalidSshKeyException;
import com.sshtools.j2ssh.transport.publickey.SshPrivateKey;
import com.sshtools.j2ssh.transport.publickey.SshPrivateKeyFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SSHSession {

    /**
     * Replaced by a fresh channel from the client on every executeCommand call.
     */
    private SessionChannelClient session = new SessionChannelClient();
    private SshClient ssh = new SshClient();
    // authentication state returned by the ssh client; 4 means authenticated
    private int connection;

    public SSHSession() {
        super();
    }

    /**
     * Throws ResourceException if neither login method authenticates. An IOException from the
     * fallback path is rethrown keeping only its message.
     */
    public void createSSHSession(String hostname, String username, String password) throws ApplicationException {
        try {
            // Starts with a value other than 4, so the password fallback below still runs if key
            // login fails before authenticate returns.
            connection = 1;

            try {
                // read ssh key file
                String filename="/etc/ssh/ssh_host_dsa_key";
                // Failures while reading or using the key are caught by the two handlers below,
                // which only print the error and let the password fallback take over.
                SshPrivateKeyFile file = SshPrivateKeyFile.parse(new File(filename));
                String passphrase = null;
                SshPrivateKey key =file.toPrivateKey(passphrase);

                // authenticate
                PublicKeyAuthenticationClient pk = new PublicKeyAuthenticationClient();

                pk.setUsername(username);
                pk.setKey(key);

                SshConnectionProperties properties = new SshConnectionProperties();
                properties.setHost(hostname);

                ssh.connect(hostname,
                            new IgnoreHostKeyVerification());

                connection = ssh.authenticate(pk);
            } catch (InvalidSshKeyException e) {
                System.err.println("InvalidSshKeyException: " + e.getMessage());
            } catch (IOException ioe) {
                System.err.println("IOException: " + ioe.getMessage());
            }

            // fall back to password authentication
            if (connection != 4) {
                // Connects again only when the key attempt left the client disconnected, for
                // example because the exception came before connect.
                if (!ssh.isConnected()) {
                    ssh.connect(hostname,
                                new IgnoreHostKeyVerification());
                }
                PasswordAuthenticationClient pwd = new PasswordAuthenticationClient();

                pwd.setUsername(username);
                pwd.setPassword(password);

                connection = ssh.authenticate(pwd);
            }

            // The value must be 4 after both attempts, otherwise the session counts as unopened.
            if (connection != 4) {
                throw new ResourceException("Unable to open ssh session.");
            }
        } catch (IOException e) {
            throw new ResourceException(e.getMessage());
        }
    }

    /**
     * Requires a successful createSSHSession. Opens a new session channel for each command, waits
     * 200 ms, then reads the channel's input stream to its end, adding one list entry per line.
     * Any failure, including the not-authenticated case, is rethrown as ResourceException carrying
     * only the message.
     */
    public List<String> executeCommand(String cmd) throws ApplicationException {
        List<String> list = new ArrayList<String>();

        try{
            if (connection != 4) {
                throw new ResourceException("Unable to execute ssh command.");
            }

            session = ssh.openSessionChannel();
            session.executeCommand(cmd);

            try {
                // A fixed short pause before reading. An interrupt or any other exception from the
                // sleep is swallowed and reading goes ahead.
                Thread.currentThread().sleep(200);
            } catch (Exception ie) {
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(session.getInputStream()));
            String line;

            // readLine returns null when the channel's output stream ends, which ends the loop.
            while ((line = in.readLine()) != null) {
                list.add(line);
            }

            session.close();
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }

        return list;
    }

    /**
     * Throws instead of disconnecting when login never succeeded, so calling this after a failed
     * createSSHSession raises ResourceException.
     */
    public void disconnect() throws ApplicationException{
        if (connection != 4) {
            throw new ResourceException("Unable to disconnect ssh session.");
        }

        ssh.disconnect();
    }
}
