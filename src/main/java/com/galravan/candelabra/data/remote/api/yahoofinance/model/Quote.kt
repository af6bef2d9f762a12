/*
 * Holds five lists of prices and volume whose elements may be null; any list missing from the JSON
 * becomes an empty list.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quote(
    @Json(name = "close") val close: List<Double?> = emptyList(),
    @Json(name = "low") val low: List<Double?> = emptyList(),
    @Json(name = "volume") val volume: List<Long?> = emptyList(),
    @Json(name = "open") val open: List<Double?> = emptyList(),
    @Json(name = "high") val high: List<Double?> = emptyList()
)
