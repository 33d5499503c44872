package com.instabug.library.annotation.shape;

import android.graphics.Path;

/**
 * Pairs a template path with its horizontal inset fraction.
 */
public class RectPath {
    Path path;
    float offset;

    public RectPath() {
        path = new Path();
    }
}
