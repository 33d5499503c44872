/*
 * Plane geometry for annotations: angles, points on or rotated about a centre, distance to a line,
 * and path sampling. Angles are in degrees; on an Android canvas, where y grows downward, positive
 * angles turn clockwise on screen. pointOnCircle builds on rotatePoint. pointToLineDistance copies
 * its PointF values into arrays for distanceFromLine, which combines crossProduct and distance.
 */
package com.instabug.library.annotation.utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class DrawingUtility {

    public static void drawLine(Canvas canvas, PointF start, PointF end, Paint paint) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    public static float angleBetween(float x1, float y1, float x2, float y2) {
        // Gives the angle of the vector from (x2, y2) to (x1, y1), from -180 to 180 degrees.
        double radians = Math.atan2(y1 - y2, x1 - x2);
        float degrees = (float) Math.toDegrees(radians);
        return degrees;
    }

    public static void rotatePoint(float radius, float degrees, PointF center, PointF out) {
        double distance = radius;
        double radians = degrees * 3.141592653589793 / 180.0;
        // Writes into out instead of allocating; 45 degrees at radius 10 lands about (7.07, 7.07)
        // from the centre, lower right on screen.
        out.x = (float) (Math.cos(radians) * distance) + center.x;
        out.y = (float) (distance * Math.sin(radians)) + center.y;
    }

    public static PointF pointOnCircle(float radius, float degrees, PointF center) {
        PointF point = new PointF();
        rotatePoint(radius, degrees, center, point);
        return point;
    }

    public static PointF rotatePointAround(float centerX, float centerY, float degrees, PointF point) {
        double radians = degrees * 3.141592653589793 / 180.0;
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        // Mutates and returns the same point: it is shifted to the origin, rotated, then shifted
        // back.
        point.x -= centerX;
        point.y -= centerY;
        double rotatedX = point.x * cos - point.y * sin;
        double rotatedY = point.x * sin + point.y * cos;
        point.x = (float) rotatedX + centerX;
        point.y = (float) rotatedY + centerY;
        return point;
    }

    public static double crossProduct(double[] origin, double[] first, double[] second) {
        double[] firstVector = new double[2];
        double[] secondVector = new double[2];
        firstVector[0] = first[0] - origin[0];
        firstVector[1] = first[1] - origin[1];
        secondVector[0] = second[0] - origin[0];
        secondVector[1] = second[1] - origin[1];
        // The z part of the 2D cross product: its sign tells which side of origin-to-first the
        // second point lies on, and its size is the parallelogram area.
        double cross = firstVector[0] * secondVector[1] - firstVector[1] * secondVector[0];
        return cross;
    }

    public static double distance(double[] first, double[] second) {
        double dx = first[0] - second[0];
        double dy = first[1] - second[1];
        double distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }

    public static double distanceFromLine(double[] lineStart, double[] lineEnd, double[] point) {
        double cross = crossProduct(lineStart, lineEnd, point);
        // Area over base length gives the distance to the infinite line, not the segment: line
        // (0,0)-(10,0) with point (3,4) gives 40 / 10 = 4; a zero-length line divides by zero.
        double result = cross / distance(lineStart, lineEnd);
        double abs = Math.abs(result);
        return abs;
    }

    public static double pointToLineDistance(PointF lineStart, PointF lineEnd, PointF point) {
        double[] start = {lineStart.x, lineStart.y};
        double[] end = {lineEnd.x, lineEnd.y};
        double[] target = {point.x, point.y};
        double distance = distanceFromLine(start, end, target);
        return distance;
    }

    public static PointF midpoint(PointF first, PointF second) {
        PointF middle = new PointF();
        middle.x = (first.x + second.x) / 2.0F;
        middle.y = (first.y + second.y) / 2.0F;
        return middle;
    }

    // Collects the path position at every unit of its length
    public static List<PointF> samplePath(Path path) {
        List<PointF> points = new ArrayList<>();
        // The path is not force-closed, and PathMeasure measures only its first contour.
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float[] position = new float[2];
        int step = 0;

        while (true) {
            // Samples fall at distances 0, 1, 2 and so on while below the length, so a length of
            // 3.5 gives four points; the end point is never sampled, and an empty path gives an
            // empty list.
            float distance = step;
            if (!(distance < length)) {
                break;
            }

            measure.getPosTan(distance, position, null);
            points.add(new PointF(position[0], position[1]));
            ++step;
        }
        return points;
    }
}
