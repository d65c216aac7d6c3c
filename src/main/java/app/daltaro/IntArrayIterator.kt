/*
 * Steps through an IntArray in order, one value per nextInt call.
 */
package app.daltaro

import java.util.NoSuchElementException

class IntArrayIterator(val array: IntArray) : IntIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The rollback keeps index at array.size after a read past the end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
