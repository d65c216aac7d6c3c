/*
 * Wraps an existing action, reusing its type and payload, and adds a coupon code string that
 * toString prints after them.
 */
package app.action

import androidx.annotation.VisibleForTesting

class CouponAction @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED) internal constructor(
    action: Action,
    val couponCode: String
) : Action(action) {

    override fun toString(): String {
        return "CouponAction(actionType=" + actionType + ", payload=" + payload
            .toString() + ",, couponCode='" + couponCode + "')"
    }
}
