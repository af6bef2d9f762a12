package androidx.databinding;

/**
 * The build tools generate this interface with a getter for each binding adapter class that has
 * instance methods; the app's bindings use none, so it has no members.
 */
public interface DataBindingComponent {
}
