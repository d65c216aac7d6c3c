/*
 * Suspends until the Firebase messaging token task settles and turns the outcome into a Result2. A
 * non-empty token becomes Success. An unsuccessful or empty result, a failure or a cancellation
 * becomes a Failure carrying an ApiError code.
 */
package app.util2

import com.google.firebase.messaging.FirebaseMessaging
import app.error.ErrorHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiError
import network.Result2

suspend fun FirebaseMessaging.awaitFCMToken(): Result2<String> {
    // The completion, failure and cancellation listeners can each fire for the same task, and each
    // of them hands its result to safeResume.
    return suspendCancellableCoroutine { continuation ->
        token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result.isNotNullOrEmpty()) {
                ErrorHandler.printLog("onTokenAvailable: ${task.result}", 4)
                continuation.safeResume(
                    Result2.Success(task.result)
                )
            } else {
                continuation.safeResume(
                    Result2.Failure(
                        ApiError(
                            11
                        )
                    )
                )
            }
        }.addOnFailureListener {
            continuation.safeResume(
                Result2.Failure(
                    ApiError(
                        3
                    )
                )
            )
        }.addOnCanceledListener {
            continuation.safeResume(
                Result2.Failure(
                    ApiError(
                        3
                    )
                )
            )
        }
    }
}
