package app.infobar;

import b6.l_2;

import com.galravan.candelabra.ui.common.InfoBarView;
import com.galravan.candle.R;

import v1.m;
import v1.n_2;

public final class InfoBarTransition extends l_2 implements a6.a_2 {
    public final InfoBarView infoBar;

    /**
     * Each call builds a new transition, with f taken from the motion_duration_large resource and
     * the info bar passed to c().
     */
    @Override
    public final Object q() {
        final n_2 transition = new m();
        transition.f = infoBar.getResources().getInteger(R.integer.motion_duration_large);
        transition.c(infoBar);
        return transition;
    }

    public InfoBarTransition(InfoBarView infoBar) {
        super(0);
        this.infoBar = infoBar;
    }
}
