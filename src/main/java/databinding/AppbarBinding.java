package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** The included layout/appbar: a toolbar that is its own root. */
public final class AppbarBinding implements ViewBinding {
  public final MaterialToolbar root;

  public final MaterialToolbar toolbar;

  public AppbarBinding(MaterialToolbar root, MaterialToolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
