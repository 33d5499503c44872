/*
 * Draws a freehand stroke recorded as a Path plus its sample points, stretched to fill whatever
 * box the annotation now has. draw builds a matrix that maps the path's original bounds onto the
 * target box and keeps it in a field. isHit then maps the sample points through that same matrix,
 * so hit tests match the last drawn position. copyTo resizes a box uniformly about its center when
 * the size changes.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationBounds;
import com.instabug.library.annotation.utility.DrawingUtils;

import java.util.List;

public class PathShape extends RectShape {
    /**
     * Bounds of the path as first recorded, measured once in the constructor and used as the
     * source rectangle for every draw.
     */
    private RectF bounds;
    /**
     * Set by each draw and read by isHit; it starts as identity until the first draw.
     */
    private Matrix matrix;
    private List<PointF> points;
    private Path path2;
    /**
     * A copy of the given paint, so later changes to the caller's Paint do not affect this shape.
     */
    private final Paint paint3;

    public PathShape(Path path, float strokeWidth, Paint paint, List<PointF> points) {
        super(paint.getColor(), strokeWidth, 0);
        this.path2 = path;
        this.paint3 = new Paint(paint);
        this.points = points;
        bounds = new RectF();
        path.computeBounds(bounds, true);
        matrix = new Matrix();
    }

    @Override
    public void draw(Canvas canvas, AnnotationBounds targetBounds, AnnotationBounds originalBounds) {
        matrix.reset();
        Path copyPath = new Path(path2);
        // FILL scales width and height separately, so the stroke stretches to exactly cover the
        // box.
        matrix.setRectToRect(bounds, new RectF(targetBounds), Matrix.ScaleToFit.FILL);
        copyPath.transform(matrix);
        canvas.drawPath(copyPath, paint3);
    }

    @Override
    public boolean isHit(PointF p, AnnotationBounds bounds) {
        // Counts a hit when any mapped sample point lies within 50 units of the touch on either
        // axis; an empty point list never hits.
        RectF boundRect = new RectF(p.x - 50f, p.y - 50f,
                p.x + 50f, p.y + 50f);
        for (PointF point : points) {
            float[] source = new float[]{point.x, point.y};
            float[] result = new float[2];
            matrix.mapPoints(result, source);
            if (boundRect.contains(result[0], result[1])) return true;
        }

        return false;
    }

    @Override
    public void copyTo(AnnotationBounds sourceBounds, AnnotationBounds targetBounds, boolean handleInsets) {
        // Sizes within 1 unit on both axes count as unchanged and are copied as they are.
        if (Math.abs(targetBounds.width() - sourceBounds.width()) < 1f &&
                Math.abs(targetBounds.height() - sourceBounds.height()) < 1f) {
            targetBounds.copyFrom(sourceBounds);
            return;
        }
        // keep the aspect ratio by scaling uniformly around the center
        float scaleX = sourceBounds.width() / targetBounds.width();
        float scaleY = sourceBounds.height() / targetBounds.height();
        // The larger ratio wins: source 200x100 onto target 100x100 gives scaleX 2 and scaleY 1,
        // so the target grows to 200x200 about its center.
        float scale = Math.max(scaleX, scaleY);
        // A local matrix, kept apart from the field that draw and isHit share.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, targetBounds.centerX(), targetBounds.centerY());
        matrix.mapRect(targetBounds);
    }

    @Override
    public void drawCorners(Canvas canvas, PointF p1, PointF p2, PointF p3, PointF p4) {
        // Outlines the corners in the order p1, p2, p3, p4, as BlurredRectShape does.
        DrawingUtils.drawLine(canvas, p1, p2, shadowPaint);
        DrawingUtils.drawLine(canvas, p1, p4, shadowPaint);
        DrawingUtils.drawLine(canvas, p2, p3, shadowPaint);
        DrawingUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

}
