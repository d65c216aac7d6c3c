/*
 * Every field has a default, so LoginInfo() needs no arguments, leaving both flags false and the
 * rest null.
 */
package app.model2

import com.norberen.store.pojo.models.ApiKey

data class LoginInfo(val verifyId: String? = null, val user: User? = null, val requireConfirmation: Boolean = false, val requireProfileUpdate: Boolean = false, val apiKey:ApiKey?=null)
