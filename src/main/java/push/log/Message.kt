/*
 * Message text plus optional details; LogEntry carries one as its payload.
 */
package push.log

class Message(val message: String, val details: String?)
