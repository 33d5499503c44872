package com.dralelix.app.module;

import com.dralelix.app.module.base.component.AddressComponent;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.DralelixApp;
import org.robolectric.RuntimeEnvironment;

/** The graphs that DralelixApp builds and registers at its start, as the screens ask for them. */
public abstract class LayerTest extends AppTest {

    private static <T> T registered(Class<T> type) {
        // Reads the graph that the current test's application registered for this type.
        return ((DralelixApp) RuntimeEnvironment.getApplication()).getComponent(type);
    }

    protected MainGraph mainGraph() {
        return registered(MainGraph.class);
    }

    protected AddressComponent addressGraph() {
        return registered(AddressComponent.class);
    }
}
