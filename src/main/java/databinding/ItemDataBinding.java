package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the build tools generate into the binding of an item layout with one variable: the root's
 * layout tag is cleared, the binding is tagged on the root, and setting the variable rebinds the
 * views on the next frame (or at once through executePendingBindings).
 */
public abstract class ItemDataBinding<T> extends ViewDataBinding {
  private T item;

  private boolean dirty;

  protected ItemDataBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  protected final T getItem() {
    return item;
  }

  protected final void setItem(T item) {
    this.item = item;
    invalidateAll();
  }

  /** Sets the views from the bound item; not called while no item is set. */
  protected abstract void bindViews(T item);

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    if (item != null) {
      bindViews(item);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  /** Variables are set through the typed setters: no BR ids. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
