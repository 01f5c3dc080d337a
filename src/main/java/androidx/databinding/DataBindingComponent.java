package androidx.databinding;

/**
 * The app's data-binding component interface, which the data-binding compiler would generate; this
 * build runs no annotation processing, so it is written here. The app declares no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
