/*
 * Steps an unsigned long from first toward last by a signed step and finishes after returning
 * last; when first already lies past last in the step's direction, nothing is returned.
 */
package ranges

class ULongRangeIterator(
    first: ULong,
    val last: ULong,
    val step: Long
) : Iterator<ULong> {
    private var hasNextValue = if (step > 0) first <= last else first >= last
    /**
     * An empty iterator starts at last, so a call to next() reaches the throw branch.
     */
    private var next = if (hasNextValue) first else last

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): ULong {
        val value = next
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            // A negative step converts to ULong by wrapping, so adding it subtracts modulo 2^64.
            next += step.toULong()
        }
        return value
    }
}
