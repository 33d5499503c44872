/*
 * Bitmap helpers for annotations: blur, centre zoom and circular crop. blurBitmap returns a
 * blurred mutable copy. It uses the RenderScript intrinsic blur above API level 16, and a two-pass
 * stack blur over an int pixel array otherwise. The zoom shape chains scaleBitmap and
 * createCircleBitmap: the first magnifies the centre at unchanged size, and the second masks the
 * result to a ringed circle.
 */
package com.instabug.library.annotation.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.lang.reflect.Array;

public class BitmapUtility {

    public static Bitmap blurBitmap(Bitmap bitmap, int radius, Context context) {
        // Both branches write into this mutable copy; the input bitmap is left as it was.
        Bitmap result = bitmap.copy(bitmap.getConfig(), true);
        if (Build.VERSION.SDK_INT > 16) {
            RenderScript script = RenderScript.create(context);
            Allocation.MipmapControl control = Allocation.MipmapControl.MIPMAP_NONE;
            Allocation input = Allocation.createFromBitmap(script, bitmap, control, 1);
            Allocation output = Allocation.createTyped(script, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            // ScriptIntrinsicBlur accepts only radii above 0 up to 25 and throws otherwise.
            blur.setRadius(radius);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(result);
            return result;
        }
        // Only this fallback rejects a radius below 1, and it returns null instead of a copy.
        if (radius < 1) {
            return null;
        }

        // Stack blur fallback: a horizontal pass, then a vertical pass
        int width = result.getWidth();
        int height = result.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // The window holds 2r+1 samples weighted r+1-|offset|; for r = 2 the weights are
        // 1,2,3,2,1, which add to 9 = (r+1)^2.
        int div = radius + radius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int[] minIndices = new int[Math.max(width, height)];
        // halfDiv is r+1, so divSum is the total weight. divTable turns a weighted channel sum
        // into its average by lookup, and its 256*divSum entries cover the largest sum,
        // 255*divSum.
        int halfDiv = div + 1 >> 1;
        int divSum = halfDiv * halfDiv;
        int divTableSize = divSum * 256;
        int[] divTable = new int[divTableSize];
        for (int index = 0; index < divTableSize; index++) {
            divTable[index] = index / divSum;
        }
        // A ring buffer of div RGB samples; stackPointer marks the centre, and the slot r past it
        // (mod div) holds the oldest sample.
        int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
        int radiusPlusOne = radius + 1;

        int rowIndex = 0;
        int rowOffset = 0;
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            for (int offset = -radius; offset <= radius; offset++) {
                // Offsets before the row start or past its end are clamped, so edge pixels are
                // repeated rather than darkened.
                int pixel = pixels[rowIndex + Math.min(widthMax, Math.max(offset, 0))];
                int[] entry = stack[offset + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(offset);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                // outSum covers the centre and left half, whose weights fall as the window slides;
                // inSum covers the right half, whose weights rise.
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[rowIndex] = divTable[redSum];
                greens[rowIndex] = divTable[greenSum];
                blues[rowIndex] = divTable[blueSum];
                // Each one-pixel slide costs the same at any radius. Every left sample loses one
                // weight and the oldest leaves. The next pixel takes its slot and joins inSum, and
                // the new centre moves from inSum to outSum.
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // The clamped source column depends only on x, so it is computed on the first row
                // and reused.
                if (y == 0) {
                    minIndices[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowOffset + minIndices[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] next = stack[stackPointer % div];
                redOutSum += next[0];
                greenOutSum += next[1];
                blueOutSum += next[2];
                redInSum -= next[0];
                greenInSum -= next[1];
                blueInSum -= next[2];
                rowIndex++;
            }
            rowOffset += width;
        }

        // The vertical pass repeats the same sliding window down each column, reading the
        // horizontally blurred channels.
        for (int x = 0; x < width; x++) {
            int columnOffset = -radius * width;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            for (int offset = -radius; offset <= radius; offset++) {
                // Rows above the top clamp to row 0, and the row step stops once offset reaches
                // heightMax, so images shorter than the window repeat their last row.
                int index = Math.max(0, columnOffset) + x;
                int[] entry = stack[offset + radius];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = radiusPlusOne - Math.abs(offset);
                redSum += reds[index] * weight;
                greenSum += greens[index] * weight;
                blueSum += blues[index] * weight;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (offset < heightMax) {
                    columnOffset += width;
                }
            }
            int stackPointer = radius;
            int index = x;
            for (int y = 0; y < height; y++) {
                // Each pixel keeps its original alpha and gets the averaged red, green and blue.
                pixels[index] = pixels[index] & 0xff000000 | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                if (x == 0) {
                    // Stored as row times width on the first column, so later columns only add x.
                    minIndices[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int source = minIndices[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] next = stack[stackPointer];
                redOutSum += next[0];
                greenOutSum += next[1];
                blueOutSum += next[2];
                redInSum -= next[0];
                greenInSum -= next[1];
                blueInSum -= next[2];
                index += width;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // Scales by the given percentage and crops the center back to the original size
    public static Bitmap scaleBitmap(Bitmap bitmap, int percent) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int scaledWidth = width * percent / 100;
        int scaledHeight = percent * height / 100;
        // At 200 percent a 100x80 bitmap becomes 200x160, cropped from (50, 40), which magnifies
        // the middle half twice; sizes truncate under integer division.
        int left = Math.abs(scaledWidth - width) / 2;
        int top = Math.abs(scaledHeight - height) / 2;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, left, top, width, height);
        return croppedBitmap;
    }

    public static Bitmap createCircleBitmap(Bitmap bitmap) {
        // The negative inset grows the rectangle by 6 on every side, so the output is 12 pixels
        // wider and taller than the input.
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        rect.inset(-6, -6);
        Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(1);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        // The smaller integer centre coordinate sets the radius, so the circle fits the shorter
        // side.
        float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, paint);
        // SRC_IN keeps bitmap pixels only where the circle was painted and leaves the rest
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rect, paint);
        Paint borderPaint = new Paint(1);
        borderPaint.setColor(-16777216);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2.0F);
        // The 2-pixel stroke is centred 2 pixels in, so it stays inside the masked circle.
        canvas.drawCircle(centerX, centerY, radius - 2.0F, borderPaint);
        return output;
    }
}
