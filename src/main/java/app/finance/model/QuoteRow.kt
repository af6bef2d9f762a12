package app.finance.model

import androidx.annotation.StringRes

/**
 * One figure on the quote details screen: its formatted value and the string resource of its title,
 * which also identifies the row.
 */
data class QuoteRow(@JvmField val value: String, @JvmField @field:StringRes val id: Int)
