/*
 * Holds a width and a height, each with the value it had before its last change, and reports each
 * as a growth ratio.
 */
package com.instabug.library.annotation.utility;

import java.io.Serializable;

public class AspectRatioCalculator implements Serializable {
    private float baseWidth;
    private float baseHeight;
    private float width;
    private float height;

    public AspectRatioCalculator() {
        this.baseWidth = 0.0F;
        this.baseHeight = 0.0F;
        this.width = 0.0F;
        this.height = 0.0F;
    }

    public float getWidthRatio() {
        float ratio;
        // The ratio is 1 with no width or no earlier width: on a fresh instance setWidth(200)
        // gives 1, and a later setWidth(300) gives 300 / 200 = 1.5.
        if (this.width == 0.0F) {
            ratio = 1.0F;
        } else if (this.baseWidth != 0.0F) {
            ratio = this.width / this.baseWidth;
        } else {
            ratio = 1.0F;
        }

        return ratio;
    }

    public float getHeightRatio() {
        float ratio;
        if (this.height == 0.0F) {
            ratio = 1.0F;
        } else if (this.baseHeight != 0.0F) {
            ratio = this.height / this.baseHeight;
        } else {
            ratio = 1.0F;
        }

        return ratio;
    }

    public void setBaseWidth(float baseWidth) {
        this.baseWidth = baseWidth;
    }

    public void setBaseHeight(float baseHeight) {
        this.baseHeight = baseHeight;
    }

    public void setWidth(float width) {
        // The old width becomes the base before the new one is stored, so the ratio compares the
        // last two calls unless setBaseWidth replaces the base.
        this.setBaseWidth(this.width);
        this.width = width;
    }

    public void setHeight(float height) {
        this.setBaseHeight(this.height);
        this.height = height;
    }
}
