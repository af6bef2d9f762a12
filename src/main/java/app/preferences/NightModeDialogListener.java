package app.preferences;

import android.content.DialogInterface;

import androidx.activity.l_2;

import b6.k_2;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;
import com.galravan.candelabra.ui.preferences.PreferencesViewModel;

import d.g_2;

import enums.EnumUnboxing;

import theme.NightModes;

public final class NightModeDialogListener implements DialogInterface.OnClickListener {
    public final PreferencesFragment fragment;

    public NightModeDialogListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = PreferencesFragment.DEFAULT_VALUE;
        PreferencesFragment this$0 = this.fragment;
        k_2.f(this$0, "this$0");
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
                    g_2.x(intValue);
                    PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this$0.viewModelDelegate.getValue();
                    b6.e_2.A(l_2.p(preferencesViewModel), null, 0, new SaveNightModeLambda(preferencesViewModel, intValue, null), 3);
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
