/*
 * Listens to the JUnit run and, when the run starts, installs a JVM-wide default handler that
 * prints the thread's name and the stack trace of every uncaught error to standard error.
 */
package com.norberen.store.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * A device's process has a default uncaught-exception handler; the test JVM has none, and with none
 * Crashlytics' handler ends the JVM (System.exit(1)) on any background thread's error. This one
 * prints the error instead, so the run goes on and shows it.
 */
class UncaughtPrinter : RunListener() {
    override fun testRunStarted(description: Description?) =
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: ${e.stackTraceToString()}") }
}
