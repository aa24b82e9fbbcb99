/*
 * Lists the names of regular files in a directory whose names fully match a regular expression. A
 * checked exception is thrown when the path is missing or is not a directory.
 */
package com.telmedex.utils.io;

import com.telmedex.utils.io.exceptions.DirectoryDoesNotExistException;
import com.telmedex.utils.io.exceptions.IsNotADirectoryException;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileUtils {

    private FileUtils() {
    }

    public static String[] getFilesFromDirectory(String directory, String filter)
        throws DirectoryDoesNotExistException, IsNotADirectoryException {
        File dir = new File(directory);
        if (!dir.exists()) {
            throw new DirectoryDoesNotExistException();
        }
        if (!dir.isDirectory()) {
            throw new IsNotADirectoryException();
        }
        String[] files;
        // The pattern is compiled once per call; an invalid expression makes Pattern.compile throw
        // PatternSyntaxException.
        files = dir.list(new Filter(filter));
        return files;
    }

    private static class Filter implements FilenameFilter {

        private Pattern pattern;
        
        public Filter(String filter) {
            pattern = Pattern.compile(filter);
        }
        public boolean accept(File dir, String name) {
            String path = dir.getAbsolutePath();
            String fullPathName = path + File.separator + name;
            File file = new File(fullPathName);
            boolean accept;
            // Subdirectories and other entries that are not regular files are never accepted.
            if (file.isFile()) {
                Matcher matcher = pattern.matcher(name);
                // matches needs the whole name to match, so "log" rejects "log.txt" while "log.*"
                // accepts it.
                accept = matcher.matches();
            }
            else {
                accept = false;
            }
            return accept;
        }
    }
}
