package ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.galravan.candelabra.MainActivity;
import com.galravan.candle.R;

/**
 * The main screen's add button: opens the search, where a quote is found and added.
 */
public final class MainClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Navigation.findNavController(activity, R.id.fragment_container).navigate(R.id.search);
  }
}
