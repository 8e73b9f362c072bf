/*
 * Uncaught-exception handler whose callback does nothing with the thread or the throwable.
 */
package com.torberio.game.proxy;

public class XMCrashHandler implements Thread.UncaughtExceptionHandler {

	public void uncaughtException(Thread thread, Throwable ex) {
	}
}
