package app.repository3

import app.model2.Support
import network.Result2 as Result

/**
 * Options and calls are two separate lists, each with its own getter and setter; reads return
 * Result for callers to unwrap.
 */
interface SupportStore {

    /**
     * Returns Support Options details
     */
    suspend fun getSupportOptions(): Result<List<Support>>

    /**
     * Store Support Options
     * @param supports: Support Options
     */
    suspend fun setSupportOptions(supports: List<Support>)

    /**
     * Returns Support Calls details
     */
    suspend fun getSupportCalls(): Result<List<Support>>

    /**
     * Store Support Calls Options instance
     * @param supports: List of support call Options
     */
    suspend fun setSupportCalls(supports: List<Support>)

}
