package app.preferences;

import com.google.android.material.transition.MaterialFadeThrough;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;

public final class AboutNavigationListener implements Preference.OnPreferenceClickListener {
    public final Object fragment;

    public AboutNavigationListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PreferencesFragment this$0 = (PreferencesFragment) fragment;
        int i = PreferencesFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        MaterialFadeThrough transition = new MaterialFadeThrough();
        // The transition length comes from the motion_duration_large integer resource, so it can
        // be tuned in resources without touching this code.
        transition.setDuration(this$0.getResources().getInteger(R.integer.motion_duration_large));
        this$0.setExitTransition(transition);
        androidx.navigation.fragment.NavHostFragment.findNavController(this$0).navigate(R.id.about, null, null, null);
        return true;
    }
}
