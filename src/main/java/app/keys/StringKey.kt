package app.keys

/** String based keys for objects. */
data class StringKey(override val value: String) : Key2 {
    /**
     * Prints the bare value with no prefix.
     */
    override fun toString(): String = value
}
