/*
 * Wraps the product search suggestion flow so each emission becomes a flat list of section
 * headers, each followed by its suggestion items. SuggestionFlow forwards every upstream value
 * through a collector that maps successes and passes failures through, and flowOn moves that
 * upstream work onto the injected dispatcher.
 */
package app.usecase

import app.model2.SearchItem
import app.model2.SearchSuggestion
import app.repository2.ProductService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import network.Result2
import network.Result2.Failure
import network.Result2.Success
import network.value

class SearchSuggestionUseCase(
    private val productRepository: ProductService,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Sections without suggestions are dropped; two sections holding 2 and 0 suggestions give one
     * Header and two Items.
     */
    private fun getSuggestionModelList(
        list: List<SearchSuggestion>,
        key: String
    ): List<SearchItem> {
        val resultList = mutableListOf<SearchItem>()
        list.forEach { item ->
            if (item.suggestions.isNotEmpty()) {
                resultList.add(SearchItem.Header(item.header))
                resultList.addAll(item.suggestions.map { SearchItem.Item(it, key) })
            }
        }
        return resultList
    }


    /**
     * The repository flow is requested here, but nothing is mapped until the returned flow is
     * collected.
     */
    suspend fun execute(query: HashMap<String, String>): Flow<Result2<List<SearchItem>>> {

        return SuggestionFlow(
            productRepository.getProductSearchSuggestion(query),
            query
        ).flowOn(defaultDispatcher)

    }


    // Maps each successful suggestion result to header and suggestion list items
    private inner class SuggestionFlow(
        private val source: Flow<Result2<List<SearchSuggestion>>>,
        private val query: HashMap<String, String>
    ) : Flow<Result2<List<SearchItem>>> {

        override suspend fun collect(
            collector: FlowCollector<Result2<List<SearchItem>>>
        ) {
            // A fresh collector is built for each collection, so several collectors each get their
            // own mapped stream.
            source.collect(SuggestionFlowCollector(collector, query))
        }

        private inner class SuggestionFlowCollector(
            private val downstream: FlowCollector<Result2<List<SearchItem>>>,
            private val query: HashMap<String, String>
        ) : FlowCollector<Result2<List<SearchSuggestion>>> {
            override suspend fun emit(value: Result2<List<SearchSuggestion>>) {
                downstream.emit(
                    when (value) {
                        is Success -> {
                            // Every item carries the query's search_key value, or an empty key
                            // when that entry is absent.
                            Success(
                                getSuggestionModelList(
                                    value.value,
                                    query["search_key"] ?: ""
                                )
                            )
                        }

                        is Failure ->  value
                    }
                )
            }
        }

    }

}
