/*
 * Checked exception thrown by FileUtils when the path is not a directory.
 */
package com.telmedex.utils.io.exceptions;

public class IsNotADirectoryException extends Exception {

}
