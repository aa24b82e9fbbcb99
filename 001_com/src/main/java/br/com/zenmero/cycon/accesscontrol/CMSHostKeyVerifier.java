/*
 * Supplies the host key verification callback that the j2ssh transport layer consults while
 * connecting; verifyHost answers true for every host and key.
 */
package br.com.zenmero.cycon.accesscontrol;

import com.sshtools.j2ssh.transport.HostKeyVerification;
import com.sshtools.j2ssh.transport.TransportProtocolException;
import com.sshtools.j2ssh.transport.publickey.SshPublicKey;

public class CMSHostKeyVerifier
    implements
        HostKeyVerification
{
    public boolean verifyHost (String host, SshPublicKey pk)
                throws TransportProtocolException
    {
        return true;
    }
}
