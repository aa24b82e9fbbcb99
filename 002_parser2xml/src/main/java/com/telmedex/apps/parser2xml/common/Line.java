package com.telmedex.apps.parser2xml.common;

/**
 * A line of the parsed file (a <code>Header</code> or a <code>Record</code>)
 * that knows its line number, used in the error messages.
 * 
 */
public abstract class Line {

	private int lineNumber;

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}
}
