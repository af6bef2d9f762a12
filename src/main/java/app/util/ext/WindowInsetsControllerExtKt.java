package app.util.ext;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerExtKt {
    // The mask is APPEARANCE_LIGHT_STATUS_BARS alone
    public static void applyLightSystemBars(WindowInsetsController windowInsetsController, int appearance) {
        // Only bits inside the mask change, so the flag in appearance sets it, 0 clears it, and other
        // appearance flags stay.
        windowInsetsController.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
