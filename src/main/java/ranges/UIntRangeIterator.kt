/*
 * Steps an unsigned int from first toward last by a signed step and finishes after returning last;
 * when first already lies past last in the step's direction, nothing is returned.
 */
package ranges

class UIntRangeIterator(
    first: UInt,
    val last: UInt,
    val step: Int
) : Iterator<UInt> {
    private var hasNextValue = if (step > 0) first <= last else first >= last
    /**
     * An empty iterator starts at last, so a call to next() reaches the throw branch.
     */
    private var next = if (hasNextValue) first else last

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): UInt {
        val value = next
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            // A negative step converts to UInt by wrapping, so step -1 adds 0xFFFFFFFF and
            // subtracts one modulo 2^32.
            next += step.toUInt()
        }
        return value
    }
}
