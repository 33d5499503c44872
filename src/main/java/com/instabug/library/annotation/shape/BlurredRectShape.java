/*
 * Blurs a region of a screenshot. The constructor and setBitmap store a blurred copy of the given
 * bitmap made with the same BlurUtils setting, and BitmapShape.draw crops that copy to the box.
 * The shape starts out selected, and its handles sit on the box's resize points in the app's
 * primary color.
 */
package com.instabug.library.annotation.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationBounds;
import com.instabug.library.annotation.ControlHandle;
import com.instabug.library.annotation.utility.BlurUtils;
import com.instabug.library.annotation.utility.DrawingUtils;

public class BlurredRectShape extends BitmapShape {

    private final Context context;

    public BlurredRectShape(Bitmap bitmap, Context context) {
        super(Color.RED);
        this.context = context;
        // The blur is made once here and in setBitmap, not on each draw, so later changes to the
        // source bitmap do not show until setBitmap is called.
        this.bitmap = BlurUtils.blur(bitmap, 18, context);
        setSelected(true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = BlurUtils.blur(bitmap, 18, context);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, float left, float top) {
        // A null paint draws the pixels unchanged.
        canvas.drawBitmap(bitmap, left, top, null);
    }

    @Override
    public void copyTo(AnnotationBounds sourceBounds, AnnotationBounds targetBounds, boolean handleInsets) {
        targetBounds.copyFrom(sourceBounds);
    }

    @Override
    public void drawHandles(Canvas canvas, AnnotationBounds rect, ControlHandle[] handles) {
        // Takes one resize point per handle by index, so getResizePoints must return at least as
        // many points as there are handles.
        PointF[] resizePoints = rect.getResizePoints();
        for (int i = 0; i < handles.length; i++) {
            handles[i].setPosition(resizePoints[i]);
            handles[i].setColor(Instabug.getPrimaryColor());
            handles[i].draw(canvas);
        }
    }

    @Override
    public void drawCorners(Canvas canvas, PointF p1, PointF p2, PointF p3, PointF p4) {
        // Outlines the four corners in the order p1, p2, p3, p4 by joining each point to its two
        // neighbours.
        DrawingUtils.drawLine(canvas, p1, p2, shadowPaint);
        DrawingUtils.drawLine(canvas, p1, p4, shadowPaint);
        DrawingUtils.drawLine(canvas, p2, p3, shadowPaint);
        DrawingUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

    @Override
    public Path buildPath(AnnotationBounds targetBounds) {
        // Has no path outline; the shape is drawn only from its bitmap.
        return null;
    }
}
