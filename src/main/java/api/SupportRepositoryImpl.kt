/*
 * Fetches FAQ and support contact data through SupportAPI and converts it to domain lists with the
 * injected mappers. All three methods share one pattern. The request runs on ioDispatcher, a
 * Result2.Failure passes through unchanged, and a success whose body status is false becomes
 * Result2.Failure with errorType 4 and no message. Only a true status reaches a mapper, and the
 * mapper receives the nested list even when it is null.
 */
package api

import app.mapper.FaqCategoryMapper
import app.mapper.SupportOptionMapper
import app.model2.FAQ
import app.model2.Support
import com.norberen.store.model.repositories.SupportAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class SupportRepositoryImpl(
    private val apiService: SupportAPI,
    private val supportOptionMapper: SupportOptionMapper,
    private val faqMapper: FaqCategoryMapper,
    private val ioDispatcher: CoroutineDispatcher
) : SupportRepository {

    /**
     * Unlike the other two methods, this request takes no config key, and its list sits under
     * data.faqs rather than configEntity.
     */
    override suspend fun getFAQs(): Result2<List<FAQ>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.getFAQ().execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        Result2.Success(faqMapper.mapFromEntity(response.data.data?.faqs))
                    } else {
                        Result2.Failure(ApiError(errorType = 4))
                    }
                }

                is Result2.Failure -> response
            }
        }
    }

    /**
     * The "support_call" key picks the config entry, and supportCalls is read from its
     * configEntity.
     */
    override suspend fun getSupportCalls(): Result2<List<Support>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.getSupportCalls("support_call").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        Result2.Success(
                            supportOptionMapper.mapFrom(response.data.data?.configEntity?.supportCalls)
                        )
                    } else {
                        Result2.Failure(ApiError(errorType = 4))
                    }
                }

                is Result2.Failure -> response
            }
        }
    }

    /**
     * Same flow as getSupportCalls with the "support_options" key. The same supportOptionMapper is
     * used, so both methods yield the same Support type.
     */
    override suspend fun getSupportOptions(): Result2<List<Support>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.getSupportOptions("support_options").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        Result2.Success(
                            supportOptionMapper.mapFrom(response.data.data?.configEntity?.supportOptions)
                        )
                    } else {
                        Result2.Failure(ApiError(errorType = 4))
                    }
                }

                is Result2.Failure -> response
            }
        }
    }

}
