/*
 * Supplies one shared terminal-control object, created on first use from the class named by the
 * TextLineHandler system property, or the VT100 subclass by default; the methods without a stream
 * forward to System.out.
 */
package br.com.zenmero.mtreu.cli.handler;

import java.io.PrintStream;

/**
 * Abstract class for generic handle the displaying line.
 * 
 */
public abstract class TextLineHandler {
	private static final String CLASS = "br.com.zenmero.mtreu.cli.handler.TextLineHandlerVT100";

	private static final String KEY = "TextLineHandler";

	private static TextLineHandler me = null;

	protected TextLineHandler() {
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance; if loading or creating
	 * the class fails, the stack trace is printed, null is returned and a later call tries again.
	 */
	public static synchronized TextLineHandler instance() {
		if (me == null) {
			String className = System.getProperty(KEY, CLASS);
			try {
				Class clazz = Class.forName(className);
				me = (TextLineHandler) clazz.newInstance();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return me;
	}

	public void gotoxy(int x, int y) {
		gotoxy(System.out, x, y);
	}

	public abstract void gotoxy(PrintStream out, int x, int y);

	public void clear() {
		clear(System.out);
	}

	public void clrscr() {
		clrscr(System.out);
	}

	/**
	 * Clears the screen first, then sends the cursor to position 0,0.
	 */
	public void clrscr(PrintStream out) {
		clear(out);
		gotoxy(out, 0, 0);
	}

	public abstract void clear(PrintStream out);

	public abstract boolean write(PrintStream out, byte b);

	public static void main(String args[]) throws Exception {
		PrintStream out = System.out;

		out.println("Teste");
		instance().clrscr();
		out.println("PAULO");

		instance().gotoxy(5, 5);
		out.println("TESTE");

		instance().gotoxy(7, 7);
	}
}
