/*
 * Runs an interactive command loop. It reads raw characters from standard input with echo and
 * arrow-key history, splits the line into words, and sends the first word to the CommandHandler
 * registered under that name. Handlers sit in a name-keyed table, which also drives the built-in
 * man command's listing and help. History lives in a static CommandHistory shared with readLine.
 * processCommands loads it from a serialized file in the user's home directory before the loop and
 * writes it back when exit is dispatched. The prompt is printed as stored, so without
 * registerPrompt the text null appears.
 */
package br.com.zenmero.mtreu.cli.javashell;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CommandDispatcher
{

	public static String userName = null;

	private String userProfile = null;

	private String prompt = null;

	private Hashtable cmdMapping = new Hashtable();

	private static CommandHistory history = new CommandHistory();

	/**
	 * Returns false only for exit, which makes processCommands save history and stop; every other
	 * command, including man and the NOOP for blank lines, returns true. man with no arguments
	 * prints usage, man list prints each registered name sorted with its short help, and man
	 * <name> pages that handler's full help at the terminal's row count.
	 */
	private boolean dispatchCommand(Command cmd, String userName) throws CommandNotRegisteredException, InvalidArgumentsException, IOException
	{
		// Checked first because NOOP's name is null and the equals calls below would fail on it.
		if (cmd == Command.NOOP)
			return true;
		if (cmd.getCommandName().equals("exit"))
			return false;
		if (cmd.getCommandName().equals("man"))
		{
			if ((cmd.getCommandArgs() == null) || (cmd.getCommandArgs().length == 0))
			{
				System.out.println(
						"\"man <command>\" to get help text of <command>; or\n" + "\"man list\" for a list of availabel commands.");
			}
			else
			{
				if (cmd.getCommandArgs()[0].equals("list"))
				{
					// Keys are copied into an array so they can be sorted; several names that
					// share one handler each get their own line.
					String[] cmdList = new String[cmdMapping.size()];
					Enumeration keys = cmdMapping.keys();
					int i = 0;
					while (keys.hasMoreElements())
						cmdList[i++] = (String) keys.nextElement();
					Arrays.sort(cmdList);
					for (i = 0; i < cmdList.length; i++)
						System.out.println(StringUtils.spacePad(cmdList[i], 14) + " - " + ((CommandHandler) cmdMapping.get(cmdList[i])).getShortHelp(cmdList[i]));
					System.out.println("man <command>  - to get help text of <command> \n");
				}
				else
				{
					CommandHandler handler = (CommandHandler) cmdMapping.get(cmd.getCommandArgs()[0]);
					if (handler == null)
						throw new CommandNotRegisteredException(cmd.getCommandArgs()[0]);

					StringUtils.printPaged(System.out, System.in, handler.getHelp(cmd.getCommandArgs()[0]), CMSConfig.getTerminalRows(), "--- MORE ---");
				}
			}
		}
		else
		{
			CommandHandler handler = (CommandHandler) cmdMapping.get(cmd.getCommandName());
			if (handler == null)
				throw new CommandNotRegisteredException(cmd.getCommandName());
			if (handler.isAllowed(cmd, userName))
				handler.handleCommand(cmd);
			else
				System.err.println("Access denied for user " + userName);
		}
		return true;
	}

	/**
	 * Maps each name from getCommands to this handler; a name that is already registered is
	 * replaced by the later handler.
	 */
	public void registerHandlerClass(CommandHandler cmdHandler)
	{
		String[] cmds = cmdHandler.getCommands();
		for (int count = 0; count < cmds.length; count++)
			cmdMapping.put(cmds[count], cmdHandler);
	}

	public void registerPrompt(String prompt)
	{
		this.prompt = prompt;
	}

	/**
	 * Prints the prompt and reads one line, echoing it and storing it in history. The first word
	 * becomes the command name and the rest become its arguments; e.g. ls -l "my dir" gives name
	 * ls and args [-l, my dir].
	 */
	private Command getNextCommand() throws IOException
	{
		System.out.print(prompt);
		Vector commandLine = parseCommand(readLine(true, true).toString());
		// A blank line parses to an empty Vector and becomes NOOP.
		if (commandLine.size() == 0)
			return Command.NOOP;
		Enumeration e = commandLine.elements();
		String cmdName = (String) e.nextElement();
		String[] cmdArgs = new String[commandLine.size() - 1];
		int i = 0;
		while (e.hasMoreElements())
		{
			cmdArgs[i++] = (String) e.nextElement();
		}
		return new Command(cmdName, cmdArgs);
	}

	public void processCommands(String userName)
	{
		try
		{
			// Any failure loading history, such as a missing file or unreadable data, is ignored,
			// and the empty static history stays in use.
			FileInputStream fis = new FileInputStream(System.getProperty("user.home") + File.separator + ".cmssh_history");
			ObjectInputStream ois = new ObjectInputStream(fis);
			history = (CommandHistory) ois.readObject();
			ois.close();
		}
		catch (Exception ioe)
		{}
		// An error from one command is printed and the loop goes on; only a false return from
		// dispatchCommand ends it.
		while (true)
		{
			Command cmd = null;
			try
			{
				cmd = getNextCommand();
				if (!dispatchCommand(cmd, userName))
				{
					try
					{
						// History is saved only on exit; if saving fails, a warning is printed and
						// the method still returns.
						FileOutputStream fos = new FileOutputStream(System.getProperty("user.home") + File.separator + ".cmssh_history");
						ObjectOutputStream oos = new ObjectOutputStream(fos);
						oos.writeObject(history);
						oos.close();
					}
					catch (Exception e)
					{
						System.out.println("[AlterPathMgr WARNING: Could not save history file:" + e.getMessage());
					}
					return;
				}
			}
			catch (CommandNotRegisteredException cnre)
			{
				System.err.println(cnre.getMessage() + "\nTry \"man list\" for a list of available commands.");
			}
			catch (InvalidArgumentsException iae)
			{
				System.err.println(iae.getMessage());
			}
			catch (IOException ioe)
			{
				System.out.println("[AlterPathMgr message: Could not run command:" + ioe.getMessage() + "]");
			}
		}
	}

	/**
	 * Reads bytes from System.in until a newline, a carriage return or end of stream, handling
	 * DEL, ctrl-U, ctrl-C and arrow-key escape sequences itself. When doStore is true, a non-empty
	 * line is added to the shared history.
	 */
	public static StringBuffer readLine(boolean doEcho, boolean doStore) throws IOException
	{
		StringBuffer sb = new StringBuffer();
		int readChar = 0;
		char c = (char) readChar;
		// c starts as the zero char so that the loop is entered.
		while ((readChar != -1) && (c != '\n') && (c != '\r'))
		{
			do
			{
				readChar = System.in.read();
				switch (readChar)
				{
					// 127 (DEL) erases the last char on screen and in the buffer; the inner
					// do-while then reads again, so DEL itself is never appended.
					case 127:
						if ((doEcho) && (sb.length() > 0))
						{
							shellBackSpace(1);
							sb.deleteCharAt(sb.length() - 1);
						}
						break;
					// 21 (ctrl-U) clears the line; -2 marks the byte as handled, so the append
					// check below skips it.
					case 21:
						if (doEcho)
						{
							shellBackSpace(sb.length());
							sb.delete(0, sb.length());
						}
						readChar = -2;
						break;
					// ESC [ A and ESC [ B recall older and newer history and redraw the line,
					// while C and D ring the bell; for ESC followed by anything but [, one more
					// byte is read and dropped. Recalled entries are copied, so editing the line
					// leaves the stored entry unchanged.
					case 27:
						readChar = System.in.read();
						if (readChar == '[')
						{
							readChar = System.in.read();
							StringBuffer histCommand = null;
							switch (readChar)
							{
								case 65: // key up-arrow
									histCommand = history.goBack();
									if (histCommand == null)
										System.out.write(7);
									else
									{
										shellBackSpace(sb.length());
										if (sb.length() > 0)
											sb.delete(0, sb.length() - 1);
										sb = new StringBuffer(histCommand.toString());
										System.out.print(sb.toString());
									}
									break;
								case 66: // key down-arrow
									shellBackSpace(sb.length());
									if (sb.length() > 0)
										sb.delete(0, sb.length() - 1);
									histCommand = history.goForward();
									if (histCommand == null)
									{
										System.out.write(7);
										sb = new StringBuffer();
									}
									else
									{
										sb = new StringBuffer(histCommand.toString());
										System.out.print(sb.toString());
									}
									break;
								case 67:
									System.out.write(7); // key right-arrow
									break;
								case 68:
									System.out.write(7); // key left-arrow
									break;
							}
						}
						else
							readChar = System.in.read(); // throw it away
						readChar = -2;
						break;
					// 3 (ctrl-C) is swallowed and does not end the line.
					case 3:
						readChar = -2;
						break;
					default:
						if (doEcho)
							System.out.write(readChar);
						break;
				}
				System.out.flush();
			}
			while (readChar == 127);
			c = (char) readChar;
			// Only the newline is kept out of the buffer; a carriage return is appended and ends
			// the loop, and parseCommand's trim removes it later.
			if ((readChar >= 0) && (c != '\n'))
				sb.append(c);
			// End of stream (ctrl-D) replaces the line with exit, so the dispatcher leaves the
			// loop and saves history.
			if (readChar == -1)
			{
				sb.setLength(0);
				sb.append("exit"); // ctrl-d
			}
		}
		if ((sb.length() > 0) && (doStore))
			history.addCommand(sb);
		return sb;
	}

	/**
	 * Splits a trimmed line into words on unquoted spaces. Double quotes toggle quoting and are
	 * dropped, a backslash adds the next char literally, and runs of spaces produce no empty
	 * words; e.g. a\ b "c d" gives [a b, c d]. Null input returns null; a blank line returns an
	 * empty Vector.
	 */
	public static Vector parseCommand(String command)
	{
		if (command == null)
			return null;
		char[] chars = command.trim().toCharArray();
		boolean aspas = false;
		char aspas_char = '"';
		String palavra = "";
		char ant = ' ';
		Vector vetor = new Vector();
		for (int count = 0; count < chars.length; count++)
		{
			char c = chars[count];
			if (c == '\\')
			{
				count++;
				if (count < chars.length)
				{
					c = chars[count];
					palavra += c;
					ant = (char) 0;
				}
			}
			else
			{
				if (c == '"')
				{
					aspas = !aspas;
					aspas_char = '"';
					ant = aspas_char;
				}
				else
				{
					// ant holds the previous kept char, so a second space in a row does not end
					// another word.
					if ((c == ' ') && (ant != ' ') && (!aspas))
					{
						vetor.add(palavra.trim());
						palavra = "";
						ant = ' ';
					}
					else
					{
						if ((c != ' ') || (aspas))
						{
							palavra += c;
							ant = c;
						}
					}
				}
			}
		}
		if (palavra.length() > 0)
			vetor.add(palavra.trim());
		return vetor;
	}

	/**
	 * Each stroke writes backspace, space, backspace to erase one char on screen.
	 */
	private static void shellBackSpace(int numberOfStrokes)
	{
		for (int i = 0; i < numberOfStrokes; i++)
		{
			System.out.write('\b');
			System.out.write(' ');
			System.out.write('\b');
		}
	}
}
