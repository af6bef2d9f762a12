package com.galravan.candelabra.data.model.db

import java.io.Serializable

/**
 * A saved quote. The first seven values are the columns of the quote table; the day's figures after
 * them are shown on the details screen and are not stored, so a quote read back from the table has
 * none of them.
 */
data class Quote @JvmOverloads constructor(
    val symbol: String,
    val name: String,
    val currency: String,
    val price: Double,
    val previousClose: Double,
    val change: Double,
    val changePercent: Double,
    val open: Double? = null,
    val dayLow: Double? = null,
    val dayHigh: Double? = null,
    val ftwLow: Double? = null,
    val ftwHigh: Double? = null,
    val volume: Long? = null,
    val marketCap: Long? = null,
    val peRatio: Double? = null,
    val earningsDate: Long? = null,
    val dividendRate: Double? = null,
    val dividendDate: Long? = null
) : Serializable
