/*
 * Checked exception thrown when a named pattern has no stored regex entry.
 */
package br.com.zenmero.cycon.pattern;

public class PatternNotFoundException extends Exception
{
    public PatternNotFoundException()
    {
    }

    public PatternNotFoundException(String msg)
    {
        super(msg);
    }
}
