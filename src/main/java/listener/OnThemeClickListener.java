package listener;

import androidx.preference.Preference;

import app.preferences.NightModeDialogListener;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candle.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;

/**
 * Opens the single-choice dialog of the night-mode labels from the theme preference; the row of
 * the label the summary shows is checked, and NightModeDialogListener handles the choice.
 */
public final class OnThemeClickListener implements Preference.OnPreferenceClickListener {
    public final PreferencesFragment fragment;

    public OnThemeClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String[] labels = fragment.getResources().getStringArray(R.array.pref_night_mode_labels);
        int checked = Arrays.asList(labels).indexOf(String.valueOf(preference.getSummary()));
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(labels, checked, new NightModeDialogListener(fragment))
                .show();
        return true;
    }
}
