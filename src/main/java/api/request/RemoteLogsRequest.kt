/*
 * Pairs base client info with a batch of log entries to send remotely.
 */
package api.request

import push.log.LogEntry

class RemoteLogsRequest(val request: ClientInfo, val remoteLogs: List<LogEntry>) :
    ClientInfo(request)
