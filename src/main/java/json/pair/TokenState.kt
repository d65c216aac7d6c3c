package json.pair

/**
 * The state of the push token a device-add call reports.
 */
class TokenState
