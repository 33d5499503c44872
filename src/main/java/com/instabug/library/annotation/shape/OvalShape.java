/*
 * Outlines a rectangle-style annotation as an oval by stroking its path with the inherited paint.
 * updatePath rebuilds the shared path from the bounds: it adds a platform oval when the angle is 0
 * or 180, and otherwise joins four cubic curves at the side midpoints of the four corners.
 * drawCorners outlines the corner quadrilateral with the shadow paint.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.annotation.AnnotationBounds;
import com.instabug.library.annotation.utility.DrawingUtils;

/**
 * A RectShape stroked as an oval.
 */
public class OvalShape extends RectShape {
    public OvalShape(int color, float strokeWidth, int angle) {
        super(color, strokeWidth, angle);
    }

    @Override
    protected void drawShape(Canvas canvas, AnnotationBounds bounds) {
        strokePath(canvas, bounds);
    }

    private void strokePath(Canvas canvas, AnnotationBounds bounds) {
        canvas.drawPath(buildPath(bounds), paint);
    }

    @Override
    public void drawCorners(Canvas canvas, PointF p1, PointF p2, PointF p3, PointF p4) {
        // Draws the closed quadrilateral p1-p2-p3-p4 as its four edges, so p1 and p3 must be
        // opposite corners.
        DrawingUtils.drawLine(canvas, p1, p2, shadowPaint);
        DrawingUtils.drawLine(canvas, p1, p4, shadowPaint);
        DrawingUtils.drawLine(canvas, p2, p3, shadowPaint);
        DrawingUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

    @Override
    protected void updatePath(AnnotationBounds bounds) {
        // Reset first, because the path is reused and would otherwise keep curves from earlier
        // bounds.
        path.reset();
        // At 0 or 180 degrees the bounds are axis-aligned, so the platform oval fits them exactly.
        if (angle == 0 || angle == 180) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            // rotated oval approximated by four cubic curves through the side midpoints
            PointF _1 = DrawingUtils.getMidpoint(bounds.firstCorner, bounds.secondCorner);
            // _2 and _3 sit a quarter of the side from each corner and act as control points that
            // pull each curve toward its corner.
            PointF _2 = DrawingUtils.getMidpoint(bounds.firstCorner, _1);
            PointF _3 = DrawingUtils.getMidpoint(bounds.secondCorner, _1);
            PointF _4 = DrawingUtils.getMidpoint(bounds.secondCorner, bounds.thirdCorner);
            PointF _5 = DrawingUtils.getMidpoint(bounds.secondCorner, _4);
            PointF _6 = DrawingUtils.getMidpoint(bounds.thirdCorner, _4);
            PointF _7 = DrawingUtils.getMidpoint(bounds.thirdCorner, bounds.fourthCorner);
            PointF _8 = DrawingUtils.getMidpoint(bounds.thirdCorner, _7);
            PointF _9 = DrawingUtils.getMidpoint(bounds.fourthCorner, _7);
            PointF _10 = DrawingUtils.getMidpoint(bounds.fourthCorner, bounds.firstCorner);
            PointF _11 = DrawingUtils.getMidpoint(bounds.fourthCorner, _10);
            PointF _12 = DrawingUtils.getMidpoint(bounds.firstCorner, _10);

            path.moveTo(_1.x, _1.y);
            // For corners (0,0), (100,0), (100,100) and (0,100), the curve starts at _1 (50,0),
            // uses controls _3 (75,0) and _5 (100,25), and ends at _4 (100,50).
            path.cubicTo(_3.x, _3.y, _5.x, _5.y, _4.x, _4.y);
            path.cubicTo(_6.x, _6.y, _8.x, _8.y, _7.x, _7.y);
            path.cubicTo(_9.x, _9.y, _11.x, _11.y, _10.x, _10.y);
            path.cubicTo(_12.x, _12.y, _2.x, _2.y, _1.x, _1.y);
            path.close();
        }
    }


}
