package com.telmedex.apps.parser2xml.commandline;

import com.telmedex.apps.parser2xml.core.Logger;

/*
 * A simple implementation of a Logger
 * 
 */
public class CommandLogger extends Logger {
	private static CommandLogger logger = null;
	/**
	 * Info messages stay off until setInfoEnabled is called. Callers test isInfoEnabled before
	 * logging.
	 */
	private boolean infoEnabled = false;

	/**
	 * Constructor. Must be private to make it a singleton.
	 */
	private CommandLogger(){}
	
	/**
	 * The class must be a singleton
	 * @param c The requesting class, not used
	 * @return The single logger instance
	 */
	public static Logger getLogger(Class c){
		// Lazy creation without synchronization. This is sufficient as long as loggers are
		// requested from a single thread, as they are during Command's class initialisation.
		if(logger==null){
			logger = new CommandLogger();
		}
		return logger;
	}

	/**
	 * Returns if the logger must show the info logs
	 */
	public boolean isInfoEnabled() {
		return infoEnabled;
	}

	/**
	 * Sets if the logger must show the info logs
	 * @param verbose Whether info logs are shown
	 */
	public void setInfoEnabled(boolean verbose) {
		this.infoEnabled = verbose;
	}

}
