/*
 * Maps paths into the shared 28 by 28 box, directly or after rotating about its centre (14, 14),
 * and returns a new Path each time.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ShapeUtility {
    private static final RectF referenceBounds = new RectF(0, 0, 28, 28);

    public static Path normalizePath(Path path) {
        final Path normalizedPath = new Path(path);
        final RectF originalBounds = new RectF();
        normalizedPath.computeBounds(originalBounds, true);
        final Matrix transform = new Matrix();
        // CENTER keeps the aspect ratio: a 100 by 50 stroke scales by 0.28 to 28 by 14 and sits at
        // y 7 to 21.
        transform.setRectToRect(originalBounds, referenceBounds, Matrix.ScaleToFit.CENTER);
        normalizedPath.transform(transform);

        return normalizedPath;
    }

    public static Path rotatePath(Path path, int angle) {
        Path newPath = new Path(path);
        final Matrix rotationMatrix = new Matrix();
        rotationMatrix.postRotate(angle, 28 >> 1, 28 >> 1);
        newPath.transform(rotationMatrix);
        // Renormalizing makes the rotated shape fill the box again, since rotation can push
        // corners past its edges.
        newPath = normalizePath(newPath);
        return newPath;
    }
}
