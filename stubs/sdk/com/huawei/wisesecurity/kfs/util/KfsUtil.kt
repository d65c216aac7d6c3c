// Stand-in for Huawei KFS validation helpers, not the vendor's code.
package com.huawei.wisesecurity.kfs.util

import com.huawei.wisesecurity.kfs.exception.KfsValidationException
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize

object KfsUtil {
    /** A size constraint needs 0 <= min <= max. */
    @JvmStatic
    @Throws(KfsValidationException::class)
    fun checkSize(size: KfsSize) {
        if (size.min < 0 || size.max < 0 || size.max < size.min) {
            throw KfsValidationException("min ${size.min} and max ${size.max} are not a valid size range")
        }
    }

    /** The constraint's message for [fieldName], with its bounds filled in. */
    @JvmStatic
    fun getMessage(size: KfsSize, fieldName: String): String =
        fieldName + " " + size.message.replace("{min}", size.min.toString()).replace("{max}", size.max.toString())
}
