// Stand-in for Google Maps (play-services-maps, not served): the fragment that holds the map view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapSurface surface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext());
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
        return surface;
    }

    /** The callback runs on the main thread once the map view exists, as with Google Maps. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (surface == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap map = surface.getMap();
        handler.post(() -> callback.onMapReady(map));
    }
}
