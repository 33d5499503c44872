/*
 * Abstract base for annotation shapes that holds the stroke and shadow paints and a selection
 * flag, and leaves geometry to subclasses. Building, drawing, hit testing, copying and translating
 * all work on a RotatableRect passed in by the caller rather than on state held here. The default
 * drawHandles pins each handle to the matching entry of the rect's getCorners and colours it with
 * the stroke color.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.annotation.Handle;
import com.instabug.library.annotation.RotatableRect;

import java.io.Serializable;

public abstract class Shape implements Serializable {
    // JaCoCo offline-instrumentation probe array.
    private static transient boolean[] $jacocoData;
    /**
     * Outline paint, set up by the constructor; subclasses stroke with it and use its color for
     * handles.
     */
    protected Paint paint;
    protected final Paint shadowPaint;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected = false;

    public abstract Path buildPath(RotatableRect rect);

    public abstract void copyTo(RotatableRect sourceRect, RotatableRect targetRect, boolean checkRotate);

    public abstract void draw(Canvas canvas, RotatableRect rect, RotatableRect rotatedRect);

    public abstract void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4);

    public abstract boolean isHit(PointF point, RotatableRect rect);

    public abstract void translate(RotatableRect targetRect, RotatableRect sourceRect, int dx, int dy);

    Shape(int defaultColor, float defaultStrokeWidth) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Stroke style with round caps makes paths draw as smooth
        // outlines of the given width.
        this.paint = new Paint(1);
        zArr[1] = true;
        this.paint.setColor(defaultColor);
        zArr[2] = true;
        this.paint.setStyle(Paint.Style.STROKE);
        zArr[3] = true;
        this.paint.setStrokeWidth(defaultStrokeWidth);
        zArr[4] = true;
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        zArr[5] = true;
        this.shadowPaint = new Paint(1);
        zArr[6] = true;
        // As an ARGB color, Integer.MIN_VALUE is 0x80000000: black at alpha 128, about half
        // transparent.
        this.shadowPaint.setColor(Integer.MIN_VALUE);
        zArr[7] = true;
    }

    public float getStrokeWidth() {
        boolean[] zArr = $jacocoInit();
        float strokeWidth = this.paint.getStrokeWidth();
        zArr[8] = true;
        return strokeWidth;
    }

    /**
     * getCorners must return at least handles.length entries, or the indexing below fails.
     */
    public void drawHandles(Canvas canvas, RotatableRect mRect, Handle[] handles) {
        boolean[] zArr = $jacocoInit();
        int color = this.paint.getColor();
        zArr[9] = true;
        PointF[] corners = mRect.getCorners();
        zArr[10] = true;
        int i = 0;
        while (i < handles.length) {
            zArr[11] = true;
            handles[i].setPosition(corners[i]);
            zArr[12] = true;
            handles[i].setColor(color);
            zArr[13] = true;
            handles[i].draw(canvas);
            i++;
            zArr[14] = true;
        }
        zArr[15] = true;
    }

    public void setSelected(boolean flag) {
        boolean[] zArr = $jacocoInit();
        this.selected = flag;
        zArr[17] = true;
    }

    public boolean isSelected() {
        boolean[] zArr = $jacocoInit();
        boolean isSelected = this.selected;
        zArr[18] = true;
        return isSelected;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_8ff85ea.Offline.getProbes(2433945012537917258L,
                    "com/instabug/library/annotation/shape/Shape", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
