package com.galravan.candelabra.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.infobar.InfoBarClickListener;
import app.infobar.InfoBarTransition;

import com.galravan.candle.R;

import kotlin.jvm.functions.Function0;

/**
 * The retry bar: a message that a load failed and an action that tries again. It fades in when
 * shown and out when its action is clicked.
 */
public final class InfoBarView extends LinearLayout {
  public final View action;

  public InfoBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_info_bar, this);
    action = findViewById(R.id.info_action);
  }

  /** The action's click hides the bar, then runs [callback]. */
  public final void setActionClickListener(Function0 callback) {
    action.setOnClickListener(new InfoBarClickListener(callback, this));
  }

  /** Shows the bar. */
  public final void show() {
    setVisible(true);
  }

  public final void hide() {
    setVisible(false);
  }

  private void setVisible(boolean visible) {
    if ((getVisibility() == VISIBLE) == visible) {
      return;
    }
    if (getParent() instanceof ViewGroup) {
      TransitionManager.beginDelayedTransition((ViewGroup) getParent(), (Transition) new InfoBarTransition(this).invoke());
    }
    setVisibility(visible ? VISIBLE : GONE);
  }

  public static void handleClick(Function0 callback, InfoBarView infoBar) {
    infoBar.hide();
    callback.invoke();
  }
}
