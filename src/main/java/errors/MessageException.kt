package errors

/**
 * A Throwable that carries only a message string and no cause.
 */
class MessageException(message: String) : Throwable(message)
