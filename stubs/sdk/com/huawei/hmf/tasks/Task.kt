// Stand-in for Huawei HMF tasks (Task), not the vendor's code.
package com.huawei.hmf.tasks

/** An already finished task: listeners hear its outcome as soon as they are added. */
class Task<TResult> private constructor(private val result: TResult?, private val exception: Exception?) {
    val isSuccessful get() = exception == null

    /**
     * The listener runs at once on the caller's thread; an HMS Task calls it on the main thread.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(result as TResult)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        if (exception != null) listener.onFailure(exception)
        return this
    }

    companion object {
        fun <T> success(result: T) = Task(result, null)
        fun <T> failure(exception: Exception) = Task<T>(null, exception)
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
