/*
 * Draws a twice-magnified circular copy of its bitmap, and uses that circle both for hit tests and
 * for its single handle. drawBitmap records the circle's centre, radius and handle point, and
 * isHit and drawHandles read those fields. Before the first draw, the hit circle has zero radius
 * and the handle uses the bounds instead. fitTo scales bounds uniformly instead of stretching
 * them.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationBounds;
import com.instabug.library.annotation.AnnotationHandle;
import com.instabug.library.annotation.utility.BitmapUtility;
import com.instabug.library.annotation.utility.DrawingUtility;

public class ZoomedShape extends BitmapShape {
    private float centerX;
    private float centerY;
    private float radius;
    // Handle position on the circle border, at 45 degrees
    private PointF center;

    public ZoomedShape(Bitmap bitmap) {
        super(-65536);
        this.bitmap = bitmap;
        this.setSelected(true);
    }

    /**
     * Only the content changes; the centre, radius and handle point stay stale until the next
     * drawBitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, float left, float top) {
        // Radius uses integer halves, but the centre uses exact halves: a 101x60 bitmap gives
        // radius min(50, 30) = 30 and centre (left + 50.5, top + 30).
        this.radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        this.centerX = bitmap.getWidth() / 2.0F + left;
        this.centerY = bitmap.getHeight() / 2.0F + top;
        this.center = DrawingUtility.pointOnCircle(this.radius, 45.0F, new PointF(this.centerX, this.centerY));
        Bitmap scaledBitmap = BitmapUtility.scaleBitmap(bitmap, 200);
        canvas.drawBitmap(BitmapUtility.createCircleBitmap(scaledBitmap), left, top, null);
    }

    @Override
    public boolean isHit(PointF point, AnnotationBounds bounds) {
        // The bounds argument is not used; the hit area is the last drawn circle as a Region, and
        // touch coordinates are truncated to ints.
        Region region = new Region();
        RectF pathBounds = new RectF();
        Path path = new Path();
        path.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        path.computeBounds(pathBounds, true);
        region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        boolean contains = region.contains((int) point.x, (int) point.y);
        return contains;
    }

    @Override
    public void fitTo(AnnotationBounds target, AnnotationBounds bounds, boolean keepRatio) {
        // If width and height both match the target within one pixel, the bounds just copy the
        // target.
        if (!(Math.abs(bounds.width() - target.width()) < 1.0F)) {
            // sizes differ, scale below
        } else {
            if (Math.abs(bounds.height() - target.height()) < 1.0F) {
                bounds.copyFrom(target);
                return;
            }
        }

        float widthScale = target.width() / bounds.width();
        float heightScale = target.height() / bounds.height();
        // The larger ratio makes the result cover the target: 100x50 fitted to 200x150 gives
        // scales 2 and 3, so 300x150 around the same centre.
        float scale = Math.max(widthScale, heightScale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        matrix.mapRect(bounds);
    }

    @Override
    public void drawHandles(Canvas canvas, AnnotationBounds bounds, AnnotationHandle[] handles) {
        PointF handlePoint;
        if (this.center == null) {
            handlePoint = bounds.getHandlePoint();
        } else {
            handlePoint = this.center;
        }

        // Only handle index 2 is placed and drawn, so the array needs at least three entries.
        handles[2].setPosition(handlePoint);
        handles[2].setColor(Instabug.getPrimaryColor());
        handles[2].draw(canvas);
    }

    @Override
    public void drawGuides(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
    }

    @Override
    public Path createPath(AnnotationBounds bounds) {
        return null;
    }
}
