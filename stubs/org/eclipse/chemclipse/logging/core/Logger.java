/*
 * Stand-in for the host platform's class of the same name, which no registry serves. It hands on
 * to java.util.logging.
 */
package org.eclipse.chemclipse.logging.core;

import java.util.logging.Level;

public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> clazz) {

		return new Logger(java.util.logging.Logger.getLogger(clazz.getName()));
	}

	public void warn(Throwable throwable) {

		logger.log(Level.WARNING, throwable.toString(), throwable);
	}
}
