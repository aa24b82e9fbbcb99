/*
 * Keeps entered lines with a cursor for up and down navigation; it is Serializable so the
 * dispatcher can save and reload it between sessions.
 */
package br.com.zenmero.mtreu.cli.javashell;

import java.io.Serializable;
import java.util.Vector;

public class CommandHistory implements Serializable
{
	private Vector commands = new Vector(40);

	private int maxLength = 50;

	private int currentPosition = 0;

	public CommandHistory()
	{
	}

	/**
	 * Adding moves the cursor past the newest entry, so the next goBack returns the line just
	 * added; the oldest entry is dropped once size exceeds maxLength.
	 */
	public void addCommand(StringBuffer command)
	{
		if (commands.size() > maxLength)
			commands.remove(0);
		commands.add(command);
		currentPosition = commands.size();
	}

	public StringBuffer goBack()
	{
		if (currentPosition == 0)
			return null;

		currentPosition--;
		return (StringBuffer) commands.elementAt(currentPosition);
	}

	/**
	 * Stepping forward from the newest entry moves the cursor past the end and returns null.
	 */
	public StringBuffer goForward()
	{
		if (currentPosition > commands.size() - 1)
			return null;
		if (currentPosition == commands.size() - 1)
		{
			currentPosition += 1;
			return null;
		}
		currentPosition += 1;
		return (StringBuffer) commands.elementAt(currentPosition);
	}

	void setMaxLength(int length)
	{
		this.maxLength = length;
	}
}
