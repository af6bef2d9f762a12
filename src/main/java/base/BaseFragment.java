package base;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The plain base of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {
  /** Back to the destination this one was opened from. */
  public void navigateBack() {
    NavHostFragment.findNavController(this).navigateUp();
  }
}
