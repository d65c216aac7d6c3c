/*
 * Carries a result code plus an optional message that defaults to null.
 */
package app.crypto

class CryptoResult(
    val state: ResultCode,
    val message: String? = null,
) {

}
