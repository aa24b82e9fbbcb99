/*
 * Carries out the terminal operations by printing escape sequences, and echoes typed bytes,
 * turning a DEL byte into an on-screen erase.
 */
package br.com.zenmero.mtreu.cli.handler;

import java.io.PrintStream;

/**
 * VT100 implementation for display control.
 * 
 */
public class TextLineHandlerVT100 extends TextLineHandler {
	private static final int DEL = 0x7f;

	public void clear(PrintStream out) {
		String str = new String(new byte[] { 27, 0x5b, 0x32, 0x4a });
		out.print(str);
	}

	public void gotoxy(PrintStream out, int x, int y) {
		StringBuffer sb = new StringBuffer().append((char) 27);
		// x is sent as the first parameter and y as the second, so gotoxy(out, 5, 7) prints
		// ESC[5;7H.
		sb.append('[').append(x).append(';').append(y).append('H');
		out.print(sb.toString());
	}

	public boolean write(PrintStream out, byte b) {
		if (b == DEL) {
			out.print(new char[] { '\b', ' ', '\b' });
			return false;
		}
		out.write(b);
		return true;
	}
}
