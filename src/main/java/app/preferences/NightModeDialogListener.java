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
        int i = PreferencesFragment.CLASS_INIT;
        PreferencesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int[] values = EnumUnboxing.values(3);
        int length = values.length;
        // The clicked row index is matched against each night mode's ordinal, so the dialog's item
        // order must follow the enum order.
        for (int i2 = 0; i2 < length; i2++) {
            int it = values[i2];
            if (EnumUnboxing.ordinal(it) == which) {
                Number numberValue = NightModes.value(it);
                // A mode with no numeric value leaves the dialog open and changes nothing. An
                // out-of-range index also matches no mode.
                if (numberValue != null) {
                    int intValue = numberValue.intValue();
                    AppCompatDelegate.setDefaultNightMode(intValue);
                    PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this$0.viewModel$delegate.getValue();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(preferencesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveNightModeLambda(preferencesViewModel, intValue, null));
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
