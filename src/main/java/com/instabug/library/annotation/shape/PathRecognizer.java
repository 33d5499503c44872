/*
 * Classifies a freehand stroke as oval, rectangle, arrow, line or NONE. A ShapeMatcher scores the
 * stroke against each template family, and the family with the highest score wins. A winner is
 * rejected as NONE when more than half of the stroke's pixels lie outside its template, or more
 * than half of its template is missed. The winner's rotation, and for rectangles and ovals its
 * offset, go into the returned Recognition.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Path;

public class PathRecognizer {
    /**
     * Position stays 0 unless a rectangle or oval is matched; rotation is in degrees.
     */
    public static class Recognition {
        public float position;
        public ShapeType.Kind shape;
        public int rotation;
    }

    public Recognition recognize(Path path) {
        Recognition result = new Recognition();

        ShapeMatcher matcher = new ShapeMatcher(path);
        final NetworkModule ovalNetworkModule = matcher.matchShape(ShapeType.Kind.OVAL);

        final NetworkModule arrowNetworkModule = matcher.findBestRotation();

        final NetworkModule rectNetworkModule = matcher.matchShape(ShapeType.Kind.RECT);

        // The arrow must be strictly ahead of both; a tie between rectangle and oval later goes to
        // oval.
        if ((arrowNetworkModule.score > rectNetworkModule.score) && (arrowNetworkModule.score > ovalNetworkModule.score)) {
            if (arrowNetworkModule.shapeRatio > 0.5f || arrowNetworkModule.missRatio > 0.5f) {
                result.shape = ShapeType.Kind.NONE;
                return result;
            }

            // Length is measured after scaling into the 28-unit box. A short stroke is an arrow
            // when its top and bottom halves differ by 10 or more drawn pixels. It is a line when
            // that difference and the left–right difference both stay under 10 (e.g. 40 vs 38 and
            // 41 vs 37), and an arrow otherwise.
            if (arrowNetworkModule.length < 100) {
                if (Math.abs((arrowNetworkModule.topPixels - arrowNetworkModule.bottomPixels)) >= 10) {
                    result.shape = ShapeType.Kind.ARROW;
                } else if (Math.abs((arrowNetworkModule.rightPixels - arrowNetworkModule.leftPixels)) < 10) {
                    result.shape = ShapeType.Kind.LINE;
                } else {
                    result.shape = ShapeType.Kind.ARROW;
                }
                result.rotation = arrowNetworkModule.angle;
            } else {
                result.shape = ShapeType.Kind.NONE;
            }

        } else if (rectNetworkModule.score > ovalNetworkModule.score) {
            if (rectNetworkModule.shapeRatio > 0.5f) {
                result.shape = ShapeType.Kind.NONE;
            } else if (rectNetworkModule.missRatio > 0.5f) {
                result.shape = ShapeType.Kind.NONE;
            } else {
                result.shape = ShapeType.Kind.RECT;
                result.rotation = rectNetworkModule.angle;
                // Tells the caller which nested template fit, as a fraction of the box width.
                result.position = rectNetworkModule.offset;
            }
        } else {
            if (ovalNetworkModule.shapeRatio > 0.5f) {
                result.shape = ShapeType.Kind.NONE;
            } else if (ovalNetworkModule.missRatio > 0.5f) {
                result.shape = ShapeType.Kind.NONE;
            } else {
                result.shape = ShapeType.Kind.OVAL;
                result.rotation = ovalNetworkModule.angle;
                result.position = ovalNetworkModule.offset;
            }
        }
        return result;
    }


}
