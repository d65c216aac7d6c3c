/*
 * Steps through a CharArray in order; an out-of-range read throws NoSuchElementException and
 * leaves index where it was.
 */
package app.daltaro

import java.util.NoSuchElementException

class CharArrayIterator(val array: CharArray) : CharIterator() {
    var index: Int = 0

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean = index < array.size
}
