/*
 * Checked exception for a patterns file entry whose scope is not recognised.
 */
package br.com.zenmero.cycon.pattern;

public class PatternErrorException extends Exception
{
    public PatternErrorException(String msg)
    {
        super(msg);
    }
}
