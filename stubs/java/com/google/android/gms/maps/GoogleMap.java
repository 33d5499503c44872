// Stand-in for Google Maps (play-services-maps, not served): the map drawn by MapSurface: it keeps the camera,
// moves it when asked or dragged, and tells the idle listener once the camera has settled.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    private final MapSurface surface;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private OnCameraIdleListener onCameraIdleListener;
    private boolean myLocationEnabled;

    GoogleMap(MapSurface surface) {
        this.surface = surface;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    /**
     * Only stores the flag, with no location dot and no permission check, unlike Google Maps,
     * which throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        surface.setPadding(left, top, right, bottom);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position);
    }

    /** Jumps at once, then tells the callback the animation finished. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        setCamera(update.position);
        if (callback != null) {
            callback.onFinish();
        }
    }

    void setCamera(CameraPosition position) {
        cameraPosition = position;
        surface.invalidate();
        surface.post(this::cameraIdle);
    }

    void moveWithoutSettling(CameraPosition position) {
        cameraPosition = position;
        surface.invalidate();
    }

    void cameraIdle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
