/*
 * Turns the text in queryState into a shared stream of search results. A query is searched only
 * after it stays unchanged for 300 ms and is not blank. Each Resource the repository emits is
 * rebuilt with its data mapped to SearchItem lists.
 */
package com.galravan.candelabra.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.finance.charts.YahooFinanceRepository
import app.finance.model.Resource
import com.galravan.candelabra.data.model.SearchItem
import mapper.SearchMapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class SearchViewModel(private val yahooFinanceRepository: YahooFinanceRepository, private val searchMapper: SearchMapper) : ViewModel() {

    val queryState = MutableStateFlow<String?>(null)

    @FlowPreview
    @ExperimentalCoroutinesApi
    val results: SharedFlow<Resource<List<SearchItem>>> = queryState
        .debounce(300)
        .filterNot { it.isNullOrBlank() }
        .flatMapLatest { query ->
            yahooFinanceRepository.search(query ?: "")
        }
        .map {
            when (it) {
                is Resource.Success -> {
                    // A Success is assumed to carry data, since a null here makes !! throw.
                    Resource.Success(searchMapper.dataToEntities(it.data!!))
                }
                is Resource.Loading -> Resource.Loading()
                is Resource.Error -> Resource.Error(it.message, it.throwable)
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

}
