package app.util.ext

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A number with two decimals in the default locale, e.g. 12.3 as "12.30".
 */
fun formatDecimal(value: Double): String {
    val format = NumberFormat.getNumberInstance(Locale.getDefault())
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    return format.format(value)
}

/**
 * A time given in epoch seconds, as the API sends dates, written in [pattern].
 */
fun formatEpochSeconds(epochSeconds: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochSeconds * 1000))
