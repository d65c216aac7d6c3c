/*
 * Serves support calls, support options and FAQs by combining a local store with a remote source,
 * and returns calls and options as flows whose behaviour depends on a cache policy. Each remote
 * success is written into the store and then read back, so later local reads see it. FAQs skip the
 * store entirely.
 */
package app.repository

import api.SupportRepository
import app.error.CachePolicyType
import app.error.UiState
import app.model2.FAQ
import app.model2.Support
import app.repository2.SupportService
import app.repository3.SupportStore
import kotlinx.coroutines.flow.flow
import network.Result2
import network.getValue
import network.isSuccess
import network.successOr

class SupportRepositoryImpl(
    private val supportLocalDataSource: SupportStore,
    private val supportRemoteDataSource: SupportRepository
) : SupportService {

    /**
     * Builds a cold flow, so nothing runs until it is collected. Loading prefers the store, Ready
     * reads only the store, AllSupportTypes emits cached data and then fresh data, Empty reads the
     * remote without caching, and Failed always refetches. Any other value emits nothing.
     */
    override suspend fun getSupportCalls(cachePolicy: CachePolicyType) = flow {
        when (cachePolicy) {
            UiState.Loading -> {
                val supportCallsResult = supportLocalDataSource.getSupportCalls()
                // successOr turns a failed store read into an empty list, so both a failure and an
                // empty cache fall through to the remote fetch.
                if (supportCallsResult.successOr(emptyList()).isNotEmpty()) {
                    // Looks like we have data in the memory cache. Return it
                    emit(supportCallsResult)
                } else {
                    // Memory cache is empty. Fetching data from API now.
                    emit(fetchAndCacheSupportCalls())
                }
            }

            UiState.Ready -> {
                val supportCallsResult = supportLocalDataSource.getSupportCalls()
                emit(supportCallsResult)
            }

            UiState.AllSupportTypes -> {
                val supportCallsResult = supportLocalDataSource.getSupportCalls()
                // Unlike Loading, this branch still fetches after emitting the cache, so a
                // collector can get two values: the cached data first, then the refreshed result.
                if (supportCallsResult.isSuccess && supportCallsResult.getValue().isNotEmpty()) {
                    // Looks like we have data in the memory cache. Return it
                    emit(supportCallsResult)
                }

                // Fetch the data from API
                emit(fetchAndCacheSupportCalls())
            }

            UiState.Empty -> {
                // The remote result goes straight to the collector, and the store is not updated
                // here.
                val supportCallsResult = supportRemoteDataSource.getSupportCalls()
                emit(supportCallsResult)
            }

            UiState.Failed -> {
                emit(fetchAndCacheSupportCalls())
            }

        }
    }

    /**
     * On success the list is saved and then read back, so the caller gets what the store holds
     * rather than the remote result itself. On failure the remote result is returned and the store
     * is left as it was.
     */
    private suspend fun fetchAndCacheSupportCalls(): Result2<List<Support>> {
        val supportCallsResult = supportRemoteDataSource.getSupportCalls()

        if (supportCallsResult.isSuccess) {
            supportLocalDataSource.setSupportCalls(supportCallsResult.getValue())
            return supportLocalDataSource.getSupportCalls()
        }

        return supportCallsResult
    }

    /**
     * Applies the same policy handling as getSupportCalls to support options.
     */
    override suspend fun getSupportOptions(cachePolicy: CachePolicyType) = flow {
        when (cachePolicy) {
            UiState.Loading -> {
                val supportOptionsResult = supportLocalDataSource.getSupportOptions()
                if (supportOptionsResult.successOr(emptyList()).isNotEmpty()) {
                    // Looks like we have data in the memory cache. Return it
                    emit(supportOptionsResult)
                } else {
                    // Memory cache is empty. Fetching data from API now.
                    emit(fetchAndCacheSupportOptions())
                }
            }

            UiState.Ready -> {
                val supportOptionsResult = supportLocalDataSource.getSupportOptions()
                emit(supportOptionsResult)
            }

            UiState.AllSupportTypes -> {
                val supportOptionsResult = supportLocalDataSource.getSupportOptions()
                if (supportOptionsResult.isSuccess && supportOptionsResult.getValue().isNotEmpty()) {
                    // Looks like we have data in the memory cache. Return it
                    emit(supportOptionsResult)
                }

                // Fetch the data from API
                emit(fetchAndCacheSupportOptions())
            }

            UiState.Empty -> {
                val supportOptionsResult = supportRemoteDataSource.getSupportOptions()
                emit(supportOptionsResult)
            }

            UiState.Failed -> {
                emit(fetchAndCacheSupportOptions())
            }

        }
    }

    private suspend fun fetchAndCacheSupportOptions(): Result2<List<Support>> {
        val supportOptionsResult = supportRemoteDataSource.getSupportOptions()

        if (supportOptionsResult.isSuccess) {
            supportLocalDataSource.setSupportOptions(supportOptionsResult.getValue())
            return supportLocalDataSource.getSupportOptions()
        }

        return supportOptionsResult
    }

    /**
     * Always goes to the remote source, and nothing is cached.
     */
    override suspend fun getFAQs(): Result2<List<FAQ>> {
        return supportRemoteDataSource.getFAQs()
    }
}
