package app.infobar;

import kotlin.jvm.internal.Lambda;

import com.galravan.candelabra.ui.common.InfoBarView;
import com.galravan.candle.R;

import kotlin.jvm.functions.Function0;

import androidx.transition.Fade;
import androidx.transition.Transition;

public final class InfoBarTransition extends Lambda implements Function0 {
    public final InfoBarView infoBar;

    /**
     * Each call builds a new transition, its duration taken from the motion_duration_large resource
     * and the info bar passed to addTarget().
     */
    @Override
    public final Object invoke() {
        final Transition transition = new Fade();
        transition.setDuration(infoBar.getResources().getInteger(R.integer.motion_duration_large));
        transition.addTarget(infoBar);
        return transition;
    }

    public InfoBarTransition(InfoBarView infoBar) {
        super(0);
        this.infoBar = infoBar;
    }
}
