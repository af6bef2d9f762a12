/*
 * Turns a stored night mode value back into a label: it finds the unboxed mode whose mapped value
 * equals the input, uses that mode's ordinal as an index into the label array, and writes the
 * label to the theme preference. It returns Unit in every case, as a Kotlin one-argument function
 * must.
 */
package app.preferences;

import androidx.preference.Preference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;

import enums.EnumUnboxing;

import kotlin.Unit;

import theme.NightModes;

// Shows the label of the current night mode as the theme preference summary.
public final class NightModeLabelLambda extends Lambda implements Function1 {
    public final PreferencesFragment fragment;

    public NightModeLabelLambda(PreferencesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullExpressionValue(value, "it");
        // The cast throws ClassCastException if the value is not an Integer.
        int nightModeEntry = ((Integer) value).intValue();
        // 0 stands for no match, and in that case the summary is left unchanged.
        int found = 0;
        for (int mode : EnumUnboxing.values(3)) {
            if (NightModes.value(mode) == nightModeEntry) {
                found = mode;
                break;
            }
        }
        Number numberValue = (found != 0) ? EnumUnboxing.ordinal(found) : null;
        if (numberValue != null) {
            int index = numberValue.intValue();
            PreferencesFragment fragment = this.fragment;
            String[] nightModeLabels =
                    fragment.getResources().getStringArray(R.array.pref_night_mode_labels);
            Intrinsics.checkNotNullExpressionValue(nightModeLabels, "resources.getStringArray\u2026y.pref_night_mode_labels)");
            // An out-of-range index yields a null summary; e.g. ordinal 2 with a two-entry array
            // gives index 2 > 1, so null.
            String label = (index < 0 || index > nightModeLabels.length - 1)
                    ? null : nightModeLabels[index];
            Preference preference = fragment.themePreference;
            // Skipped when the fragment has no theme preference yet, so the label is dropped
            // rather than kept for later.
            if (preference != null) {
                preference.setSummary(label);
            }
        }
        return Unit.INSTANCE;
    }
}
