package json.pair

/**
 * Whether the device is registered for push.
 */
class Registration(val isRegistered: Boolean)
