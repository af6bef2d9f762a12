package app.util.ext;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerExtKt {
    // 8 is the mask for APPEARANCE_LIGHT_STATUS_BARS
    public static void applyLightSystemBars(WindowInsetsController windowInsetsController, int i) {
        // Only bits inside the mask change, so i of 8 sets the flag, 0 clears it, and other
        // appearance flags stay.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
