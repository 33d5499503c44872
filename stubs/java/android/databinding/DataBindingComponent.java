// Stands in for android.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for an app (it lists instance binding adapters; this app has none, so it is empty).
package android.databinding;

public interface DataBindingComponent {
}
