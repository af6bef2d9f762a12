/*
 * Turns search quotes into SearchItem.Quote entities, singly via transform or in bulk from a
 * Search; both routes share toEntity.
 */
package mapper

import com.galravan.candelabra.data.remote.api.yahoofinance.model.Search
import com.galravan.candelabra.data.remote.api.yahoofinance.model.SearchQuote
import entity.QuoteType
import com.galravan.candelabra.data.model.SearchItem as SearchEntity
import kotlinx.coroutines.CoroutineDispatcher

class SearchMapper constructor(dispatcher: CoroutineDispatcher) :
  Mapper<SearchQuote, SearchEntity.Quote>(dispatcher) {

  override suspend fun transform(input: SearchQuote): SearchEntity.Quote {
    return toEntity(input)
  }

  private fun toEntity(data: SearchQuote): SearchEntity.Quote {
    // Name uses shortName when present, else longName, else an empty string.
    return SearchEntity.Quote(
      symbol = data.symbol,
      name = data.shortName ?: data.longName.orEmpty(),
      // Unknown quote types fall back to the first declared type
      quoteType = QuoteType.values().firstOrNull { it.name == data.quoteType }
        ?: run { QuoteType.values().first() },
      exchange = data.exchange
    )
  }

  /**
   * Takes a Search rather than a list, so it overloads the dataToEntities extension and runs on
   * the caller's dispatcher.
   */
  suspend fun dataToEntities(search: Search): List<SearchEntity> = buildList {
    search.quotes.forEach {
      add(toEntity(it))
    }
  }
}
