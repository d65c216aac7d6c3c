package app.crash.log

/**
 * Crash-log sink bound by app/di/ServicesModuleDefinition.
 */
interface CrashLogs
