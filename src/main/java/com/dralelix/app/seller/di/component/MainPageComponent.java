/*
 * Declares the entry point that injects MainPageActivity; the component also counts as a
 * ResponseMarker.
 */
package com.dralelix.app.seller.di.component;

import com.dralelix.app.seller.presentation.MainPageActivity;
import com.dralelix.framework.core.markers.ResponseMarker;

public interface MainPageComponent extends ResponseMarker {
  void inject(MainPageActivity activity);
}
