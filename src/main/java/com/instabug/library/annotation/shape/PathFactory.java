/*
 * Builds the template paths that strokes are compared against, all in the 28 by 28 unit box that
 * normalized strokes are scaled into. The arrow is rebuilt on every call. The rectangle and oval
 * sets are built once per kind, kept in static lists and handed back directly on later calls, so
 * every caller shares the same RectPath objects.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.utility.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

public class PathFactory {
    private static List<RectPath> rectPaths;
    private static List<RectPath> ovalPaths;

    /**
     * A shaft along y = 14 from x = 0 to x = 28, plus two 9-unit strokes meeting at (28, 14) from
     * points on a circle around it at the computed angle plus 225 and plus 135 degrees.
     */
    public static Path createArrowPath() {
        PointF tip = new PointF(0, 14);
        PointF mid = new PointF(28, 14);

        float tipAngle = GeometryUtils.angleBetween(mid.x, mid.y, tip.x, tip.y);
        PointF right = GeometryUtils.pointOnCircle(9, tipAngle + 225f, mid);
        PointF left = GeometryUtils.pointOnCircle(9, tipAngle + 135f, mid);

        Path path = new Path();
        path.moveTo(tip.x, tip.y);
        path.lineTo(mid.x, mid.y);
        path.moveTo(right.x, right.y);
        path.lineTo(mid.x, mid.y);
        path.lineTo(left.x, left.y);
        return path;
    }

    public static List<RectPath> createPaths(ShapeType.Kind kind) {

        if (kind == ShapeType.Kind.RECT) {
            // A cached list is returned as is, so twelve templates are built only once per kind.
            if (rectPaths != null) return rectPaths;
            rectPaths = new ArrayList<>();
        } else if (kind == ShapeType.Kind.OVAL) {
            if (ovalPaths != null) return ovalPaths;
            ovalPaths = new ArrayList<>();
        }

        final RectF rect = new RectF(0, 0, 28, 28);
        // Twelve paths, each one unit narrower on both sides than the previous
        for (int i = 0; i < 12; i++) {
            RectPath rectPath = new RectPath();

            // Only the sides move: the first template spans x 1 to 27 and the twelfth x 12 to 16,
            // while y stays 0 to 28, so the shapes grow taller and narrower.
            rect.left += 1;
            rect.right -= 1;

            if (kind == ShapeType.Kind.RECT) {
                rectPath.path.addRect(rect, Path.Direction.CW);
                rectPaths.add(rectPath);
            } else if (kind == ShapeType.Kind.OVAL) {
                rectPath.path.addOval(rect, Path.Direction.CW);
                ovalPaths.add(rectPath);
            }
            // The left inset as a fraction of the box, from 1/28 (about 0.036) to 12/28 (about
            // 0.43).
            rectPath.offset = rect.left / 28;
        }
        if (kind == ShapeType.Kind.RECT) {
            return rectPaths;
        } else if (kind == ShapeType.Kind.OVAL) {
            return ovalPaths;
        }
        // Kinds other than RECT and OVAL get null.
        return null;
    }
}
