/*
 * Pairs a log type and a time string with a logged message.
 */
package push.log

class LogEntry(val logType: String, val time: String, val remoteMessage: Message)
