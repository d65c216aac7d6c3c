/*
 * Pairs a user with a verification id, a mobile-confirmation flag and a message.
 */
package app.model2

data class UserDetailConfirmInfo(val verifyId: String,
                                 val requireMobileConfirmation: Boolean,
                                 val user: User,
                                 val message: String = "")
