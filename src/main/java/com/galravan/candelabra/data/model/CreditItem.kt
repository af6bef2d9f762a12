package com.galravan.candelabra.data.model

import androidx.annotation.StringRes

/**
 * An entry of the about screen's list: a section header, a credited work or library with its link,
 * or a contributor with a role and a link.
 */
sealed class CreditItem {
    data class Section(@get:StringRes val titleRes: Int) : CreditItem()

    data class Credit(val name: String, val url: String) : CreditItem()

    data class Contributor(val name: String, @get:StringRes val roleRes: Int, val url: String) : CreditItem()
}
