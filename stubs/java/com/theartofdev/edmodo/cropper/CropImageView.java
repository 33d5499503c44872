// Stand-in for edmodo android-image-cropper's CropImageView (com.theartofdev.edmodo.cropper, not
// served): shows the image with a crop window (at first the image less 10% on each side) that is
// moved by dragging inside it and resized by dragging its corners; getCroppedImage cuts that window
// out of the full-size image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    private static final int MAX_DECODE_SIZE = 4096;

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private Bitmap bitmap;
    /** Crop window in the bitmap's pixels. */
    private final RectF crop = new RectF();
    private final Matrix imageToView = new Matrix();
    private int dragCorner = -1;
    private boolean dragMove;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shade.setColor(0xAA000000);
    }

    /** Loads the image (content:, file: or a plain path), scaled down only past 4096 px a side. */
    public void setImageUriAsync(Uri uri) {
        // Decodes on the calling thread and only logs a failure here, whereas the library loads in
        // the background, applies EXIF rotation and reports the result to its
        // OnSetImageUriCompleteListener.
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(uri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIZE || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            bitmap = decode(uri, options);
        } catch (Exception e) {
            Log.e("CropImageView", "Could not load " + uri, e);
            bitmap = null;
        }
        setImageBitmap(bitmap);
        if (bitmap != null) {
            float insetX = bitmap.getWidth() * 0.1f;
            float insetY = bitmap.getHeight() * 0.1f;
            crop.set(insetX, insetY, bitmap.getWidth() - insetX, bitmap.getHeight() - insetY);
        }
        invalidate();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws Exception {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * @return the crop window's pixels; with SAMPLING it is halved while both sides stay at least
     * the requested size
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        crop.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (options == RequestSizeOptions.SAMPLING) {
            int sample = 1;
            while (rect.width() / (sample * 2) >= reqWidth && rect.height() / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            if (sample > 1) {
                Bitmap sampled = Bitmap.createScaledBitmap(cropped, rect.width() / sample, rect.height() / sample, true);
                if (sampled != cropped) {
                    cropped.recycle();
                }
                cropped = sampled;
            }
        }
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF window = viewCrop();
        canvas.drawRect(0, 0, getWidth(), window.top, shade);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shade);
        canvas.drawRect(window, border);
    }

    private RectF viewCrop() {
        imageToView.set(getImageMatrix());
        imageToView.postTranslate(getPaddingLeft(), getPaddingTop());
        RectF window = new RectF();
        imageToView.mapRect(window, crop);
        return window;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF window = viewCrop();
                float slop = 24 * getResources().getDisplayMetrics().density;
                // Only the four corners resize in this stub, while the library also lets each side
                // of the window be dragged.
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.left, window.bottom}, {window.right, window.bottom}};
                dragCorner = -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.abs(event.getX() - corners[i][0]) < slop && Math.abs(event.getY() - corners[i][1]) < slop) {
                        dragCorner = i;
                    }
                }
                dragMove = dragCorner < 0 && window.contains(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragMove || dragCorner >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                Matrix viewToImage = new Matrix();
                imageToView.invert(viewToImage);
                float[] delta = {event.getX() - lastX, event.getY() - lastY};
                viewToImage.mapVectors(delta);
                lastX = event.getX();
                lastY = event.getY();
                drag(delta[0], delta[1]);
                invalidate();
                return true;
            }
            default:
                dragCorner = -1;
                dragMove = false;
                return true;
        }
    }

    private void drag(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float min = Math.min(w, h) * 0.1f;
        if (dragMove) {
            dx = Math.max(-crop.left, Math.min(w - crop.right, dx));
            dy = Math.max(-crop.top, Math.min(h - crop.bottom, dy));
            crop.offset(dx, dy);
            return;
        }
        if (dragCorner == 0 || dragCorner == 2) {
            crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
        } else {
            crop.right = Math.min(w, Math.max(crop.left + min, crop.right + dx));
        }
        if (dragCorner == 0 || dragCorner == 1) {
            crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
        } else {
            crop.bottom = Math.min(h, Math.max(crop.top + min, crop.bottom + dy));
        }
    }

    /**
     * Only SAMPLING exists here; the library also offers NONE and the RESIZE_INSIDE, RESIZE_FIT
     * and RESIZE_EXACT options.
     */
    public enum RequestSizeOptions {
        SAMPLING
    }
}
