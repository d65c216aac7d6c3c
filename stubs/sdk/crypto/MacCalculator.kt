// Stand-in for the Huawei KFS MAC types (named as the code calls them), not the vendor's code.
package crypto

import java.security.Key
import java.security.Provider

/** A JCA MAC algorithm; "HMAC" is HmacSHA256. */
class MacAlgorithm private constructor(val name: String) {
    companion object {
        @JvmStatic
        fun forName(name: String) = MacAlgorithm(if (name == "HMAC") "HmacSHA256" else name)
    }
}

class MacParameters {
    var algorithm: MacAlgorithm? = null
}

interface Signer

/** Signs with [key] under the parameters' algorithm, through [provider] or the default one. */
class MacCalculator(val key: Key, val parameters: MacParameters, val provider: Provider?) : Signer
