/*
 * Launches a coroutine in the lifecycle scope of the fragment's view and hands the fragment, the
 * STARTED state and the block to LaunchOnStartedBlock. Because the scope belongs to the view
 * lifecycle, the job is cancelled when the view is destroyed.
 */
package app.util.ext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentExtKt {
    public static final void launchOnStarted(Fragment fragment, Function2 block) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // getViewLifecycleOwner throws when the fragment has no view yet, so this must be called
        // from onViewCreated or later.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchOnStartedBlock(fragment, state, block));
    }
}
