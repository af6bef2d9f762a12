package com.galravan.candelabra.data.model

import entity.QuoteType

/**
 * An entry of the search results.
 */
sealed class SearchItem {
    data class Quote(
        val symbol: String,
        val name: String,
        val quoteType: QuoteType,
        val exchange: String
    ) : SearchItem()
}
