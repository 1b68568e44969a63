/*
 * Default handler for uncaught throwables: prints a marker, then reports each one.
 */
package launcher;

import app.logging.ErrorReporter;

final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		System.out.println("Exception");

		ErrorReporter.reportError(e);
	}
}
