/*
 * Shows live progress for the server jobs named by the applet parameters JOB_0, JOB_1 and so on.
 * init builds one label and one 0 to 100 progress bar per job, plus a query string of their ids.
 * start launches a daemon thread whose run method opens /progress on the code-base host, reads
 * serialized JobInfo arrays until the stream ends, and passes each entry to the Swing event
 * thread. stop clears the thread field, which ends the read loop after the current object. When
 * reading ends, the bars of the last array are filled and the page's JavaScript jobsFinished is
 * called with the number of arrays read.
 */
package com.telmedex.utils.exec;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.EOFException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

public class JobProgressApplet extends JApplet implements Runnable {
    private Thread thread;
    private JProgressBar[] progressBar;
    private JLabel[] label;

    /**
     * Query string built by init, e.g. "?id=a+b&id=x" for JOB_0 "a b" and JOB_1 "x"; empty when no
     * JOB_ parameter is set.
     */
    private String params;
    
    public void stop() {
	thread = null;
    }

    public void init() {
	int n = 0;
	StringBuffer params = new StringBuffer();
	int count = 0;
	String param;
	// Parameters are read in index order up to the first missing one, so with JOB_0 and JOB_2 but
	// no JOB_1 only JOB_0 is used.
	while ((param = getParameter("JOB_" + n)) != null)
	{
	    n++;
	    try {
		params.append("&id=").append(
			URLEncoder.encode(param, "UTF-8"));
		count++;
	    }
	    catch (UnsupportedEncodingException ex) {
	    }
	}
	if (params.length() > 0)
	{
	    // Turns the leading '&' into '?', so "&id=1&id=2" becomes "?id=1&id=2".
	    params.setCharAt(0, '?');
	}
	this.params = params.toString();
	
	String gapStr = getParameter("gap"); 
	if (gapStr == null)
	{
	    gapStr = "0";
	}
	String backgroundStr = getParameter("background");
	String barBackgroundStr = getParameter("barBackground");
	String barForegroundStr = getParameter("barForeground");
	getContentPane().setLayout(new GridBagLayout());
	if (backgroundStr != null)
	{
	    // Colors are hex RGB strings, e.g. "FF0000" parses to 16711680, which is red.
	    getContentPane().setBackground(new Color(Integer.parseInt(backgroundStr, 16)));
	}
	
	Color barBackground = null;
	if (barBackgroundStr != null)
	{
	    barBackground = new Color(Integer.parseInt(barBackgroundStr, 16));
	}
	Color barForeground = null;
	if (barForegroundStr != null)
	{
	    barForeground = new Color(Integer.parseInt(barForegroundStr, 16));
	}
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridx = 0; 
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.weightx = 1;

	// gap is the space below each bar in pixels; the loop sets it to zero for the last bar.
	gbc.insets.bottom = Integer.parseInt(gapStr);

	GridBagConstraints lgbc = new GridBagConstraints();
	lgbc.gridx = 0; 
	lgbc.fill = GridBagConstraints.HORIZONTAL;
	lgbc.anchor = GridBagConstraints.WEST;
	lgbc.weightx = 1;
	
	progressBar = new JProgressBar[count];
	label = new JLabel[count];
	for (int i = 0; i < count; i++)
	{
	    label[i] = new JLabel("");
	    progressBar[i] = new JProgressBar(0, 100);
	    if (barBackground != null)
	    {
		label[i].setBackground(barBackground);
		progressBar[i].setBackground(barBackground);
	    }
	    if (barForeground != null)
	    {
		label[i].setForeground(barForeground);
		progressBar[i].setForeground(barForeground);
	    }
	    progressBar[i].setStringPainted(true);
	    if (i == count - 1)
	    {
		gbc.insets.bottom = 0;
	    }
	    getContentPane().add(label[i], lgbc);
	    getContentPane().add(progressBar[i], gbc);
	}
    }
    
    public void start() {
	thread = new Thread(this);
	thread.setDaemon(true); 
	thread.start();
    }
    
    public void destroy() {
    }
    
    public void run() {
	try {
	    URL url = getCodeBase();
	    url = new URL(url.getProtocol(),
		         url.getHost(), url.getPort(),
		         "/progress" + params);
	    URLConnection con = url.openConnection();
	    InputStream in = con.getInputStream();
	    ObjectInputStream oin = new ObjectInputStream(in);
	    
	    JobInfo[] ji = null;
	    int count = 0;
	    while (thread != null) {
		try {
		    // Each object is one array of JobInfo, and entry i updates bar i, so the feed's order
		    // decides which bar shows which job.
		    ji = (JobInfo[])oin.readObject();
		    count++;
		    for (int i = 0; i < ji.length; i++)
		    {
			setStatus(i, ji[i]);
		    }
		}
		catch (EOFException ex) { 
		    break;
		}
	    }
	    for (int i = 0; i < ji.length; i++)
	    {
		setStatus(i, null);
	    }
	    notifyWindow(count);
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
    }

    private void notifyWindow(int count)
    {
	try {
	    JSObject win = JSObject.getWindow(this);
	    win.call("jobsFinished", new String[] {count + ""});
	}
	catch (Exception ex)
	{
	    ex.printStackTrace();
	}
    }
    
    private void setStatus(int index, JobInfo jobInfo)
    {	
	try {
	    // invokeAndWait runs the update on the event thread and blocks the reader until it is
	    // done; any failure is ignored.
	    SwingUtilities.invokeAndWait(new StatusRunnable(index, jobInfo));
	}
	catch (Exception ex)  
	{
	}
    }
    
    private class StatusRunnable implements Runnable  
    {
	private int index;
	private JobInfo jobInfo;
	
	StatusRunnable(int index, JobInfo jobInfo)
	{
	    this.index = index;
	    this.jobInfo = jobInfo;
	}
	public void run()
	{
	    // A null JobInfo marks the end of reading and fills the bar.
	    if (jobInfo == null)
	    {
		progressBar[index].setValue(100);
	    }
   	    else if (jobInfo.getErrorMessage() != null)
	    {
		// An error shows its message as the bar text and turns the bar red, leaving the value
		// unchanged.
		progressBar[index].setString(jobInfo.getErrorMessage());
		progressBar[index].setBackground(Color.RED);
		label[index].setText(jobInfo.getTitle());
	    }
	    else 
	    {
		progressBar[index].setValue(jobInfo.getProgress());
		progressBar[index].setString(jobInfo.getMessage());
		label[index].setText(jobInfo.getTitle());
	    }
	}
   }
}
