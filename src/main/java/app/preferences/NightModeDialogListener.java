/*
 * Applies the night mode picked in a single-choice dialog: the clicked index is matched against
 * the ordinals of the unboxed mode values, the matching mode's value becomes AppCompat's default
 * night mode and is handed to the fragment's view model in a coroutine, and the dialog is closed.
 */
package app.preferences;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candelabra.ui.preferences.PreferencesViewModel;

import androidx.appcompat.app.AppCompatDelegate;

import enums.EnumUnboxing;

import theme.NightModes;

public final class NightModeDialogListener implements DialogInterface.OnClickListener {
    public final PreferencesFragment fragment;

    public NightModeDialogListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int classInit = PreferencesFragment.CLASS_INIT;
        PreferencesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        int[] values = EnumUnboxing.values(3);
        int length = values.length;
        // Linear search; e.g. which = 1 selects the mode whose ordinal is 1. If no ordinal
        // matches, the loop ends and nothing changes.
        for (int index = 0; index < length; index++) {
            int mode = values[index];
            if (EnumUnboxing.ordinal(mode) == which) {
                Number numberValue = NightModes.value(mode);
                // When the mode has no mapped value the method returns without applying, saving or
                // dismissing.
                if (numberValue != null) {
                    int intValue = numberValue.intValue();
                    // Applied at once, so the UI switches without waiting for the coroutine to
                    // run.
                    AppCompatDelegate.setDefaultNightMode(intValue);
                    PreferencesViewModel preferencesViewModel = (PreferencesViewModel) fragment.viewModelDelegate.getValue();
                    // Runs SaveNightModeLambda with the view model and the chosen value in the
                    // view model's scope, so the work is cancelled if that view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(preferencesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveNightModeLambda(preferencesViewModel, intValue, null));
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
