/*
 * Serves two roles, chosen by kind: a window insets listener and a Retrofit converter that unwraps
 * a holder's value. As a listener, kind 2 returns the insets untouched. Any other kind pads the
 * view by the system bar insets on the left, top and right.
 */
package app.splash;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galravan.candelabra.MainActivity;
import com.galravan.candelabra.ui.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import model.ValueHolder;

import retrofit2.Converter;

public final class InsetsListener implements OnApplyWindowInsetsListener, Converter {
    public final int kind;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (kind) {
            case 2:
                int classInit = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                return windowInsets;

            default:
                Object companion = AboutFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "root");
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(W…Compat.Type.systemBars())");
                int left = insets.left;
                int top = insets.top;
                int right = insets.right;
                // The bottom padding is kept as it was. For example, system bar insets of 0, 48,
                // 0, 96 on a view with bottom padding 16 give padding 0, 48, 0, 16.
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(left, top, right, paddingBottom);
                // The insets are returned unconsumed, so child views still receive them.
                return windowInsets;
        }
    }

    @Override
    public final Object convert(Object value) {
        // convert ignores kind and expects a ValueHolder; any other type throws
        // ClassCastException.
        return ((ValueHolder) value).value;
    }

    public InsetsListener(int kind) {
        this.kind = kind;
    }
}
