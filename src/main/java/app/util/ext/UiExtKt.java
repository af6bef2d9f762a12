/*
 * UI helpers: opening a link from the about screen, switching status bar icons between light and
 * dark on old and new API levels, and reading a colour from the current theme. Each helper works
 * only through the activity, fragment or context passed to it and keeps no state of its own.
 */
package app.util.ext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

import com.galravan.candelabra.ui.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UiExtKt {
    // Opens the url only when some activity can handle it
    public static final void openUrl(AboutFragment aboutFragment, String url) {
        Intrinsics.checkNotNullParameter(aboutFragment, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Context context = aboutFragment.getContext();
        // A fragment that is not attached has no context, so the method then returns quietly
        // instead of failing.
        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        if (packageManager == null) {
            return;
        }
        // resolveActivity returns null when nothing handles the VIEW intent for this URI, so
        // startActivity is only reached when a handler was found.
        if (intent.resolveActivity(packageManager) != null) {
            Object host = aboutFragment.getHost();
            // A detached host at this point fails with IllegalStateException, naming the fragment
            // in the message.
            if (host == null) {
                throw new IllegalStateException("Fragment " + aboutFragment + " not attached to Activity");
            }
            aboutFragment.startActivity(intent, null);
        }
    }

    public static final void setLightStatusBar(Activity activity, boolean isLight) {
        int systemUiVisibility;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, the light flag (or 0 to clear it) goes to the insets
            // controller. A null controller leaves the appearance unchanged.
            int appearance = isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                WindowInsetsControllerExtKt.applyLightSystemBars(insetsController, appearance);
            }
        } else {
            // Below API 30 the flag is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (isLight) {
                // Only the light status bar bit is set or cleared; all other system UI visibility
                // flags keep their current values.
                systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @SuppressLint({"Recycle"})
    public static final int getThemeColor(Context context, int themeAttrId) {

        // Asking for a single attribute means its value sits at index 0 of the returned array.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{themeAttrId});
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(\n\u2026rrayOf(themeAttrId)\n    )");
        // Magenta is returned when the attribute holds no colour.
        int color = attributes.getColor(0, Color.MAGENTA);
        // The colour has already been copied out, so the array can be recycled before returning.
        attributes.recycle();
        return color;
    }
}
