/*
 * Gives view models shared helpers that launch a suspending call or a flow in a caller-supplied
 * coroutine scope and route each Result2 to callbacks. getResult and collect can surround the work
 * with showAPIProgress calls, stamp the apiId onto failures and pass them to onFailure, which
 * subclasses override. execute and executeFlow hand failures to a caller callback instead, and get
 * passes the whole result through.
 */
package com.norberen.store.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.Event
import network.ApiError
import network.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Each getResult call overwrites this with the Job it launches; the other helpers leave it
     * unchanged.
     */
    private var job: Job? = null

    /**
     * Created on first access; uiState exposes the same instance as read-only LiveData.
     */
    val _uiState: MutableLiveData<Event<UiState<Unit>>> by lazy { MutableLiveData() }
    val uiState: LiveData<Event<UiState<Unit>>>
        get() = _uiState

    /**
     * Does nothing by default; the helpers call it with true before the work and false after it,
     * passing apiId so an override can tell concurrent calls apart.
     */
    open fun showAPIProgress(showProgress: Boolean, apiId: Int) {

    }

    open fun onFailure(apiError: ApiError) {}

    fun <T> getResult(
        scope: CoroutineScope,
        work: suspend (() -> Result2<T>),
        callback: ((T) -> Unit)? = null,
        showProgress: Boolean = false,
        apiId: Int = 0,
    ) = scope.launch {
        if (showProgress)
            showAPIProgress(true, apiId)
        val result = work()
        if (showProgress)
            showAPIProgress(false, apiId)

        // If the result is neither Success nor Failure, no callback runs.
        if (result is Result2.Success) {
            callback?.invoke(result.data)
        } else if (result is Result2.Failure) {
            // The error is tagged with the caller's id before reporting, so with apiId 5,
            // onFailure sees apiError.apiId == 5.
            result.apiError.apiId = apiId
            onFailure(result.apiError)
        }
    }.also { job = it }

    fun <T> collect(
        scope: CoroutineScope,
        work: suspend (() -> Flow<Result2<T>>),
        callback: ((T) -> Unit)? = null,
        showProgress: Boolean = false,
        apiId: Int = 0,
    ) = scope.launch {
        if (showProgress)
            showAPIProgress(true, apiId)

        // An exception thrown by the flow is turned into a failure result
        work().catch { emit(Result2.Failure(ApiError(3))) }
            .collect { result ->
                if (showProgress)
                    // Runs for every emitted item, so progress is hidden on the first item and
                    // hidden again on later ones; a flow that completes without emitting never
                    // gets the false call.
                    showAPIProgress(false, apiId)

                if (result is Result2.Success) {
                    callback?.invoke(result.data)
                } else if (result is Result2.Failure) {
                    result.apiError.apiId = apiId
                    onFailure(result.apiError)
                }
            }
    }

    fun <T> execute(
        scope: CoroutineScope,
        work: suspend (() -> Result2<T>),
        successCallback: ((T) -> Unit)? = null,
        failureCallback: ((ApiError) -> Unit)? = null,
    ) = scope.launch {
        // Unlike getResult, there is no progress handling and the error's apiId is left as is.
        val result = work()

        if (result is Result2.Success) {
            successCallback?.invoke(result.data)
        } else if (result is Result2.Failure) {
            failureCallback?.invoke(result.apiError)
        }
    }

    fun <T> executeFlow(
        scope: CoroutineScope,
        work: suspend (() -> Flow<Result2<T>>),
        successCallback: ((T) -> Unit)? = null,
        failureCallback: ((ApiError) -> Unit)? = null,
    ) = scope.launch {
        // An exception thrown by the flow is turned into a failure result
        work().catch { emit(Result2.Failure(ApiError(3))) }
            .collect { result ->
                if (result is Result2.Success) {
                    successCallback?.invoke(result.data)
                } else if (result is Result2.Failure) {
                    failureCallback?.invoke(result.apiError)
                }
            }
    }

    fun <T> get(
        scope: CoroutineScope,
        work: suspend (() -> Result2<T>),
        callback: ((Result2<T>) -> Unit)? = null,
        showProgress: Boolean = false,
        apiId: Int = 0
    ) = scope.launch {
        if (showProgress)
            showAPIProgress(true, apiId)
        val result = work()
        if (showProgress)
            showAPIProgress(false, apiId)

        // Both Success and Failure go to the callback unchanged, and onFailure is not called.
        callback?.invoke(result)
    }
}
