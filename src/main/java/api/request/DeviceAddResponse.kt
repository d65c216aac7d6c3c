/*
 * Holds a device add call's success flag and its optional token state.
 */
package api.request

import json.pair.TokenState

class DeviceAddResponse(
    val isSuccess: Boolean,
    val tokenState: TokenState?
) {
    override fun toString(): String {
        return "DeviceAddResponse(isSuccess=$isSuccess, tokenState=$tokenState)"
    }
}
