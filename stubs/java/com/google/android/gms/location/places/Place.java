// Stand-in for Google Places (play-services-places, not served): one place.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.maps.model.LatLng;

public interface Place extends Freezable<Place> {
    LatLng getLatLng();
}
