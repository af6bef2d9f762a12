/*
 * Forwards each click, with the stored callback and info bar, to InfoBarView.handleClick; the
 * clicked view argument is not used.
 */
package app.infobar;

import android.view.View;

import com.galravan.candelabra.ui.common.InfoBarView;

import kotlin.jvm.functions.Function0;

public final class InfoBarClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final InfoBarView infoBar;

    @Override
    public final void onClick(View view) {
        InfoBarView.handleClick(callback, infoBar);
    }

    public InfoBarClickListener(Function0 callback, InfoBarView infoBar) {
        this.callback = callback;
        this.infoBar = infoBar;
    }
}
