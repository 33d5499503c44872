// Stand-in for Google Places (play-services-places, not served): its entry point.
package com.google.android.gms.location.places;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
