/*
 * Declares support content access. Options and calls arrive as Flows driven by a CachePolicyType,
 * so they may emit more than once, while getFAQs returns a single Result2 with no cache policy.
 */
package app.repository2

import app.error.CachePolicyType
import app.model2.FAQ
import app.model2.Support
import kotlinx.coroutines.flow.Flow
import network.Result2

interface SupportService {

    suspend fun getSupportOptions(cachePolicy: CachePolicyType): Flow<Result2<List<Support>>>
    suspend fun getSupportCalls(cachePolicy: CachePolicyType): Flow<Result2<List<Support>>>
    suspend fun getFAQs(): Result2<List<FAQ>>

}
