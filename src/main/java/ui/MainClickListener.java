package ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.galravan.candelabra.MainActivity;
import com.galravan.candle.R;

/**
 * The main screen's add button (kind 0, the only one): opens the search, where a quote is found and
 * added.
 */
public final class MainClickListener implements View.OnClickListener {
  public final int kind;

  public final MainActivity activity;

  public MainClickListener(int kind, MainActivity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Navigation.findNavController(activity, R.id.fragment_container).navigate(R.id.search);
  }
}
