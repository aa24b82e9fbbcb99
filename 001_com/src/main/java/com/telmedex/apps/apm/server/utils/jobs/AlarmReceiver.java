package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.utils.exec.JobScheduler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class starts up the alarm receiver and does the following:
 * <ul>
 * <li> Starts up a daemon thread that reads the lines produced by the
 *    driver and adds each of them to an internal list.
 * <li> Registers a runnable with the dispatcher thread that hands the
 *    gathered lines to an AlarmSender job. The list of lines is
 *    only accessed in synchronized blocks of code.
 * </ul>
 */

class AlarmReceiver
{
	private static Logger log = 
			Logger.getLogger(AlarmReceiver.class);
	
	public static void start()
	{
		AlarmReceiver receiver = new AlarmReceiver();
		
		receiver.receiverThread.setName("AlarmReceiver");
		receiver.receiverThread.setDaemon(true);
		receiver.receiverThread.start();
		
		DispatcherThread.getInstance().addRunnable(receiver.dispatcherRunnable);
	}
	
	/**
	 * Replaced wholesale by dispatchAlarms, never cleared in place, so a list handed to an
	 * AlarmSender is not touched again by this receiver.
	 */
	private List lines = new LinkedList();
	
	//called from receiverThread
	private synchronized void addLine(String line)
	{
		lines.add(line);
	}
	
	//called from dispatcherRunnable
	private synchronized void dispatchAlarms()
	{
		// Empty batches schedule nothing, so an idle device costs no job.
		if(lines.size() > 0)
		{
			AlarmSender sender = new AlarmSender(lines);
			JobScheduler.getInstance().runASAP(sender);
			// A fresh list is needed because the old one now belongs to the scheduled job;
			// clearing it would empty the job's input.
			lines = new LinkedList();
		}
	}
	
	private Runnable dispatcherRunnable =
		new Runnable()
		{
			public void run()
			{
				dispatchAlarms();
			}
		};
	
	private Thread receiverThread =
		new Thread(
			new Runnable() 
			{
				public void run()
				{
					File alarmFile = new File("/dev/apm");
					
					// Reopens the device each time the reader hits end of stream or an I/O error,
					// so reading continues indefinitely.
					while(true)
					{
						FileReader fileReader = null;
						BufferedReader bufferedReader = null;
		
						String line;
						
						try 
						{
							fileReader = new FileReader(alarmFile);
							bufferedReader = new BufferedReader(fileReader);
							}
						catch (FileNotFoundException ex) 
						{
							log.error("File not found. Aborting alarm receiver thread.", ex);

                            // Only a missing device ends the thread; read errors are logged and
                            // the loop retries.
                            return;
						}
						
						try
						{
							while ((line = bufferedReader.readLine()) != null) 
							{
								addLine(line);
								log.debug("LINE RECEIVER:" + line);
							}
						} 
						catch (IOException ex) 
						{
							log.error("Error reading " + alarmFile.getAbsoluteFile(), ex);
						}
						finally
						{
							try
							{
								// If close() here throws, fileReader.close() is skipped.
								bufferedReader.close();
								fileReader.close();
							}
							catch(IOException ex)
							{
								log.warn("error closing reader", ex);
							}
						}
					}
				}
			});
}
