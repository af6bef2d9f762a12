package app.util.ext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtKt {
    /**
     * Uses the view lifecycle owner, not the fragment's own, with STARTED as the state. Call only
     * while the fragment has a view.
     */
    public static final void launchOnStarted(Fragment fragment, Function2 block) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        b6.e_2.A(androidx.activity.k_2.k(fragment.getViewLifecycleOwner()), null, 0, new LaunchOnStartedBlock(fragment, state, block, null), 3);
    }
}
