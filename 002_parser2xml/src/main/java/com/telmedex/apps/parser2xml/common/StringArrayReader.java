package com.telmedex.apps.parser2xml.common;

/**
 * This class should be used to read two-dimension String Arrays.
 * <p>
 * Note that every operation done with a reader will consume it. 
 * It means that every operation done over it will advance the
 * reader index. For example: if you get the first column the reader
 * will be on the first column of the first row.
 * 
 */
public class StringArrayReader {

    /**
     * The array rows must be non-null and hold non-null strings, because isEmpty dereferences
     * every cell.
     */
    private String[][] array;
    
    /**
     * Current line number
     */
    private int line = 0;
    /**
     * Index of the row the reader currently points to
     */
    private int currentLine = -1;
    /**
     * Current column number
     */
    private int column = 0;
    private int totalLines = 0;
    
    public StringArrayReader(String array[][]) {
        this.array = array;
        totalLines = array.length;
    }
    
    public String[] nextRow() {
        String[] row = null;
        
        column = 0;
        
        while(hasNext()) {
            
            // Empty rows are skipped. If only empty rows remain, the loop never runs and null is
            // returned.
            currentLine = line++;
            
            row = array[currentLine];
            
            if (!isEmpty(row)) {break;}  
        }

        return row;
    }
    
    /**
     * @return Get the current row referenced by the reader.
     */
    public String[] getRow() {
        column = 0;
        // The test uses currentLine, so the row last read is returned, or null before any row has
        // been read.
        return (currentLine > -1 && currentLine < totalLines ? array[currentLine] : null);
    }
    
    /**
     * @return The value of the current column.
     */
    public String nextColumn() {
        String value = null;
        if (hasNextColumn()) {
            value = array[currentLine][column++];
        }
        return value;
    }
    
    public boolean hasNext() {
        boolean hasNext = false;
        
        int i = line; 
        while(i < totalLines) {
            // This looks ahead without moving the reader. Only rows where every cell is "" count
            // as empty; whitespace counts as content.
            if (!isEmpty(array[i++])) {
                hasNext = true;
                break;
            } 
        }
        
        return hasNext;
    }
    
    /**
     * Tells if the current row has another column.
     */
    public boolean hasNextColumn() {
        // A column is available only after a row has been read.
        return (currentLine > -1 && column < array[currentLine].length);        
    }
    
    /**
     * Return <code>true</code> if the <code>row</code> is 
     * empty (every string in the array is empty).
     * 
     * @param row Row to check.
     */
    public boolean isEmpty(String[] row) {
        boolean isEmpty = true;
        
        for(int i = 0; i < row.length; i++) {
            if (row[i].length() > 0) {
                isEmpty = false;
                break;
            } 
        }
        
        return isEmpty;
    }
    
    public void resetColumn() {
        column = 0;
    }
    
    /**
     * Get the row witch the first column equals to <code>typeMarker</code>, 
     * if this row is found the reader will be at it's first element.
     * 
     * @param typeMarker The value of the markup for the desire column. 
     * @param positionOfTypeMarker column of the array that contains the type
     *                           marker. 
     */
    public String[] nextRow(String typeMarker, int positionOfTypeMarker) {
        String[] row = null;
        
        boolean found = false;
        
        while(hasNext() && !found) {
            row = nextRow();
            // The caller must keep positionOfTypeMarker within every row, or this throws. The row
            // holding the marker is consumed.
            found = row[positionOfTypeMarker].equals(typeMarker);
        }
        
        if (!found) {
            // When the scan fails, all rows up to the end have still been consumed.
            row = null;
        }
        
        return row;
    }
    
    /**
     * @return Get the previous row of the reader.
     */
    public String[] previousRow() {
        column = 0;
        
        String[] row = null;
        
        // Scan the string array backwards until a not empty row is found
        while(line > 0) {
            // remove "1" from currentline to get previous row
            currentLine = --line;
            // Moving back to an earlier row makes it the next row read again, so previous followed
            // by next returns the same row.
            String[] previous = array[currentLine];
                    
            if (!isEmpty(previous)) {
                row = previous;
                break;
            } 
            
        }
        
        // This returns null when no non-empty row precedes the reader, leaving line at 0.
        return row;
    }

    /**
     * @return Gets current column number.
     */
    public int getColumn() {
        return column;
    }

    /**
     * @return Gets current line number.
     */
    public int getLine() {
        return line;
    }
}
