/*
 * Checked exception thrown by FileUtils when the path does not exist.
 */
package com.telmedex.utils.io.exceptions;

public class DirectoryDoesNotExistException extends Exception {

}
