/*
 * Draws an annotation arrow as a straight line from a start point to an end point, with an
 * optional two-stroke head at the end. setStart and setEnd move an endpoint and rewrite the
 * caller's AnnotationBounds through fillBounds, which also records which corner each endpoint sits
 * on. draw reads those corner flags back from the target bounds so the endpoints follow the box
 * when it is resized or translated, then strokes buildPath. isHit and drawHandles work from the
 * same start and end fields, so the endpoints are state shared by every method.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.library.annotation.AnnotationBounds;
import com.instabug.library.annotation.ControlHandle;
import com.instabug.library.annotation.utility.DrawingUtils;

import static com.instabug.library.annotation.AnnotationBounds.HorizontalSide.LEFT;
import static com.instabug.library.annotation.AnnotationBounds.HorizontalSide.RIGHT;
import static com.instabug.library.annotation.AnnotationBounds.VerticalSide.BOTTOM;
import static com.instabug.library.annotation.AnnotationBounds.VerticalSide.TOP;

public class ArrowShape extends Shape {

    /**
     * Only the value "arrow" adds the head in buildPath; any other value, including null, draws a
     * bare line.
     */
    private String headStyle;
    /**
     * Both endpoints are the PointF objects passed to the constructor until setBounds replaces
     * them, so draw and setStart change the caller's points as well.
     */
    private PointF start;
    private PointF end;
    /**
     * Antialiased stroke paint used for the line and head, and whose color is given to the
     * handles.
     */
    private final Paint paint2;
    /**
     * Rotation passed to DrawingUtils.rotatePoint in setBounds; it only takes effect on the next
     * setBounds call.
     */
    private float offset;

    public ArrowShape(PointF start, PointF end, int color, float strokeWidth) {
        super(color, strokeWidth);
        this.start = start;
        this.end = end;
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(color);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(strokeWidth);
    }

    public void setHeadStyle(String headStyle) {
        this.headStyle = headStyle;
    }

    /**
     * Before drawing, snaps each endpoint to the edge named by its recorded side. A side flag
     * holding neither value leaves that coordinate unchanged.
     */
    @Override
    public void draw(Canvas canvas, AnnotationBounds targetBounds, AnnotationBounds originalBounds) {
        if (targetBounds.startHorizontal == RIGHT) {
            start.x = targetBounds.right;
        } else if (targetBounds.startHorizontal == LEFT) {
            start.x = targetBounds.left;
        }
        if (targetBounds.startVertical == TOP) {
            start.y = targetBounds.top;
        } else if (targetBounds.startVertical == BOTTOM) {
            start.y = targetBounds.bottom;
        }
        if (targetBounds.endHorizontal == RIGHT) {
            end.x = targetBounds.right;
        } else if (targetBounds.endHorizontal == LEFT) {
            end.x = targetBounds.left;
        }
        if (targetBounds.endVertical == TOP) {
            end.y = targetBounds.top;
        } else if (targetBounds.endVertical == BOTTOM) {
            end.y = targetBounds.bottom;
        }

        canvas.drawPath(buildPath(targetBounds), paint2);
    }

    @Override
    public boolean isHit(PointF coords, AnnotationBounds rect) {
        // Refreshes the bounds from the current endpoints so the region below matches the arrow as
        // it is now.
        fillBounds(rect);
        float degrees =
                DrawingUtils.getAngle(end.x, end.y, start.x, start.y);
        // the hit area is a band 60px wide on each side of the arrow line
        PointF point1 = DrawingUtils.getPointAt(60, degrees + 90f, start);
        PointF point2 = DrawingUtils.getPointAt(60, degrees + 270f, start);
        PointF point3 = DrawingUtils.getPointAt(60, degrees + 270f, end);
        PointF point4 = DrawingUtils.getPointAt(60, degrees + 90f, end);

        // The polygon is turned into a Region clipped to its own bounding box, so the containment
        // test works on integer pixels, and the touch point is truncated to int to match.
        Region region = new Region();
        RectF rectF = new RectF();
        Path path = new Path();
        path.moveTo(point1.x, point1.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point4.x, point4.y);
        path.close();
        path.computeBounds(rectF, true);
        Region countainingRegion =
                new Region((int) rectF.left, (int) rectF.top, (int) rectF.right,
                        (int) rectF.bottom);
        region.setPath(path, countainingRegion);

        return region.contains((int) coords.x, (int) coords.y);
    }

    @Override
    public void copyTo(AnnotationBounds sourceBounds, AnnotationBounds targetBounds, boolean handleInsets) {
        targetBounds.copyFrom(sourceBounds);
    }

    public void setStart(float x, float y, AnnotationBounds bounds) {
        start.set(x, y);
        fillBounds(bounds);
    }

    public void setEnd(float x, float y, AnnotationBounds bounds) {
        end.set(x, y);
        fillBounds(bounds);
    }

    /**
     * Sorts the two endpoints into left/right and top/bottom and records where start lies. For
     * example, start (100,50) and end (20,80) give left 20, right 100, start RIGHT, top 50, bottom
     * 80, start TOP; draw later maps start back to (right, top). Equal coordinates take the else
     * branch, so start counts as RIGHT or BOTTOM.
     */
    private void fillBounds(AnnotationBounds bounds) {
        if (start.x < end.x) {
            bounds.left = start.x;
            bounds.right = end.x;
            bounds.startHorizontal = LEFT;
            bounds.endHorizontal = RIGHT;
        } else {
            bounds.right = start.x;
            bounds.left = end.x;
            bounds.startHorizontal = RIGHT;
            bounds.endHorizontal = LEFT;
        }
        if (start.y < end.y) {
            bounds.top = start.y;
            bounds.bottom = end.y;
            bounds.startVertical = TOP;
            bounds.endVertical = BOTTOM;
        } else {
            bounds.bottom = start.y;
            bounds.top = end.y;
            bounds.startVertical = BOTTOM;
            bounds.endVertical = TOP;
        }
    }

    @Override
    public void drawHandles(Canvas canvas, AnnotationBounds bounds, ControlHandle[] handles) {
        int handleColor = paint2.getColor();

        // Uses only the first two handles, one per endpoint, so the array needs at least two
        // entries.
        handles[0].setPosition(start);
        handles[1].setPosition(end);

        for (int i = 0; i < 2; i++) {
            handles[i].setColor(handleColor);
            handles[i].draw(canvas);
        }
    }

    @Override
    public void drawCorners(Canvas canvas, PointF p1, PointF p2, PointF p3, PointF p4) {
        // do nothing
    }

    /**
     * Moves only the box; the endpoints catch up on the next draw through the side flags that
     * fillBounds recorded.
     */
    @Override
    public void translate(AnnotationBounds translatedBounds, AnnotationBounds originalBounds, int dx, int dy) {
        translatedBounds.left = originalBounds.left + dx;
        translatedBounds.top = originalBounds.top + dy;
        translatedBounds.right = originalBounds.right + dx;
        translatedBounds.bottom = originalBounds.bottom + dy;
    }

    @Override
    public Path buildPath(AnnotationBounds targetBounds) {
        Path path = new Path();
        float degrees =
                DrawingUtils.getAngle(end.x, end.y, start.x, start.y);
        // The two head points lie 60 units from the end, at 45 degrees on either side of degrees +
        // 180.
        PointF point1 = DrawingUtils.getPointAt(60, degrees + 225f, end);
        PointF point2 = DrawingUtils.getPointAt(60, degrees + 135f, end);

        path.moveTo(start.x, start.y);
        path.lineTo(end.x + 1, end.y + 1);

        if ("arrow".equals(headStyle)) {

            path.moveTo(point1.x, point1.y);
            path.lineTo(end.x, end.y);
            path.lineTo(point2.x, point2.y);

        }

        return path;
    }

    public void setBounds(AnnotationBounds bounds) {
        // Builds a horizontal segment as long as the larger side, centered in the box, then
        // rotates both ends by offset around the center. For bounds 0..100 by 0..40 the center is
        // (50,20) and the segment runs from (0,20) to (100,20) before rotation.
        float dimension = Math.max(bounds.width(), bounds.height());
        PointF tmpStart = new PointF(bounds.centerX() - (dimension / 2), bounds.centerY());
        PointF tmpEnd = new PointF(bounds.centerX() + (dimension / 2), bounds.centerY());
        start = DrawingUtils.rotatePoint(bounds.centerX(), bounds.centerY(),
                offset, tmpStart);
        end = DrawingUtils.rotatePoint(bounds.centerX(), bounds.centerY(),
                offset, tmpEnd);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
