package model

import com.github.mikephil.charting.data.Entry

/**
 * The points of a price chart and the currency of its prices.
 */
data class ChartData(val entries: List<Entry>, val currency: String)
