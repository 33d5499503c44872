package android.databinding;

/**
 * The component the data-binding build generates for an app; this app's binding adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
