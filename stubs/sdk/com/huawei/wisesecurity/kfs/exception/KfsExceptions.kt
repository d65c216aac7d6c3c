// Stand-in for Huawei KFS (wisesecurity) exceptions, not the vendor's code.
package com.huawei.wisesecurity.kfs.exception

class CodecException(message: String?) : Exception(message)

class CryptoException(message: String?) : Exception(message)

class KfsValidationException(message: String?) : Exception(message)
