// Stand-in for Google Maps (play-services-maps, not served): the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean zoomControlsEnabled;
    boolean compassEnabled = true;
    boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
