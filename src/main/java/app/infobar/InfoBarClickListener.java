package app.infobar;

import android.view.View;

import com.galravan.candelabra.ui.common.InfoBarView;

/**
 * Every click goes to InfoBarView.handleClick with the stored callback and info bar; the clicked
 * view is not used.
 */
public final class InfoBarClickListener implements View.OnClickListener {
    public final a6.a_2 callback;
    public final InfoBarView infoBar;

    @Override
    public final void onClick(View view) {
        InfoBarView.handleClick(callback, infoBar);
    }

    public InfoBarClickListener(a6.a_2 callback, InfoBarView infoBar) {
        this.callback = callback;
        this.infoBar = infoBar;
    }
}
