/*
 * Wraps a private Bundle behind typed put calls. Writing a key twice keeps the last value.
 */
package params

import android.os.Bundle

/**
 * Collects analytics event parameters (the String, Long, Double and item-list values Firebase
 * accepts) into the Bundle that logEvent takes.
 */
class ParamsBuilder {
    private val bundle = Bundle()

    fun putString(key: String, value: String?) = bundle.putString(key, value)

    fun putLong(key: String, value: Long) = bundle.putLong(key, value)

    fun putDouble(key: String, value: Double) = bundle.putDouble(key, value)

    fun putBundles(key: String, value: Array<Bundle>) = bundle.putParcelableArray(key, value)

    /**
     * build returns a copy, so later puts on this builder do not change bundles already built.
     */
    fun build(): Bundle = Bundle(bundle)
}
