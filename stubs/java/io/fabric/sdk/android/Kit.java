// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served): the type of what Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    /** Called by Fabric.with with the application context. */
    protected abstract void onStart(Context context);
}
