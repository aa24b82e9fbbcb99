/*
 * Removes known_hosts entries for given hosts by rewriting the whole file. removeEntries reads the
 * file into a buffer, leaving out every line whose first dotted-quad, turned into a number by
 * ipToInt, is in the list, and then writes that buffer back over the file. The list must hold
 * decimal strings of those numbers, not dotted addresses. If reading fails the buffer is null and
 * the write step does nothing, so the file stays as it was.
 */
package com.telmedex.apps.apm.server.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeleteSSHKey {
    private static final String FILE_PATH = "/root/.ssh/known_hosts";

    //actually we should verify if each octet is between 0 and 255
    private static final String IP_REG_EXP = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
    
        public synchronized static StringBuffer getAllcontentExceptForIP(List ip_addrs,File file) {

            StringBuffer contents = new StringBuffer();
            BufferedReader input = null;

            Pattern p = Pattern.compile(IP_REG_EXP);

            try {
                input = new BufferedReader(new FileReader(file));
                String line = null;

                // Every line is copied except those whose first dotted-quad match is in the list;
                // comments, blank lines, hashed and hostname-only entries are kept.
                while ((line = input.readLine()) != null) {
                    try{
                        Matcher pattern_matcher = p.matcher(line);
                        if(pattern_matcher.find()){
                            String file_IP = pattern_matcher.group();
                            long inIP = ipToInt(file_IP);
                            if (ip_addrs.contains("" + inIP)) {
                                continue;
                            }
                        }
                        contents.append(line);
                        contents.append(System.getProperty("line.separator"));
                    }catch(NumberFormatException exp){
                        // The line that raised the exception is never appended, so it is left out
                        // of the rewritten file.
                        System.out.println("corrupted input found removing it : "+line);
                    }
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                return null;
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }  finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // Returning from finally replaces the result with null when close fails, even
                    // after a complete read.
                    return null;
                }
            }
            return contents;
      }


    /**
     * Writes only when the file exists and is writable and the buffer is not null; otherwise it
     * does nothing. Write and close failures are only printed, never thrown.
     */
    public synchronized static void resetContents(StringBuffer buffer,File file)  {
        Writer  outputFile = null;
        if(file != null && file.exists() && buffer != null){
            if(file.canWrite()){
                try{
                    outputFile = new BufferedWriter(new FileWriter(file));
                    outputFile.write(buffer.toString());
                }catch(FileNotFoundException exp){
                    System.out.println("Can not find file: "+FILE_PATH);
                }catch (IOException exp) {
                    System.out.println("File writing erorr: "+FILE_PATH);
                }finally{
                    try{
                        if(outputFile != null){
                            outputFile.close();
                        }
                    }catch(IOException exp){
                        System.out.println("File closing erorr: "+FILE_PATH);
                    }
                }
            }
        }
    }


    public static long ipToInt(String ip){
        if(ip == null){
            throw new IllegalArgumentException("Can not convert null ip to integer");
        }
        if(!ip.trim().matches(IP_REG_EXP)){
            throw new IllegalArgumentException("Can not convert ip to integer Illegal Format ip="+ip);
        }

        String[] parts = ip.trim().split("\\.");
        long v = 0;

        for (int i = 0; i < parts.length; i++) {
            v = (v << 8) + Integer.parseInt(parts[i]);
        }

        return v;

    }

    /**
     * A null or empty list returns at once, so the file is not even read.
     */
    public static void removeEntries(List list){
      if(list != null && list.size() != 0){
          File tempFile = new File(DeleteSSHKey.FILE_PATH);
          StringBuffer buffer = getAllcontentExceptForIP(list,tempFile);
          resetContents(buffer,tempFile);
      }

    }

}
