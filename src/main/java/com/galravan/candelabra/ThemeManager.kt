package com.galravan.candelabra

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies a stored night mode (one of AppCompatDelegate's MODE_NIGHT_* values) to the app.
 */
object ThemeManager {
    fun apply(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
