/*
 * Shows the part of a bitmap that lies under an annotation box, for shapes whose look comes from
 * an image. draw crops the bitmap to the box, clipped to the bitmap's edges, and passes the piece
 * to the subclass's drawBitmap. Hit testing uses the box grown by a margin, and translate shifts
 * the box by a whole-pixel offset.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationBounds;

public abstract class BitmapShape extends Shape {

    public abstract void drawBitmap(Canvas canvas, Bitmap bitmap, float left, float top);

    /**
     * Set by subclasses; while it is null, draw paints nothing.
     */
    protected Bitmap bitmap;

    public BitmapShape(int color) {
        super(color, 0);
    }

    @Override
    public void draw(Canvas canvas, AnnotationBounds targetBounds, AnnotationBounds originalBounds) {
        // Crops in bitmap coordinates, so the box is taken to be in the same pixel space as the
        // bitmap.
        if (bitmap == null) return;
        float left = targetBounds.left;
        float top = targetBounds.top;
        float width = targetBounds.width();
        float height = targetBounds.height();

        // clip the crop area to the bitmap
        if (left < 0) {
            // Shrinks the width by the part left of zero: a left of -30 with width 100 gives left
            // 0 and width 70.
            width += left;
            left = 0;
        }
        if (top < 0) {
            height += top;
            top = 0;
        }
        if (left + width > bitmap.getWidth()) {
            width = bitmap.getWidth() - left;
        }
        if (top + height > bitmap.getHeight()) {
            height = bitmap.getHeight() - top;
        }

        // A box wholly outside the bitmap ends up with no positive width or height and is skipped,
        // since createBitmap cannot take such a size.
        if (width > 0 && height > 0) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) height);
            float drawLeft = targetBounds.left;
            float drawTop = targetBounds.top;
            // Aligns a crop cut on the left or top with the far edge of the box. In the example
            // above, right is 70 and the crop is 70 wide, so it is drawn at 0.
            if (targetBounds.left < 0) drawLeft = targetBounds.right - cropped.getWidth();
            if (targetBounds.top < 0) drawTop = targetBounds.bottom - cropped.getHeight();

            drawBitmap(canvas, cropped, drawLeft, drawTop);
        }

    }

    @Override
    public boolean isHit(PointF p, AnnotationBounds bounds) {
        // The box is grown by the stroke width plus 20 on every side; a stroke width of 0 gives a
        // 20-unit margin.
        float hitOffset = getStrokeWidth() + 20f;
        RectF rect = new RectF(bounds);
        rect.inset(-hitOffset, -hitOffset);
        return rect.contains((int) p.x, (int) p.y);
    }

    @Override
    public void translate(AnnotationBounds translatedBounds, AnnotationBounds originalBounds, int dx, int dy) {
        translatedBounds.left = originalBounds.left + dx;
        translatedBounds.top = originalBounds.top + dy;
        translatedBounds.right = originalBounds.right + dx;
        translatedBounds.bottom = originalBounds.bottom + dy;
    }
}
