/*
 * Scores one stroke against rendered templates by pixel overlap. The constructor scales the stroke
 * into the 28 by 28 box and records its length and how many pixels it lights in each half; every
 * comparison reuses those counts. matchShape tries each rectangle or oval template at several
 * rotations, while findBestRotation turns the arrow through a full circle. Both keep the candidate
 * Collections.max picks by NetworkModule's ordering. One Paint is shared and recoloured before
 * each draw.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeMatcher {
    private final Path path;
    private int topPixels;
    private int bottomPixels;
    private int rightPixels;
    private int leftPixels;
    private int filledPixels;
    private Paint paint;
    private float pathLength;

    public ShapeMatcher(Path path) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        this.path = ShapeUtility.normalizePath(path);
        measurePath(this.path);
    }

    /**
     * Draws the stroke 2 units wide in red and counts exactly-red pixels: index i is in the top
     * half when below 392 (rows 0 to 13) and in the left half when its column i % 28 is below 14.
     */
    private void measurePath(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();

        Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.RED);
        canvas.drawPath(path, paint);

        int[] pixels = new int[28 * 28];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, 28, 28);

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];

            if (pixel == Color.RED) {
                filledPixels++;

                if (i < pixels.length / 2) {
                    topPixels++;
                } else {
                    bottomPixels++;
                }

                if (i % 28 < 28 / 2) {
                    leftPixels++;
                } else {
                    rightPixels++;
                }

            }
        }
    }

    /**
     * The template is drawn opaque black, then the stroke in half-transparent white. A black pixel
     * under the stroke blends to grey 0xFF808080 (overlap). A stroke pixel on empty bitmap stays
     * 0x80FFFFFF (outside the template). A template pixel the stroke missed stays black.
     */
    private NetworkModule computeFeatures(Path path1, Path path2) {
        Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.BLACK);
        canvas.drawPath(path1, paint);
        int blackPixels = 0;
        int[] pixels = new int[28 * 28];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, 28, 28);
        for (int pixel : pixels) {
            if (pixel == Color.BLACK) {
                blackPixels += 1;
            }
        }
        paint.setColor(0x80FFFFFF);
        canvas.drawPath(path2, paint);

        pixels = new int[28 * 28];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, 28, 28);

        NetworkModule result = new NetworkModule();
        int result1 = 0;
        float result2 = 0;
        float result3 = 0;
        for (int pixel : pixels) {
            if (pixel == 0xFF808080) {
                result1 += 1;
            } else if (pixel == 0x80FFFFFF) {
                result2 += 1;
            } else if (pixel == Color.BLACK) {
                result3 += 1f;
            }
        }
        result.overlap = result1;
        result.shapeRatio = result2 / filledPixels;
        result.missRatio = result3 / blackPixels;
        // Example: 40 template pixels, 50 stroke pixels, 30 overlaps, 20 stroke pixels outside, 10
        // missed gives missRatio 0.25, shapeRatio 0.4, overlap share 0.75 and score (0.75 + 0.6 +
        // 0.75) / 3 = 0.7.
        result.score = (1f - result.missRatio + 1f - result.shapeRatio + result1 / (float) blackPixels) / 3f;

        result.leftPixels = leftPixels;
        result.topPixels = topPixels;
        result.rightPixels = rightPixels;
        result.bottomPixels = bottomPixels;
        result.length = pathLength;

        return result;
    }

    private List<NetworkModule> computeRotations(Path path2) {
        List<NetworkModule> results = new ArrayList<>();

        Path path1 = PathFactory.createArrowPath();

        // Index i holds angle i * 10, which findBestRotation relies on to look up the opposite
        // direction.
        for (int i = 0; i < 36; i++) {
            final int angle = i * 10;
            final Path path = ShapeUtility.rotatePath(path1, angle);
            NetworkModule result = computeFeatures(path, path2);
            result.angle = angle;
            results.add(result);
        }
        return results;
    }

    private List<NetworkModule> generateCandidates(ShapeType.Kind kind, int angleStep, int numSteps, int angleMultiplier) {
        List<NetworkModule> results = new ArrayList<>();

        final List<RectPath> paths = PathFactory.createPaths(kind);
        for (RectPath rectPath : paths) {
            // matchShape stops at 170 degrees, since a rectangle or oval turned 180 degrees about
            // the box centre maps onto itself; that gives 12 templates times 18 angles.
            for (int i = angleStep; i < numSteps; i++) {
                final int angle = i * angleMultiplier;

                NetworkModule result = computeFeatures(ShapeUtility.rotatePath(rectPath.path, angle),
                        this.path);
                result.angle = angle;
                result.offset = rectPath.offset;
                results.add(result);
                if (kind == ShapeType.Kind.OVAL && rectPath.offset == 0) {
                    break;
                }
            }
        }
        return results;
    }

    public NetworkModule matchShape(ShapeType.Kind kind) {
        final List<NetworkModule> candidates = generateCandidates(kind, 0, 18, 10);
        final NetworkModule result = Collections.max(candidates);

        result.averageScore = averageScore(candidates);
        return result;
    }

    public NetworkModule findBestRotation() {
        List<NetworkModule> candidates = computeRotations(this.path);
        final NetworkModule best = Collections.max(candidates);

        // Angles within 20 degrees of 0 or 180 stand as found; otherwise the edge reported by
        // getEdge decides.
        if (best.angle >= 0 && best.angle <= 20) return best;
        if (best.angle <= 360 && best.angle >= 340) return best;

        if (best.angle >= 160 && best.angle <= 200) return best;
        if (best.angle > 180 && best.getEdge() == NetworkModule.Edge.TOP) return best;
        if (best.angle < 180 && best.getEdge() == NetworkModule.Edge.BOTTOM) return best;

        // Otherwise the opposite direction is taken: a best angle of 70 reads index (70 + 180) /
        // 10 = 25, the 250-degree candidate; reachable indices run 3 to 33.
        NetworkModule result;
        if (best.angle < 180) {
            result = candidates.get((best.angle + 180) / 10);
        } else {
            result = candidates.get((best.angle - 180) / 10);
        }
        result.averageScore = averageScore(candidates);
        return result;
    }

    private float averageScore(List<NetworkModule> candidates) {
        float sum = 0;
        for (NetworkModule candidate : candidates) {
            sum += candidate.score;
        }
        // The lists built here hold 216 or 36 entries, so the divisor is not zero.
        return sum / candidates.size();
    }
}
