/*
 * Compares one named bean property between an old and a new object via Commons BeanUtils. When the
 * values differ, it fills the shared ChangeLog with the description and both values and stores it
 * through the DAO. The same ChangeLog instance is reused for every checked field, so each call
 * overwrites it before create.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Simple helper to check if an object's property has changed, and if it did, generate
 * a change log for that property.
 */
public class ChangeLogHelper {
	private static Logger log = Logger.getLogger(ChangeLogHelper.class);

	private ChangeLog changelog;

	private ChangeLogDAO dao;

	private Object newObj, oldObj;

	public ChangeLogHelper(ChangeLog cl, ChangeLogDAO dao, Object newObj, Object oldObj) {
		this.changelog = cl;
		this.dao = dao;
		this.newObj = newObj;
		this.oldObj = oldObj;
	}

	public void checkAndGenerate(String fieldName, String description) throws DAORuntimeException {
		try {
			final Object oldVal = PropertyUtils.getSimpleProperty(oldObj, fieldName);
			final Object newVal = PropertyUtils.getSimpleProperty(newObj, fieldName);

			// Two nulls count as unchanged. Old null and new 5 logs "null" and "5", because string
			// concatenation turns null into the text null.
			if ((oldVal != null && !oldVal.equals(newVal)) || newVal != null && !newVal.equals(oldVal)) {
				changelog.setDescription(description);
				changelog.setOldValue("" + oldVal);
				changelog.setNewValue("" + newVal);
				dao.create(changelog);
				if (dao.hasErrors()) {
					// The DAO reports failures through hasErrors rather than by throwing, so they
					// are turned into an exception here.
					throw new DAORuntimeException(dao.getErrorsString(), log);
				}
			}
		} catch (IllegalAccessException ex) {
			IllegalAccessError nex = new IllegalAccessError(ex.getMessage());
			nex.initCause(ex);
			throw nex;
		} catch (InvocationTargetException ex) {
			// Unwraps the exception thrown by the getter itself, so callers see it rather than the
			// reflection wrapper.
			Throwable target = ex.getCause();
			if (target instanceof RuntimeException) {
				RuntimeException rex = (RuntimeException) target;
				throw rex;
			}
			if (target instanceof Error) {
				Error err = (Error) target;
				throw err;
			}
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (NoSuchMethodException ex) {
			NoSuchMethodError nex = new NoSuchMethodError(ex.getMessage());
			nex.initCause(ex);
			throw nex;
		}
	}
}
