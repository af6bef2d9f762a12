package app.util.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * FragmentExtKt.launchOnStarted's coroutine: runs [block] each time the fragment's view reaches
 * [state], and cancels it when the view falls below it.
 */
class LaunchOnStartedBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
}
