package ui

import androidx.core.view.isVisible
import com.galravan.candelabra.MainActivity

/**
 * Shows or hides the bottom app bar and the add button as the destination asks (UiViewModel.navVisible).
 */
class NavVisibleCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val binding = activity.binding
        binding.bottomAppBar.isVisible = visible
        if (visible) binding.fabAdd.show() else binding.fabAdd.hide()
    }
}
