// Stand-in for Huawei KFS validation (the size constraint), not the vendor's code.
package com.huawei.wisesecurity.kfs.validation.constrains

/** The field's size (length, entry or element count) must lie in min..max, both inclusive. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class KfsSize(val min: Int = 0, val max: Int = Int.MAX_VALUE, val message: String = "size must be between {min} and {max}")
