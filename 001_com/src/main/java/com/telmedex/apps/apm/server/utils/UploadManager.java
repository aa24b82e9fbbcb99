package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.database.Cs;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

public class UploadManager
{
	private Logger log;

	public UploadManager()
	{
		log = Logger.getLogger(this.getClass().getName());
	}

	/**
	 * Synchronized on this instance, so the check-then-start for a session is serialized only
	 * among callers that share this manager.
	 */
	public synchronized void  startUpload(Cs[] cs, int userId, String userName, HttpSession session, ActionErrors errors)
	{
		if(session.getAttribute("task") == null)
		{
			// There is no upload in this session. Create a new object and set a new session attribute:
			Upload u = new Upload();
			String errMsg = u.setCss(cs, userId, userName);
			if(errMsg != null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
			}
			else
			{
				Thread task = new Thread(u);
				// The attribute and the running flag are set before start(), so a later call sees
				// the upload as running even before run begins.
				session.setAttribute("task", u);
				u.setCritical(false);
				u.setStopped(false);
				u.setRunning(true);
				// A daemon thread does not keep the JVM alive.
				task.setDaemon(true);
				task.start();	// This causes the thread to call the run method
			}
		}
		else
		{
			// There is already an upload object in this session; reuse it unless it is still running:
			Upload u = (Upload) session.getAttribute("task");
			if(!u.isRunning())
			{
				String errMsg = u.setCss(cs, userId, userName);
				if(errMsg != null)
				{
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
				}
				else
				{
					Thread task = new Thread(u);
					u.setCritical(false);
					u.setStopped(false);
					u.setRunning(true);
					task.setDaemon(true);
					task.start();		// This causes the thread to call the run method
				}
			}
			else
			{
				// Assumes cs has at least one element.
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.uploadInProgressSameSession", cs[0].getCsName()));
			}
		}
	}
}
