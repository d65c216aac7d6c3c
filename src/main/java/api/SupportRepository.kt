/*
 * Declares suspend loaders for support options, support calls and FAQs, each returning its list
 * inside a Result2.
 */
package api

import app.model2.Support
import app.model2.FAQ
import network.Result2

interface SupportRepository {
    suspend fun getSupportOptions(): Result2<List<Support>>
    suspend fun getSupportCalls(): Result2<List<Support>>
    suspend fun getFAQs(): Result2<List<FAQ>>
}
