// Stand-in for the MoEngage SDK core (event properties), not the vendor's code.
package resources

/** The attributes of one tracked event, in the order they were put. */
class EventProperties {
    val attributes = linkedMapOf<String, Any?>()

    fun put(name: String, value: Any?): EventProperties {
        attributes[name] = value
        return this
    }
}
