package app.events

/**
 * A session change passed to SessionEventListener.
 */
class SessionEvent
