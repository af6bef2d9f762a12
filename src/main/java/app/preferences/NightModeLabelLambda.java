package app.preferences;

import androidx.preference.Preference;

import b6.k_2;
import b6.l_2;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;

import enums.EnumUnboxing;

import o5.i_2;

import theme.NightModes;

// Shows the label of the current night mode as the theme preference summary.
public final class NightModeLabelLambda extends l_2 implements a6.l_2 {
    public final PreferencesFragment fragment;

    public NightModeLabelLambda(PreferencesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object p1) {
        k_2.e(p1, "it");
        int nightModeEntry = ((Integer) p1).intValue();
        // Zero marks no match, so a stored value that fits no night mode leaves the summary
        // unchanged.
        int found = 0;
        for (int v : EnumUnboxing.values(3)) {
            if (NightModes.value(v) == nightModeEntry) {
                found = v;
                break;
            }
        }
        Number numberValue = (found != 0) ? EnumUnboxing.ordinal(found) : null;
        if (numberValue != null) {
            int idx = numberValue.intValue();
            PreferencesFragment this$0 = this.fragment;
            String[] nightModeLabels =
                    this$0.q().getStringArray(R.array.pref_night_mode_labels);
            k_2.e(nightModeLabels, "resources.getStringArray\u2026y.pref_night_mode_labels)");
            // An out-of-range index gives a null label instead of throwing. The labels array must
            // list modes in enum order.
            String label = (idx < 0 || idx > nightModeLabels.length - 1)
                    ? null : nightModeLabels[idx];
            Preference preference = this$0.themePreference;
            if (preference != null) {
                preference.A(label);
            }
        }
        return i_2.a;
    }
}
