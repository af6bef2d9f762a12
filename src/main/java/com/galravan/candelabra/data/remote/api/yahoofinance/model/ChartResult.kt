/*
 * Holds one chart's Meta, Long timestamps and Indicators; a timestamp key missing from the JSON
 * yields an empty list.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartResult(
    @Json(name = "meta") val meta: Meta,
    @Json(name = "timestamp") val timestamp: List<Long> = emptyList(),
    @Json(name = "indicators") val indicators: Indicators
)
