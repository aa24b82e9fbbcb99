package com.telmedex.apps.parser2xml.common;

/**
 * <code>Column</code> is representation of one column of one line of a log file.
 * <code>Column</code> has as attributes:
 * - <code>ColumnDefinition</code>
 * - Value (<code>String</code>) 

 * 
 */
public class Column implements Comparable {

	private String value;
	private ColumnDefinition columnDefinition;

	public Column(ColumnDefinition columnDefinition, String value) {
		this.columnDefinition = columnDefinition;
		this.value = value;
	}

	public ColumnDefinition getColumnDefinition() {
		return columnDefinition;
	}

	public String getValue() {
		return value;
	}

	/**
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	public int compareTo(Object obj) {
		// Throws an Exception if Passed object is not a Column
		if (!Column.class.isInstance(obj)) {
			// Comparing with a non-Column is rejected instead of being ordered arbitrarily.
			throw new RuntimeException(
				"Trying to compare a Column object to an object that does not extends Column");
		}
		
        ColumnDefinition definition = ((Column)obj).getColumnDefinition();
		// Ordering is by configured column position only, so two columns with the same position
		// compare equal and a TreeSet keeps only one of them. Subtraction cannot overflow for
		// realistic column counts.
		return (this.getColumnDefinition().getPosition() - 
            definition.getPosition());
	}
}
