// Stand-in for Google Places (play-services-places, not served): the place lookup result buffer.
package com.google.android.gms.location.places;

import java.util.List;

public class PlaceBufferResponse extends ListDataBuffer<Place> {
    PlaceBufferResponse(List<Place> places) {
        super(places);
    }
}
