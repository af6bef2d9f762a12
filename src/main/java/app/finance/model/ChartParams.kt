package app.finance.model

import model.ValueHolder

/**
 * The chart's period: the interval between two points and the range the chart covers, as the API
 * takes them.
 */
enum class ChartParams(interval: String, period: String) {
    DAY("5m", "1d"),
    WEEK_2("30m", "14d"),
    MONTH("1h", "1mo"),
    YEAR("1d", "1y"),
    YTD("1d", "ytd"),
    MAX("1mo", "max");

    val interval = ValueHolder(interval)
    val period = ValueHolder(period)
}
