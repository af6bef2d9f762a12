package app.preferences;

import a5.q_2;

import androidx.preference.Preference;

import b6.k_2;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;

import m6.m;

public final class AboutNavigationListener implements Preference.d_2, l0.d_2, m.b_2 {
    public final Object fragment;

    public AboutNavigationListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Preference preference) {
        PreferencesFragment this$0 = (PreferencesFragment) fragment;
        int i = PreferencesFragment.DEFAULT_VALUE;
        k_2.f(this$0, "this$0");
        k_2.f(preference, "it");
        q_2 transition = new q_2();
        // The transition length comes from the motion_duration_large integer resource, so it can
        // be tuned in resources without touching this code.
        transition.f = this$0.q().getInteger(R.integer.motion_duration_large);
        this$0.Y(transition);
        androidx.databinding.a_2.g(this$0).l(R.id.about, null, null, null);
    }
}
