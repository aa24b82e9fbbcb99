package br.com.zenmero.mtreu.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Thread that copies everything read from an input stream to an output stream, flushing each
 * write. It counts as running from the moment it starts until setRunning(false) is called; the
 * end of the input stops the copying but not the running state. With pollInput set, it only
 * reads what the input has available, so that setRunning(false) stops it without taking the next
 * byte from the input (used for the shell's own System.in).
 */
public class StreamConnector extends Thread
{
	private static final int BUFFER_SIZE = 4096;

	private static final long POLL_INTERVAL = 20L;

	private InputStream in;

	private OutputStream out;

	private boolean pollInput;

	/**
	 * Volatile, so a setRunning call from another thread is seen by the copy loop.
	 */
	private volatile boolean running = false;

	public StreamConnector(InputStream in, OutputStream out, String name)
	{
		this(in, out, name, false);
	}

	public StreamConnector(InputStream in, OutputStream out, String name, boolean pollInput)
	{
		super(name);
		this.in = in;
		this.out = out;
		this.pollInput = pollInput;
		// Daemon, so a connector still blocked on a read does not keep the JVM alive.
		setDaemon(true);
	}

	public void run()
	{
		// Becomes true only once run begins, so isRunning can still read false just after start().
		running = true;
		byte[] buffer = new byte[BUFFER_SIZE];
		try
		{
			while (running)
			{
				int count;
				if (pollInput)
				{
					// Reading only what is available keeps read from blocking, so running is
					// rechecked at least every POLL_INTERVAL ms.
					int available = in.available();
					if (available <= 0)
					{
						Thread.sleep(POLL_INTERVAL);
						continue;
					}
					count = in.read(buffer, 0, Math.min(available, buffer.length));
				}
				else
					count = in.read(buffer);
				// End of input leaves the loop but leaves running true.
				if (count < 0)
					break;
				out.write(buffer, 0, count);
				out.flush();
			}
		}
		catch (IOException ioe)
		{}
		catch (InterruptedException ie)
		{}
	}

	public boolean isRunning()
	{
		return running;
	}

	public void setRunning(boolean running)
	{
		this.running = running;
	}
}
