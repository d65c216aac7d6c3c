/*
 * Wraps an action with a track type, a name and an optional value; toString prints a null value as
 * null.
 */
package app.action

class TrackAction(
    action: Action,
    val trackType: String,
    val value: String?,
    val name: String
) : Action(action) {

    override fun toString(): String {
        return ("TrackAction(actionType=" + actionType
                + ", payload=" + payload
                + ", trackType='" + trackType
                + "', value=" + value
                + ", name='" + name
                + "')")
    }
}
