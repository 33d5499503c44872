// Stands in for com.android.databinding:viewbinding 9.5.0 (not served here): the interface that
// android.databinding.ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
