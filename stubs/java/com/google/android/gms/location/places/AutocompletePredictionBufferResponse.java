// Stand-in for Google Places (play-services-places, not served): the autocomplete result buffer.
package com.google.android.gms.location.places;

import java.util.List;

public class AutocompletePredictionBufferResponse extends ListDataBuffer<AutocompletePrediction> {
    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        super(predictions);
    }
}
