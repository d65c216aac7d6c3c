/*
 * Holds the numeric error codes that error handling compares responses against, plus one range for
 * server errors.
 */
package error

object NetworkConstants {

    /**
     * const values are copied into each place that uses them, so code that uses them must be
     * rebuilt after a change.
     */
    object ApiErrorCodes {

        /**
         * Codes 101 to 111 are listed out of order, with 110 first, so check the whole list before
         * adding one to avoid a duplicate.
         */
        const val CODE_MOBILE_NO_ALREADY_EXIST: Int = 110
        const val CODE_USER_ALREADY_EXISTS: Int = 101
        const val CODE_USER_NOT_REGISTERED: Int = 102
        const val CODE_INVALID_CREDENTIALS: Int = 103
        const val CODE_VERIFY_CODE_EXPIRED: Int = 104
        const val CODE_VERIFY_CODE_INVALID: Int = 105
        const val CODE_VERIFY_LIMIT_EXCEEDED: Int = 106
        const val CODE_USER_NOT_FOUND_OR_PERMISSION_ERROR: Int = 107
        const val CODE_INVALID_EMAIL_ADDRESS: Int = 108
        const val CODE_INVALID_MOBILE_NUMBER: Int = 109
        const val CODE_UNAUTHORIZED: Int = 401

        const val CODE_NOT_FOUND_404: Int = 404

        const val MOVED_PERMANENTLY: Int = 301
        const val ORDER_NOT_FOUND: Int = 7004
        /**
         * Its type is inferred as Int, like the others.
         */
        const val CODE_PRODUCT_NOT_FOUND = 8000

        const val INTERNAL_SERVER_ERROR: Int = 500
        const val GATEWAY_TIMEOUT_ERROR: Int = 504
        const val BAD_GATEWAY_ERROR: Int = 502
        /**
         * The range includes both ends, so it covers 500, 502 and 504 above.
         */
        val SERVER_ERRORS: IntRange = 500..599

        /**
         * 6002 lies outside SERVER_ERRORS, so a range check does not match it.
         */
        const val CODE_TECH_ISSUE: Int = 6002
        const val CODE_INVALID_PROMO_CODE: Int = 610
        const val CODE_INVALID_DELETE_ACCOUNT: Int = 116
        const val CODE_EMAIL_ALREADY_EXIST: Int = 111
        const val CODE_DIFFERENT_PRODUCT_CANNOT_ADDED_TO_CART: Int = 6000

        const val CART_MAX_QUANTITY_REACHED: Int = 607
        const val CART_MAX_AMOUNT_REACHED: Int = 608
    }
}
