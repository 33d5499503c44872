/*
 * Declares the entry point that injects a DralelixApp; the component also counts as a
 * RequestMarker.
 */
package com.dralelix.app.seller.di.component;

import com.dralelix.app.seller.DralelixApp;
import com.dralelix.framework.core.markers.RequestMarker;

public interface AppComponent extends RequestMarker {
  void inject(DralelixApp app);
}
