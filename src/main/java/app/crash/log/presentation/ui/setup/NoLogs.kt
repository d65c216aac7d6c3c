package app.crash.log.presentation.ui.setup

import app.crash.log.CrashLogs

/**
 * The CrashLogs that keeps nothing.
 */
class NoLogs : CrashLogs
