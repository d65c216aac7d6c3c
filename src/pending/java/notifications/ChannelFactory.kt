/*
 * Builds a ChannelConfig whose first argument is "general", from fixed flags, -1L and an empty
 * string, plus one value taken from the given SdkInstance.
 */
package notifications

import json.pair.SdkInstance

object ChannelFactory {

    fun createGeneralChannel(sdkInstance: SdkInstance): ChannelConfig {
        return ChannelConfig(
            "general",
            false,
            false,
            false,
            false,
            true,
            -1L,
            sdkInstance.a().f().b().f(),
            "",
            false
        )
    }
}
