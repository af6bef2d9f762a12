/*
 * Handles a click on a preference by giving the fragment a fade-through exit transition and then
 * sending its nav controller to the about destination.
 */
package app.preferences;

import com.google.android.material.transition.MaterialFadeThrough;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;

public final class AboutNavigationListener implements Preference.OnPreferenceClickListener {
    public final PreferencesFragment fragment;

    public AboutNavigationListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int classInit = PreferencesFragment.CLASS_INIT;
        // Throws if the fragment or the clicked preference is null, before any transition or
        // navigation happens.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(preference, "it");
        // The transition is set on the fragment before navigate, so the outgoing preferences
        // screen fades out over the large motion duration read from resources.
        MaterialFadeThrough transition = new MaterialFadeThrough();
        transition.setDuration(fragment.getResources().getInteger(R.integer.motion_duration_large));
        fragment.setExitTransition(transition);
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.about, null, null, null);
        // Returning true marks the click as handled.
        return true;
    }
}
