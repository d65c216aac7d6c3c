// Stand-in for Huawei KFS validation (constraint validator interface), not the vendor's code.
package com.huawei.wisesecurity.kfs.validation.core

import com.huawei.wisesecurity.kfs.exception.KfsValidationException

/** Checks values of one field against the constraint [A] it is initialised with. */
interface KfsConstraintValidator<A : Annotation, T> {
    @Throws(KfsValidationException::class)
    fun initialize(fieldName: String, annotation: A)

    fun isValid(value: T): Boolean

    fun getMessage(): String
}
