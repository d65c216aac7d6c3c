/*
 * A closed float interval for ClosedFloatingPointRange, where every empty range equals every other
 * and all empty ranges share the hash code -1.
 */
package ranges

import kotlin.ranges.ClosedFloatingPointRange

class FloatRange(@JvmField val first: Float, @JvmField val last: Float) : ClosedFloatingPointRange<Float> {

	override val start get() = first; override val endInclusive get() = last

	override fun equals(other: Any?) = if (other is FloatRange) (isEmpty() && other.isEmpty()) || (first == other.first && last == other.last) else false

	override fun lessThanOrEquals(a: Float, b: Float) = a <= b

	override fun contains(value: Float) = value >= first && value <= last

	override fun hashCode() = if (isEmpty()) -1 else first.hashCode() * 31 + last.hashCode()

	/**
	 * Written as a negated <= so that a NaN bound, which fails every comparison, makes the range
	 * empty.
	 */
	override fun isEmpty(): Boolean = !(first <= last)

	override fun toString() = "$first..$last"
}
