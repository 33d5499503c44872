// Stand-in for Google Maps (play-services-maps, not served): the view that shows the map: a plain grid with a pin
// at the camera target and its coordinates; dragging it pans the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

final class MapSurface extends View {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint grid = new Paint();
    private final Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    MapSurface(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        grid.setColor(Color.rgb(200, 210, 200));
        grid.setStrokeWidth(density);
        pin.setColor(Color.rgb(219, 68, 55));
        text.setColor(Color.DKGRAY);
        text.setTextSize(12 * density);
        setBackgroundColor(Color.rgb(232, 240, 232));
        setClickable(true);
    }

    GoogleMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float step = 48 * density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), grid);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, grid);
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(cx, cy - 12 * density, 8 * density, pin);
        canvas.drawLine(cx, cy - 12 * density, cx, cy, pin);
        LatLng target = map.getCameraPosition().target;
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f", target.latitude, target.longitude),
                getPaddingLeft() + 8 * density, getHeight() - getPaddingBottom() - 8 * density, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - lastX, event.getY() - lastY, false);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                pan(event.getX() - lastX, event.getY() - lastY, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Web-Mercator scale at the equator: 256 dp show 360 degrees at zoom 0. */
    private void pan(float dx, float dy, boolean settle) {
        CameraPosition camera = map.getCameraPosition();
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density);
        // Latitude moves linearly with dy and is never clamped here; on the Mercator map that
        // Google Maps draws, a pixel covers fewer degrees of latitude away from the equator, and
        // panning stops near the poles.
        LatLng target = new LatLng(camera.target.latitude + dy * degreesPerPixel,
                camera.target.longitude - dx * degreesPerPixel);
        CameraPosition moved = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        if (settle) {
            map.setCamera(moved);
        } else {
            map.moveWithoutSettling(moved);
        }
    }
}
