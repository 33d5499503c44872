/*
 * Creates the Firebase messaging service component through a Builder. build() will not return a
 * component until both a RequestMarker and a MainGraph have been set. Each setter rejects null at
 * once through Preconditions, so leaving a value unset is the only way build() can fail.
 */
package com.dralelix.app.seller.di.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.seller.services.DralelixFirebaseMessagingService;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.Preconditions;

public final class FirebaseServiceComponentImpl implements FirebaseMessagingComponent {

  private FirebaseServiceComponentImpl(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DralelixFirebaseMessagingService service) {

  }

  public static final class Builder {
    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * The checks run in field order, so when both values are missing the exception names
     * RequestMarker.
     */
    public FirebaseMessagingComponent build() {
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (mainGraph == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new FirebaseServiceComponentImpl(this);
    }

    /**
     * Returns this so the two setters can be chained before build().
     */
    public Builder requestMarker(RequestMarker requestMarker) {
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }
}
