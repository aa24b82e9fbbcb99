package br.com.zenmero.mtreu.net.ssh2;

import com.telmedex.apps.apm.server.utils.DeleteSSHKey;
import com.sshtools.common.hosts.ConsoleHostKeyVerification;
import com.sshtools.j2ssh.SftpClient;
import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.AuthenticationProtocolState;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;
import com.sshtools.j2ssh.authentication.PublicKeyAuthenticationClient;
import com.sshtools.j2ssh.configuration.SshConnectionProperties;
import com.sshtools.j2ssh.session.SessionChannelClient;
import com.sshtools.j2ssh.transport.HostKeyVerification;
import com.sshtools.j2ssh.transport.InvalidHostFileException;
import com.sshtools.j2ssh.transport.publickey.InvalidSshKeyException;
import com.sshtools.j2ssh.transport.publickey.SshPrivateKey;
import com.sshtools.j2ssh.transport.publickey.SshPrivateKeyFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps one SSH2 connection with an interactive shell. Commands are written to the shell's stdin,
 * and their stdout and stderr are polled into inmsg and errmsg, which getInMsg() and getErrMsg()
 * return until the next flushing send.
 */
public class SSHSession {
  private String hostname;
  private String username;
  private String password;
  private SessionChannelClient session;
  public InputStream in;
  public OutputStream out;
  public InputStream err;
  private SshClient sshClient;
  private SftpClient sftp = null;
  private HostKeyVerification hostKeyVerifier;
  private String errmsg = null;
  private String inmsg = null;
  private SshConnectionProperties properties = new SshConnectionProperties();
  private PasswordAuthenticationClient pwd = new PasswordAuthenticationClient();
  private PublicKeyAuthenticationClient pk = new PublicKeyAuthenticationClient();
  private Thread inThread = null;

  public SSHSession(String hostname, String username, String password, HostKeyVerification hostKeyVerifier) {
    this.hostname = hostname;
    this.username = username;
    this.password = password;
    this.hostKeyVerifier = hostKeyVerifier;
    properties.setHost(hostname);
    pwd.setUsername(username);
    pwd.setPassword(password);
    pk.setUsername(username);
  }

  /**
   * Runs a local script with the host name and a timestamped temp path, and returns its exit code.
   * It returns -1 if interrupted while waiting. startSession treats anything but 0 as too many
   * connections.
   */
  public int checkConserverSSHConnections() throws IOException {
    int result = -1;
    long currenttime = System.currentTimeMillis();

    String[] cmdArray = { "/var/apm/bin/apm_check_connections.sh", String.valueOf(hostname), "/tmp/tmp_ps." + currenttime };
    String cmd = cmdArray[0] + " " + cmdArray[1] + " " + cmdArray[2];
    try {
      Process process = Runtime.getRuntime().exec(cmdArray);

      OutputStream stdOut = process.getOutputStream();
      InputStream stdIn = process.getInputStream();
      InputStream stdErr = process.getErrorStream();

      result = process.waitFor();

      stdOut.close();
      stdIn.close();
      stdErr.close();
    } catch (InterruptedException ie) {
      System.out.println(cmd + " failed. " + ie.getMessage());
    }

    System.out.println(cmd + " returning " + result);
    return result;
  }

  /**
   *  This method starts a new SSH2 session and authenticate to the opscenter probe.
   *  It also update the authorized_keys in the probe's home directory to allow
   *  future SSH2 connections without password
   *
   *  return - null if session start successfully, error message if any error
   */
  public String startSession(boolean discardStdout) {
    boolean update_authorized = false;
    String errMsg = null;

    // Create a client connection
    sshClient = new SshClient();

    // Remove stored host key entries for this host.
    try {
      ArrayList list_of_IPS = new ArrayList();
      list_of_IPS.add("" + DeleteSSHKey.ipToInt(this.hostname));
      DeleteSSHKey.removeEntries(list_of_IPS);
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }

    // Fall back to console host key verification
    if (hostKeyVerifier == null) {
      try {
        hostKeyVerifier = new ConsoleHostKeyVerification();
      } catch (InvalidHostFileException e) {
        return "Invalid host key verification file.";
      }
    }

    // Set to READY after connecting so that, if key authentication throws, the value is not
    // COMPLETE and the password fallback below still runs.
    int result;
    try {
      if (checkConserverSSHConnections() != 0)
        return "Too many ssh connections being established at the moment. Please try again later.";
      sshClient.connect(properties, hostKeyVerifier);
      result = AuthenticationProtocolState.READY;
    } catch (UnknownHostException e) {
      System.err.println("UnknownHostException: " + e.getMessage());
      return "Unknown Host, sshClient cannot connect";
    } catch (IOException e) {
      System.err.println("IOException: " + e.getMessage());
      return "IOException, sshClient cannot connect";
    }

    // first attempt public key authentication, if ssh keys are already installed
    try {
      // This machine's own DSA host key is used as the client key. The null passphrase means the
      // key file must not be encrypted.
      String filename = "/etc/ssh/ssh_host_dsa_key";
      SshPrivateKeyFile file = SshPrivateKeyFile.parse(new File(filename));
      String passphrase = null;
      SshPrivateKey key  = file.toPrivateKey(passphrase);
      pk.setKey(key);
      result = sshClient.authenticate(pk);
    }
    catch(InvalidSshKeyException e){
      System.err.println("InvalidSshKeyException: " + e.getMessage());
    }
    catch(IOException e){
      System.err.println("IOException: " + e.getMessage());
    }
    
    if (result != AuthenticationProtocolState.COMPLETE) {
      // Try to authenticate this session using the password authentication
      update_authorized = true;
      try {
        result = sshClient.authenticate(pwd);
      } catch (IOException e) {
        System.err.println("pw authenticate IOException: " + e.getMessage());
        sshClient.disconnect();
        return "Authentication error.";
      }
    }
    if (result != AuthenticationProtocolState.COMPLETE) {
      System.err.println("Authentication failed");
      sshClient.disconnect();
      return "Authentication error.";
    }

    try{
      session = sshClient.openSessionChannel();
    } catch(IOException e) {
      System.err.println("openSessionChannel IOException: " + e.getMessage());
      sshClient.disconnect();
      return "Error to start session.";
    }
    try{
      session.startShell();
    } catch(IOException e) {
      System.err.println("startShell IOException: " + e.getMessage());
      sshClient.disconnect();
      return "Error to start shell.";
    }
    
    in = session.getInputStream();
    out = session.getOutputStream();
    try{
      err = session.getStderrInputStream();
    } catch(IOException e) {
      System.err.println("StderrInputStream IOException: " + e.getMessage());
      disconnect();
      return "Error to start session.";
    }
    
    // The daemon thread drains the shell's stdout every 500 ms and drops it. It ends on any
    // Throwable, such as the stream being closed by disconnect().
    if (discardStdout) {
      inThread = new Thread(){
          public void run() {
        	    byte[]buffer=new byte[2048];
        	    try
        	    {
        	      while(true)
        	      {
        	        Thread.currentThread().sleep(500);
        	        in.read(buffer);
        	      }
        	    }
        	    catch(Throwable e)
        	    {
        	      return;
        	    }
          }
        };
      inThread.setDaemon(true);
      inThread.start();
    }

    // Install this host's public key in the device's authorized_keys file:
    // 1. Find the sshd_config file used on the device.
    // 2. Read the AuthorizedKeysFile entry from it; if it does not exist,
    //    use $HOME/.ssh/authorized_keys.
    // 3. Create the target directory.
    // 4. Save the existing authorized_keys file to /tmp, dropping the
    //    old entry of this host's root, and append the new key.
    // 5. Move the new file to its destination and let the device script
    //    finish the update.
    updateKeys:
    if (update_authorized) {
      try {
        sftp = sshClient.openSftpClient();

        // One timestamp names every temp file of this run, so later commands can refer to the
        // files uploaded earlier.
        long currenttime = System.currentTimeMillis();
        sftp.put("/var/apm/findsshdconfig", "/tmp/tmp_findsshdconfig." + currenttime);
        int timeout = 300;
        // The second argument of sendCommand is a sleep in milliseconds before reading output, not
        // a timeout. The 4000 gives the uploaded script time to print.
        if (sendCommand("chmod +x /tmp/tmp_findsshdconfig." + currenttime, timeout) < 0) {
          errMsg = getErrMsg();
        } else if (sendCommand("/tmp/tmp_findsshdconfig." + currenttime, 4000) < 0) {
          errMsg = getErrMsg();
        } else {
          String sshd_config = getInMsg();
          if (sshd_config == null) {
            // Read again if necessary
            sshd_config = read(60);
            if (sshd_config == null) {
              errMsg = "Failed to find the sshd config file in the device.";
              break updateKeys;
            }
          }

          // Make sure that we pass only the file name (not in a single/multiline)
          //
          java.util.StringTokenizer st = new java.util.StringTokenizer(sshd_config, "\r\n");
          while (st.hasMoreTokens()) {
            sshd_config = st.nextToken();
          }
          if (sshd_config.startsWith("not found")) {
            sshd_config = "/etc/ssh/sshd_config";
          } else {
            // index+3 lands on the space after "-f", which trim removes; the path then ends at the
            // next space. Example: "sshd -f /etc/ssh/alt_config -D" gives "/etc/ssh/alt_config".
            // Output with no " -f " aborts key installation.
            int index = sshd_config.indexOf(" -f ");
            if (index != -1) {
              sshd_config = sshd_config.substring(index+3).trim();
              index = sshd_config.indexOf(' ');
              if (index != -1) {
                sshd_config = sshd_config.substring(0, index);
              }
            } else {
              errMsg = "APM couldn't find the sshd_config file in the device.";
              break updateKeys;
            }
          }

          String tmp_sshdconfig = "/tmp/tmp_sshdconfig." + currenttime;
          sftp.get(sshd_config, tmp_sshdconfig);

          File sshdconfigFile = new File(tmp_sshdconfig);
          FileReader fileReader = new FileReader(sshdconfigFile);
          BufferedReader bufferedReader = new BufferedReader(fileReader);
          String line = null;
          // Only lines starting with '#' in the first column are skipped. line is non-null after
          // the loop only if an AuthorizedKeysFile line was found.
          while ((line = bufferedReader.readLine()) != null) {
            if (line.startsWith("#")) // This is a comment line, skip
              continue;

            int index = line.indexOf("AuthorizedKeysFile");
            if (index != -1) {
              break;
            }
          } // while
          bufferedReader.close();
          sshdconfigFile.delete();

          String auth_key = null;
          if (line != null) {
            // Takes the first token that is not the keyword itself. Example: "AuthorizedKeysFile
            // .ssh/authorized_keys .ssh/authorized_keys2" gives ".ssh/authorized_keys".
            st = new java.util.StringTokenizer(line);
            while (st.hasMoreTokens()) {
              line = st.nextToken();
              if (!line.equals("AuthorizedKeysFile")) {
                auth_key = line;
                break;
              }
            }
          }

          if (auth_key == null) {
            // Use the default $HOME/.ssh/authorized_keys
            // Find the $HOME directory first, then create
            // $(HOME)/.ssh directory in case it does not exist yet.
            if (sendCommand("echo $HOME", timeout) < 0) {
              errMsg = getErrMsg();
              break updateKeys;
            }

            String home = getInMsg();
            if (home == null) {
              // Read again if necessary
              home = read(60);
              if (home == null) {
                errMsg = "Unable to find the $HOME directory in the device.";
                break updateKeys;
              }
            }
            home = home.trim();
            auth_key = home + "/.ssh/authorized_keys";

            if (sendCommand("mkdir -m 700 -p " + home + "/.ssh", 300) < 0) {
              errMsg = getErrMsg();
              break updateKeys;
            }
          } else {
            // Use the first file name only.
            st = new java.util.StringTokenizer(auth_key);
            if (st.hasMoreTokens()) {
              auth_key = st.nextToken();
            }

            if (auth_key == null) {
              errMsg = "Invalid value in configured in \"AuthorizedKeysFile\" in device's " + sshd_config;
              break updateKeys;
            }

            // For an absolute path, its directory is created unless the file sits directly under
            // "/". Example: /etc/ssh/keys/root creates /etc/ssh/keys.
            if (auth_key.charAt(0) == '/') {
              int index = auth_key.lastIndexOf('/');
              if (index != 0) {
                String directory = auth_key.substring(0, index);
                if (sendCommand("mkdir -p " + directory, 300) < 0) {
                  errMsg = getErrMsg();
                  break updateKeys;
                }
              }
            } else {
              // Relative path: resolve it against the $HOME directory
              // and create its directory in case it does not exist yet.
              sendCommand("echo $HOME", timeout);

              String home = getInMsg();
              if (home == null) {
                // Read again if necessary
                home = read(60);
                if (home == null) {
                  errMsg = "Unable to find the $HOME directory in the device.";
                  break updateKeys;
                }
              }
              home = home.trim();
              // Example: ".ssh/authorized_keys" with home /root creates /root/.ssh and resolves to
              // /root/.ssh/authorized_keys.
              int index = auth_key.lastIndexOf('/');
              if (index != -1) {
                String directory = auth_key.substring(0, index);
                if (sendCommand("mkdir -m 700 -p " + home + "/" + directory, 300) < 0) {
                  errMsg = getErrMsg();
                  break updateKeys;
                }
              }
              auth_key = home + "/" + auth_key;
            }
          }

          // This machine's public key is uploaded as the part to append.
          sftp.put("/etc/ssh/ssh_host_dsa_key.pub", "/tmp/tmp_authorized_keys." + currenttime);

          String localHostName = "";
          // Only the first line of /etc/hostname is used. If it is empty or missing, the whole
          // existing file is copied instead of filtered.
          fileReader = new FileReader("/etc/hostname");
          bufferedReader = new BufferedReader(fileReader);
          line = bufferedReader.readLine();
          if (line != null) {
            localHostName = line;
          }
          bufferedReader.close();

          if (localHostName.length() > 0) {
            // Save the current content, dropping the old key of this host's root.
            if (sendCommand("if [ -f " + auth_key + " ]; then " + "grep -v ' root@" + localHostName + "' " + auth_key
                + " > /tmp/authorized_keys." + currenttime + "; fi", 2000) < 0) {
              errMsg = getErrMsg();
              break updateKeys;
            }
          } else {
            // Save the current content.
            if (sendCommand("if [ -f " + auth_key + " ]; then cp -p " + auth_key + " /tmp/authorized_keys."
                                + currenttime + "; fi", 2000) < 0) {
              errMsg = getErrMsg();
              break updateKeys;
            }
          }
          // Appends the new key, then chmods only if both temp files are owned by the login user
          // and are not symlinks. Otherwise the message on stderr makes sendCommand return -1.
          if (sendCommand("cat /tmp/tmp_authorized_keys." + currenttime + " >> /tmp/authorized_keys." + currenttime
              + "; [ -O /tmp/tmp_authorized_keys." + currenttime + " ] && [ ! -h /tmp/tmp_authorized_keys." + currenttime
              + " ] && [ -O /tmp/authorized_keys." + currenttime + " ] && [ ! -h /tmp/authorized_keys." + currenttime
              + " ] && " + "chmod 644 /tmp/authorized_keys." + currenttime
              + " || echo 'Temporary authorized_keys file is not owned by the login user.' >&2", 2000) < 0) {
            errMsg = getErrMsg();
          } else {
            String sudo = "";
            // Use sudo unless logged in as root
            if (!"0".equals(getUserId()) && !username.equals("root")) {
              sudo = "sudo ";
            }

            // For files under /etc/ssh, when not logged in as root, ownership is set to root:root
            // before the move.
            if (auth_key != null && auth_key.startsWith("/etc/ssh") && !username.equals("root")) {
              // Custom file, we don't know who will be the login user name, just make it root:root so only root will 
              // have access to the authorized_keys file.
              if (sendCommand(sudo + "chown root:root /tmp/authorized_keys." + currenttime, 100) < 0) {
                errMsg = getErrMsg();
                break updateKeys;
              }
            } 

            if (sendCommand(sudo + "mv /tmp/authorized_keys." + currenttime + " " + auth_key, timeout) < 0) {
              errMsg = getErrMsg();
            } else if (sendCommand("/tmp/tmp_findsshdconfig." + currenttime + " " + auth_key + " " + sudo, timeout) < 0) {
              errMsg = getErrMsg();
            } else {
              String cmdResult = getInMsg();
              // Polls at most 20 times, each read waiting up to about 60 s. It fails if output
              // stops (null) or 20 reads pass without "Done".
              if (cmdResult == null || (cmdResult != null && (cmdResult.indexOf("Done") == -1))) {
                String tmpMsg = null;
                int i = 0;
                while (i < 20) {
                  tmpMsg = read(60);
                  if (tmpMsg == null) {
                    break;
                  }
                  cmdResult = (cmdResult == null) ? tmpMsg : (cmdResult.concat(tmpMsg));
                  int index = cmdResult.lastIndexOf("Done");
                  if (index != -1) {
                    break;
                  }
                  i++;
                }
                if (tmpMsg == null || i == 20) {
                  errMsg = "Failed to add authorized_keys to /etc/config_files in the device.";
                  break updateKeys;
                }
              }

              // Clean up the /tmp/tmp_authorized_keys.
              if (sendCommand("rm -rf /tmp/tmp_authorized_keys." + currenttime, timeout) < 0) {
                errMsg = getErrMsg();
              } 

              // Clean up the /tmp/tmp_findsshdconfig
              if (sendCommand("rm -f /tmp/tmp_findsshdconfig." + currenttime, timeout) < 0) {
                errMsg = getErrMsg();
              } 
            }
          }
        }
      } catch (IOException e) {
        errMsg = "IO Exception: " + e.getMessage();
        System.err.println(errMsg);
      }
    }
    // Any error closes the session. A null return means the shell is open and usable.
    if (errMsg != null) {
      errMsg = "Unable to update the SSH authorized_keys in the device. " + errMsg;
      disconnect();
    }
    return errMsg;
  }

  private String getUserId() throws IOException {
    String line = null;
    String str = null;

    if (sendCommand("id -u", 5000) >= 0) {
      line = getInMsg();
      if (line != null) {
        str = line.trim();
      }
    }

    return str;
  }

  /**
    *  This method disconnect the SSH2 session from the probe.
    *
    */
  public void disconnect() {
    // Stream close errors are ignored so the client is always disconnected.
    try{
      out.close();
      in.close();
    }catch (Exception e){}
    sshClient.disconnect();
  }


  /**
   * Always makes one pass, so a timeout of 0 drains what is available without sleeping. Otherwise
   * it polls once per second until some data arrives or timeOutSeconds passes. Example: 60 with no
   * data sleeps about 60 s and returns null. Bytes are decoded with the platform default charset.
   */
  public static String read( InputStream in, int timeOutSeconds) throws IOException {
    byte[] buf=new byte[1024];
    int i;
    String retstr = null;

    for (i = 0; i == 0 || retstr == null && i < timeOutSeconds; i++) {
      while (in.available() > 0) {
        int len=in.read(buf,0,buf.length);
        if(retstr == null) {
          retstr = new String(buf,0,len);
        } else {
          retstr += new String(buf,0,len);
        }
      }

      if (retstr == null && timeOutSeconds > 0) {
        // sleep 1 second
        try {
          Thread.currentThread().sleep(1000);
        } catch (InterruptedException ie) {
        }
      }
    }
    return retstr;
  }

  public static String read( InputStream in) throws IOException {
    return read(in, 0);
  }

  /**
    *  This method reads the remote end out stream.
    *
    */
  public String read(int timeOutSeconds) throws IOException {
    return read(in, timeOutSeconds);
  }

  /**
    *  This method reads the remote end out stream.
    *
    */
  public String read() throws IOException {
    return read(in,0);
  }

  public String readErr(int timeoutSeconds) throws IOException{
    String newErr = read(err, timeoutSeconds);
    // Appends to errmsg rather than replacing it, so callers must reset errmsg to start fresh.
    errmsg = (errmsg == null) ? newErr : errmsg + ((newErr == null) ? "" : newErr);
    return errmsg;
  }

  public String readErr() throws IOException{
    return readErr(0);
  }

  /**
    *  This method sends one string to the remote end.
    *
    */
  public int sendString(String command, boolean flush, boolean replaceTab, long threadSleepMilliseconds, int readTimeOutSeconds, int errTimeOutSeconds) throws IOException{
    // A null or blank command is not sent and counts as success with no output.
    if (command == null || command.trim().equals(""))
      return 0;

    // Drains pending output and clears both buffers so the results reflect only this command.
    // errmsg is cleared after readErr() because readErr() appends to it.
    if (flush) {
      readErr();
      errmsg = null;
      read();
      inmsg = null;
    }

    // Replace the tab characters in the command
    String finalCmd = (replaceTab ? command.replace('\t', ' ') : command) + "\n";

    out.write(finalCmd.getBytes());
    out.flush();

    if (threadSleepMilliseconds > 0) {
      try {
        Thread.currentThread().sleep(threadSleepMilliseconds);
      } catch (Exception e) {
      }
    }

    // Returns -1 if anything arrived on stderr, even warnings. Otherwise it returns the stdout
    // length, or 0 if there was none.
    errmsg = readErr(errTimeOutSeconds);
    inmsg = read(readTimeOutSeconds);
    if (errmsg != null)
      return -1;
    if (inmsg != null)
      return inmsg.length();
    return 0;
  }

  /**
    *  This method sends a command to the remote end.
    *  It will discard its own input and error buffer before
    *  sending the command to the remote end
    *
    */
  public int sendCommand(String command, long threadSleepMilliseconds)throws IOException{
    // Reads stdout for up to 2 s, and stderr only as far as it is already available.
    return sendString(command, true, true, threadSleepMilliseconds, 2, 0);
  }

  public int sendCommand(String command, long threadSleepMilliseconds, int readTimeout, int errTimeout)throws IOException{
    return sendString(command, true, true, threadSleepMilliseconds, readTimeout, errTimeout);
  }

  /**
    *  This method puts a file to the remote end.
    *
    */
  public void sendFile(String sourcefile, String destfile)throws IOException{
    // sftp is opened only during key installation in startSession.
    sftp.put(sourcefile, destfile);
  }

  /**
    *  This method returns remote end stdout messages.
    *  This is available from the moment startSession()
    *  is invoked and this method returns until
    *  disconnect() is invoked
    *
    */
  public String getInMsg(){
    return inmsg;
  }

  /**
    *  This method returns remote end stderr messages.
    *  This is available from the moment startSession()
    *  is invoked and this method returns until
    *  disconnect() is invoked
    *
    */
  public String getErrMsg(){
    return errmsg;
  }

  /**
    *  This method pauses the current thread until data
    * is available to be read, up to a maximum of
    * timeoutSeconds.
    */
  public boolean isAvailable(int timeoutSeconds) throws IOException{
    // Checks once immediately, then once per second, for up to timeoutSeconds.
    int tSeconds = timeoutSeconds;
    if (in.available() != 0)
      return true;

    while (tSeconds-- > 0) {
      // sleep 1 second
      try {
        Thread.currentThread().sleep(1000);
      } catch (Exception e) {
      }
      if (in.available() != 0)
        return true;
    }

    return false;
  }

  /**
   *  This method pauses the current thread until expected error
   *  message arrives, up to a maximum of timeoutSeconds.
   */
  public boolean waitForErrMsg(String pattern, boolean regex, int timeoutSeconds) throws IOException {
    if (pattern == null) {
      return false;
    }
    int i = 0;
    // Runs timeoutSeconds+1 checks, the first without sleeping. In regex mode, matches() must
    // match the whole accumulated text, not a part of it.
    while (i <= timeoutSeconds) {
      if (i > 0) {
        // sleep 1 second
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
        }
      }
      if (err.available() != 0) {
        errmsg = (errmsg == null ? "" : errmsg) + read(err, 0);
      }
      if (errmsg != null) {
        if ((regex && errmsg.matches(pattern)) 
            || (! regex && errmsg.indexOf(pattern) != -1)) {
          return true;
        }
      }
      i++;
    }
    return false;
  }

  public boolean waitForErrMsg(String pattern, int timeoutSeconds) throws IOException {
    return waitForErrMsg(pattern, false, timeoutSeconds);
  }

  /**
   *  This method pauses the current thread until expected output in under the keyword field,
   *   up to a maximum of timeoutSeconds.
   */
  public boolean waitForInMsg(String pattern, boolean regex, int timeoutSeconds) throws IOException {
    if (pattern == null) {
      return false;
    }
    int i = 0;
    while (i <= timeoutSeconds) {
      if (i > 0) {
        // sleep 1 second
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
        }
      }
      if (in.available() != 0) {
        inmsg = (inmsg == null ? "" : inmsg) + read(in, 0);
      }
      if (inmsg != null) {
        if ((regex && inmsg.matches(pattern)) 
            || ( ! regex && inmsg.indexOf(pattern) != -1)) {
          return true;
        }
      }
      i++;
    }
    return false;
  }

  public boolean waitForInMsg(String pattern, int timeoutSeconds) throws IOException {
    return waitForInMsg(pattern, false, timeoutSeconds);
  }

  /**
   *  This method waits for the command output and returns the return code, up to a maximum of timeoutSeconds.
   */
  public int waitForReturnCode(int timeoutSeconds) throws IOException, NumberFormatException {
    int return_code = -1;

    // The return code may be followed by further output lines,
    // e.g. "0\ntag_you_put\n", or be the only line of the output.
    int i = 0;
    while (i <= timeoutSeconds) {
      if (i > 0) {
        // sleep 1 second
        try {
          Thread.currentThread().sleep(1000);
        } catch (Exception e) {
        }
      }
      if (in.available() > 0) {
        inmsg = (inmsg == null ? "" : inmsg) + read(in, 0);
      }
      if (inmsg != null) {
        // Any line made only of digits counts as the code, and the last such line wins. Example:
        // "file\n0\n" gives 0. Digits beyond int range throw NumberFormatException. -1 means none
        // was seen before the timeout.
        Matcher m = Pattern.compile("(?m)^(\\d+)\\r?\\n").matcher(inmsg);
        while (m.find()) {
          return_code = Integer.parseInt(m.group(1));
        }
        if (return_code != -1) {
          return return_code;
        }
      }
      i++;
    }
    return return_code;
  }

  /**
   *  This method sends a command and waits for the return code from the remote end.
   *  It will discard its own input and error buffer before sending the command to
   *  the remote end.
   *
   */
  public int waitForCommand(String cmd, int timeoutSeconds) throws IOException{
    // "echo $?" prints the exit status as the last line. Read and error timeouts of 0 leave the
    // waiting to waitForReturnCode. On a non-zero code, stderr is appended to errmsg.
    sendCommand(cmd+"; echo $?", 0, 0, 0);
    int rc = waitForReturnCode(timeoutSeconds);
    if(rc > 0) readErr();
    return rc;
  }

  /**
   *  This method executes a command and returns the lines read from STDOUT.
   *
   */
  public List<String> executeCommand(String cmd) throws IOException {
    List<String> list = new ArrayList<String>();

    // Opens a separate exec channel and replaces the session field. readLine blocks until the
    // remote side closes the channel's output.
    session=sshClient.openSessionChannel();
    session.executeCommand(cmd);

    try { 
      Thread.currentThread().sleep(200);
    } catch (Exception e) {
    }

    BufferedReader in=new BufferedReader(new InputStreamReader(session.getInputStream()));
    String line;

    while ((line = in.readLine()) != null) {
      list.add(line);
    }

    return list;
  }
}
