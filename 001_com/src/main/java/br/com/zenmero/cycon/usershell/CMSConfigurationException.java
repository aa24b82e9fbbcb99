/*
 * Unchecked exception for configuration problems, so callers need no throws clause.
 */
package br.com.zenmero.cycon.usershell;

public class CMSConfigurationException extends RuntimeException
{
    public CMSConfigurationException(String msg)
    {
        super(msg);
    }
}
