package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/list_details, the figure list of the details (a bottom sheet in portrait).
 */
public final class ListDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView listDetails;

    public ListDetailsBinding(ConstraintLayout root, RecyclerView listDetails) {
        this.root = root;
        this.listDetails = listDetails;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
