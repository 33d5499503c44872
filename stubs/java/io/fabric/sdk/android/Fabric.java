// Stand-in for Fabric (io.fabric.sdk.android.Fabric, not served): starts the given kits locally.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static volatile Fabric singleton;

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                singleton = new Fabric();
                for (Kit kit : kits) {
                    // Each kit starts at once on this thread here, whereas Fabric initialises kits
                    // in the background.
                    kit.onStart(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
                Log.d("Fabric", "started " + kits.length + " kit(s)");
            }
        }
        return singleton;
    }
}
