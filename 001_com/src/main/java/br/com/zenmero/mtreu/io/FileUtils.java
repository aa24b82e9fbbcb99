/*
 * Copies one file to another in 4096-byte chunks and counts the lines of a text file, closing
 * every stream in finally blocks even when reading or writing throws.
 */
package br.com.zenmero.mtreu.io;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class FileUtils {
	public static final void fileCopy(String from, String to) throws IOException {
		FileInputStream in = new FileInputStream(from);
		try {
			// Opened inside the outer try so the input stream is still closed if the target cannot
			// be created.
			FileOutputStream out = new FileOutputStream(to);
			try {
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	public static final int fileLines(String fileName) throws IOException {
		int lines = 0;
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		try {
			// readLine accepts \n, \r or \r\n as line ends, so a last line without one still
			// counts and an empty file gives 0.
			while (reader.readLine() != null) {
				lines++;
			}
		} finally {
			reader.close();
		}
		return lines;
	}
}
