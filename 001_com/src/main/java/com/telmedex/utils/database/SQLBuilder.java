package com.telmedex.utils.database;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.iterators.ArrayIterator;

/**
 * <p>The SQLBuilder is a convenience class for building statements used with
 * IN clauses for example. Strings with values should have a "'" around them, and 
 * integers should not have them.</p>
 * 
 * <p class="examplebox">String[] someVar = {"3", "a", "b"};<br>
 * <br>
 * SQLBuilder sqlb = new SQLBuilder("SELECT [stuff] FROM test WHERE x IN ({0})");<br>
 * sqlb.addInClauseParameter(someVar);<br>
 * <br>
 * This statement will create the equivalent:<br>
 * <br>
 * SELECT [stuff] FROM test WHERE x IN ('3','a','b')</p>
 * 
 */
public class SQLBuilder {

	private String statement;
	
	private List parameters;
	
	/**
	 * SQLBuilder Constructor.
	 * 
	 * @param statement the statement itself.
	 */
	public SQLBuilder(final String statement) {
		this.statement = statement;		
		this.parameters = new ArrayList();
	}
		
	/**
	 * Adds an IN Clause parameter (with "'" around it).
	 * 
	 * @param x a string array which will be changed to a string.
	 */
	public void addInClauseParameter(final String[] x) {
		// An empty or null array yields '' so the statement stays syntactically valid, as in IN
		// ('') which matches only empty strings.
		if(x == null || x.length <= 0) {
			parameters.add("''");
			return;
		}
		
		final StringBuilder builder = new StringBuilder();
		final ArrayIterator it = new ArrayIterator(x);
		boolean firstLoop = true;
		while(it.hasNext()) {
			if(firstLoop) firstLoop = false;
			else builder.append(",");
			
			final String item = (String) it.next();
			builder.append("'");
			// quotes inside the value are doubled so it stays a single literal
			builder.append(item == null ? item : item.replace("'", "''"));
			builder.append("'");
		}
		
		parameters.add(builder.toString());
	}
	
	/**
	 * Adds an IN Clause parameter (without "'" around it).
	 * 
	 * @param x an integer array which will be converted to a string.
	 */
	public void addInClauseParameter(final int[] x) {
		if(x == null || x.length <= 0) {
			parameters.add("''");
			return;
		}
		
		final StringBuilder builder = new StringBuilder();
		// ArrayIterator boxes the int values, so each element comes back as an Integer; {1,2}
		// gives 1,2.
		final ArrayIterator it = new ArrayIterator(x);
		boolean firstLoop = true;
		while(it.hasNext()) {
			if(firstLoop) firstLoop = false;
			else builder.append(",");

			final Integer integer = (Integer)it.next();
			builder.append(integer);
		}
		
		parameters.add(builder.toString());
	}
	
	/**
	 * Reconstructs the statement with the parameters added on.
	 * 
	 * @return the statement with the parameters filled in.
	 */
	public String getStatement() {
		// MessageFormat treats a single quote as an escape, so literal quotes in the statement are
		// doubled to survive formatting, e.g. 'x' becomes ''x'' and prints back as 'x'.
		final String adjustedStatement = statement.replaceAll("'", "''");
		final MessageFormat format = new MessageFormat(adjustedStatement);
		final Object[] args = parameters.toArray();
		// The parameters fill {0}, {1}, ... in the order they were added.
		return format.format(args);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getStatement();
	}
	
}
