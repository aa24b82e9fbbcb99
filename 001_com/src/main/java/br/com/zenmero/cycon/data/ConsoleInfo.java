/*
 * Holds the connection and descriptive details of one console, which is reached through a console
 * server name and port, and renders them as text for listings.
 */
package br.com.zenmero.cycon.data;

import br.com.zenmero.mtreu.StringUtils;

public class ConsoleInfo
{
	public String consoleName;
    public String csName;
    public int port;
    public String description;
    public String hardwareType;
    public String OSType;
    public String machine;
    public String primaryContact;

	/**
	 * The single-name form passes an empty server name and port 0 to the full constructor, so the
	 * descriptive fields are blanked there as well.
	 */
	public ConsoleInfo( String consoleName )
	{
		this( consoleName, "", 0 );
	}
    public ConsoleInfo( String consoleName, String csName, int port )
    {
    	this.consoleName = consoleName;
        this.csName = csName;
        this.port = port;
        setDefaults();
    }

    /**
     * Every descriptive field is set to an empty string so that display never appends null; csName
     * and port are left untouched.
     */
    public void setDefaults()
    {
        description = "";
        primaryContact = "";
        machine = "";
        hardwareType = "";
        OSType = "";
    }

    public String display()
    {
        return display( false );
    }

    public String display( boolean detail )
    {
        StringBuffer buf = new StringBuffer();
        // The summary line is the name padded by StringUtils.spacePad to width 10, then " => ",
        // the server and the port. For example, server cs1 and port 7001 end in " => cs1:7001".
        buf.append( StringUtils.spacePad( consoleName, 10 ) ).append( " => " ).append( csName ).append( ':' ).append( port );

        if ( detail )
        {
            buf.append( "\nDescription: " ).append( description );
            buf.append( "\nPrimary Contact: " ).append( primaryContact );
            buf.append( "\nMachine Type: " ).append( machine );
            buf.append( "\nHardware Type: " ).append( hardwareType );
            // The detail block ends with a newline, while the plain form has none.
            buf.append( "\nOS Type: " ).append( OSType ).append( "\n" );

        }
        return buf.toString();
    }

}
