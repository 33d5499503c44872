/*
 * Draws and edits a rectangle annotation that may be turned by a fixed angle. Its geometry lives
 * in a caller-supplied RotatableRect and its outline in a reused Path. For angles 0, 90 and 180
 * the shape works from the rect's left, top, right and bottom. For any other angle, buildPath
 * first rotates those bounds about their centre into corner1 to corner4 and flags the rect as
 * computed; after that the corners, not the bounds, drive the outline, hit testing and handles.
 * Dragging a corner moves it, realigns its neighbours through GeometryUtils, then refreshes the
 * bounds from the path.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.Handle;
import com.instabug.library.annotation.RotatableRect;
import com.instabug.library.annotation.utility.GeometryUtils;

import java.util.Iterator;
import java.util.List;

public class RectShape extends Shape {
    // JaCoCo offline-instrumentation probe array.
    private static transient boolean[] $jacocoData;
    /**
     * Rotation in degrees, fixed at construction. It is passed to GeometryUtils as the turn about
     * the rect's centre, and it is the base of the target angles used while dragging corners.
     */
    protected int angle;
    /**
     * Single outline reused by every build: updatePath resets and refills it, and buildPath
     * returns this same object. updateBounds and rotated hit tests read whatever it last held.
     */
    protected Path path;

    /**
     * Color and stroke width go to the base paint; the path is allocated once here and never
     * replaced.
     */
    public RectShape(int color, float strokeWidth, int angle) {
        super(color, strokeWidth);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.path = new Path();
        this.angle = angle;
        zArr[1] = true;
    }

    /**
     * Works only when the shape is rotated and mRect is not yet flagged computed: it then reads
     * mRect's bounds and writes rotated corners and the computed flag into mRectF. Either way it
     * then strokes the outline of mRect. mRect.computed is not changed here, so buildPath, reached
     * through drawShape, makes its own check on mRect.
     */
    @Override
    public void draw(Canvas canvas, RotatableRect mRect, RotatableRect mRectF) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[2] = true;
        } else if (mRect.computed) {
            zArr[3] = true;
        } else {
            mRectF.computed = true;
            zArr[4] = true;
            // Each bounds corner is turned by angle about the centre. For example, left=0, top=0,
            // right=100, bottom=50 gives the centre (50, 25), and the corners are rotated about it
            // in top-left, top-right, bottom-right, bottom-left order.
            float centerX = mRect.centerX();
            zArr[5] = true;
            float centerY = mRect.centerY();
            zArr[6] = true;
            PointF topLeft = new PointF(mRect.left, mRect.top);
            zArr[7] = true;
            PointF rotateTl = GeometryUtils.rotatePoint(centerX, centerY, this.angle, topLeft);
            zArr[8] = true;
            PointF topRight = new PointF(mRect.right, mRect.top);
            zArr[9] = true;
            PointF rotateTr = GeometryUtils.rotatePoint(centerX, centerY, this.angle, topRight);
            zArr[10] = true;
            PointF bottomRight = new PointF(mRect.right, mRect.bottom);
            zArr[11] = true;
            PointF rotateBr = GeometryUtils.rotatePoint(centerX, centerY, this.angle, bottomRight);
            zArr[12] = true;
            PointF bottomLeft = new PointF(mRect.left, mRect.bottom);
            zArr[13] = true;
            PointF rotateBl = GeometryUtils.rotatePoint(centerX, centerY, this.angle, bottomLeft);
            zArr[14] = true;
            mRectF.corner1.set(rotateTl);
            zArr[15] = true;
            mRectF.corner2.set(rotateTr);
            zArr[16] = true;
            mRectF.corner3.set(rotateBr);
            zArr[17] = true;
            mRectF.corner4.set(rotateBl);
            zArr[18] = true;
        }
        drawShape(canvas, mRect);
        zArr[19] = true;
    }

    /**
     * Overridable drawing step; the default only strokes the outline, so subclasses can add to or
     * replace how the rectangle is painted.
     */
    protected void drawShape(Canvas canvas, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        strokePath(canvas, mRect);
        zArr[20] = true;
    }

    private void strokePath(Canvas canvas, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        // buildPath refreshes this.path from mRect before it is stroked with the base paint, so
        // the stroke matches the current bounds or corners.
        canvas.drawPath(buildPath(mRect), this.paint);
        zArr[21] = true;
    }

    /**
     * Unrotated, the test uses a 50 px band on each side of the border. Rotated, it looks for any
     * point that GeometryUtils.cornerList takes from the last built path lying within 50 px of the
     * touch on each axis.
     */
    @Override
    public boolean isHit(PointF point, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[22] = true;
            RectF innerRect = new RectF(mRect);
            zArr[23] = true;
            // For bounds (100,100,300,300), inner becomes (150,150,250,250) and outer
            // (50,50,350,350). Point (120,200) is in outer but not inner, so it hits; (200,200)
            // lies in inner and misses.
            innerRect.inset(50.0f, 50.0f);
            zArr[24] = true;
            RectF outerRect = new RectF(mRect);
            zArr[25] = true;
            outerRect.inset(-50.0f, -50.0f);
            zArr[26] = true;
            // A hit is a touch on the border band, not inside the rectangle.
            if (!outerRect.contains(point.x, point.y)) {
                zArr[27] = true;
                zArr[31] = true;
            } else {
                zArr[28] = true;
                if (!innerRect.contains(point.x, point.y)) {
                    zArr[30] = true;
                    zArr[32] = true;
                    return true;
                }
                zArr[29] = true;
                zArr[31] = true;
            }
            zArr[32] = true;
            return false;
        }
        // A 100 by 100 square centred on the touch; for a touch at (200,200) it spans (150,150) to
        // (250,250).
        RectF touchRect = new RectF(point.x - 50.0f, point.y - 50.0f, point.x + 50.0f, point.y + 50.0f);
        zArr[33] = true;
        // Reads this.path as left by the latest buildPath or draw, not mRect, so the result
        // reflects the outline from that last build.
        List<PointF> corners = GeometryUtils.cornerList(this.path);
        zArr[34] = true;
        Iterator<PointF> iterator = corners.iterator();
        zArr[35] = true;
        while (iterator.hasNext()) {
            PointF cornerPoint = iterator.next();
            zArr[36] = true;
            if (touchRect.contains(cornerPoint.x, cornerPoint.y)) {
                zArr[37] = true;
                return true;
            }
            zArr[38] = true;
        }
        zArr[39] = true;
        return false;
    }

    /**
     * An unrotated shape always copies source into target. A rotated one copies only when
     * checkRotate is true and otherwise leaves target untouched.
     */
    @Override
    public void copyTo(RotatableRect mSourceRect, RotatableRect targetRect, boolean checkRotate) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[40] = true;
            targetRect.copyFrom(mSourceRect);
            zArr[43] = true;
        } else if (!checkRotate) {
            zArr[41] = true;
        } else {
            zArr[42] = true;
            targetRect.copyFrom(mSourceRect);
            zArr[43] = true;
        }
        zArr[44] = true;
    }

    /**
     * Places the first four handles clockwise from top-left: on the bounds corners when unrotated,
     * on corner1 to corner4 when rotated. Every handle then takes the stroke color and is drawn.
     * The array needs at least four entries; any extra entries are drawn wherever they already
     * sit.
     */
    @Override
    public void drawHandles(Canvas canvas, RotatableRect mRect, Handle[] handles) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[45] = true;
            handles[0].setPosition(mRect.left, mRect.top);
            zArr[46] = true;
            handles[1].setPosition(mRect.right, mRect.top);
            zArr[47] = true;
            handles[2].setPosition(mRect.right, mRect.bottom);
            zArr[48] = true;
            handles[3].setPosition(mRect.left, mRect.bottom);
            zArr[49] = true;
        } else {
            handles[0].setPosition(mRect.corner1.x, mRect.corner1.y);
            zArr[50] = true;
            handles[1].setPosition(mRect.corner2.x, mRect.corner2.y);
            zArr[51] = true;
            handles[2].setPosition(mRect.corner3.x, mRect.corner3.y);
            zArr[52] = true;
            handles[3].setPosition(mRect.corner4.x, mRect.corner4.y);
            zArr[53] = true;
        }
        int color = this.paint.getColor();
        zArr[54] = true;
        int i = 0;
        while (i < handles.length) {
            zArr[55] = true;
            handles[i].setColor(color);
            zArr[56] = true;
            handles[i].draw(canvas);
            i++;
            zArr[57] = true;
        }
        zArr[58] = true;
    }

    @Override
    public void drawCorners(Canvas canvas, PointF corner1, PointF corner2, PointF corner3, PointF corner4) {
        $jacocoInit()[59] = true;
    }

    /**
     * Writes source shifted by dx and dy into target, corners and bounds alike; for example,
     * corner1 at (10,20) with dx=5 and dy=-3 becomes (15,17). Each value is read from source
     * before target's matching field is written, so passing the same rect twice moves it in place.
     */
    @Override
    public void translate(RotatableRect targetRect, RotatableRect mSourceRect, int dx, int dy) {
        boolean[] zArr = $jacocoInit();
        targetRect.corner1.set(mSourceRect.corner1.x + dx, mSourceRect.corner1.y + dy);
        zArr[60] = true;
        targetRect.corner2.set(mSourceRect.corner2.x + dx, mSourceRect.corner2.y + dy);
        zArr[61] = true;
        targetRect.corner3.set(mSourceRect.corner3.x + dx, mSourceRect.corner3.y + dy);
        zArr[62] = true;
        targetRect.corner4.set(mSourceRect.corner4.x + dx, mSourceRect.corner4.y + dy);
        targetRect.left = mSourceRect.left + dx;
        targetRect.top = mSourceRect.top + dy;
        targetRect.right = mSourceRect.right + dx;
        targetRect.bottom = mSourceRect.bottom + dy;
        zArr[63] = true;
    }

    /**
     * Only a rotated shape reacts: corner1 moves to (x, y), the neighbouring corners are
     * realigned, then the bounds are refreshed from this.path. For the unrotated angles, mRect is
     * left as it is.
     */
    public void dragCorner1(float x, float y, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[64] = true;
        } else {
            zArr[65] = true;
            rotateAroundCorner1(x, y, mRect, true);
            zArr[66] = true;
            updateBounds(mRect);
            zArr[67] = true;
        }
        zArr[68] = true;
    }

    /**
     * Places corner1 at the drag point. It then uses GeometryUtils.angleAt to measure the angle at
     * corner2 between corner3 and corner1, and hands that angle, with a target angle, to
     * GeometryUtils.rotateTo for corner1 and corner2; corner4 is handled the same way. With the
     * flag true it reruns corner3's routine from corner3's current spot with the flag false, so
     * the chain stops after one extra pass.
     */
    private void rotateAroundCorner1(float x, float y, RotatableRect mRect, boolean checkRotateAroundCorner3) {
        boolean[] zArr = $jacocoInit();
        mRect.corner1.set(x, y);
        zArr[69] = true;
        float corner2Angle = (float) GeometryUtils.angleAt(mRect.corner3, mRect.corner2, mRect.corner1);
        // The tests run in the order x-less, y-less, x-greater, y-greater, and the first that
        // holds picks the target. For example, corner1 (60,5) against corner2 (50,20) fails x-less
        // but passes y-less, giving angle rather than angle+180. If corner1 and corner2 coincide,
        // nothing is rotated.
        if (mRect.corner1.x < mRect.corner2.x) {
            zArr[70] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle, mRect.corner1, mRect.corner2);
            zArr[72] = true;
        } else if (mRect.corner1.y < mRect.corner2.y) {
            zArr[71] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle, mRect.corner1, mRect.corner2);
            zArr[72] = true;
        } else if (mRect.corner1.x > mRect.corner2.x) {
            zArr[73] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 180, mRect.corner1, mRect.corner2);
            zArr[76] = true;
        } else if (mRect.corner1.y > mRect.corner2.y) {
            zArr[75] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 180, mRect.corner1, mRect.corner2);
            zArr[76] = true;
        } else {
            zArr[74] = true;
        }
        zArr[77] = true;
        float corner4Angle = (float) GeometryUtils.angleAt(mRect.corner3, mRect.corner4, mRect.corner1);
        // Same scheme for corner4, with targets angle+90 and angle+270, testing y first.
        if (mRect.corner1.y < mRect.corner4.y) {
            zArr[78] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 90, mRect.corner1, mRect.corner4);
            zArr[80] = true;
        } else if (mRect.corner1.x > mRect.corner4.x) {
            zArr[79] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 90, mRect.corner1, mRect.corner4);
            zArr[80] = true;
        } else if (mRect.corner1.y > mRect.corner4.y) {
            zArr[81] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 270, mRect.corner1, mRect.corner4);
            zArr[84] = true;
        } else if (mRect.corner1.x < mRect.corner4.x) {
            zArr[83] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 270, mRect.corner1, mRect.corner4);
            zArr[84] = true;
        } else {
            zArr[82] = true;
        }
        // The corner1 and corner3 routines call each other, but the false flag passed here keeps
        // rotateAroundCorner3 from calling back.
        if (checkRotateAroundCorner3) {
            zArr[86] = true;
            rotateAroundCorner3(mRect.corner3.x, mRect.corner3.y, mRect, false);
            zArr[87] = true;
        } else {
            zArr[85] = true;
        }
        zArr[88] = true;
    }

    /**
     * Same flow as dragCorner1, for corner2, whose realignment is paired with corner4.
     */
    public void dragCorner2(float x, float y, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[89] = true;
        } else {
            zArr[90] = true;
            rotateAroundCorner2(x, y, mRect, true);
            zArr[91] = true;
            updateBounds(mRect);
            zArr[92] = true;
        }
        zArr[93] = true;
    }

    /**
     * Mirror of rotateAroundCorner1 anchored at corner2. corner1 is realigned toward angle+180 or
     * angle, and corner3 toward angle+90 or angle+270. Then corner4's routine runs once with the
     * flag false.
     */
    private void rotateAroundCorner2(float x, float y, RotatableRect mRect, boolean checkRotateAroundCorner4) {
        boolean[] zArr = $jacocoInit();
        mRect.corner2.set(x, y);
        zArr[94] = true;
        float corner1Angle = (float) GeometryUtils.angleAt(mRect.corner4, mRect.corner1, mRect.corner2);
        // For example, corner2 (120,40) against corner1 (100,40) has the greater x, so the target
        // is angle+180.
        if (mRect.corner2.x > mRect.corner1.x) {
            zArr[95] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 180, mRect.corner2, mRect.corner1);
            zArr[97] = true;
        } else if (mRect.corner2.y > mRect.corner1.y) {
            zArr[96] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 180, mRect.corner2, mRect.corner1);
            zArr[97] = true;
        } else if (mRect.corner2.x < mRect.corner1.x) {
            zArr[98] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle, mRect.corner2, mRect.corner1);
            zArr[101] = true;
        } else if (mRect.corner2.y < mRect.corner1.y) {
            zArr[100] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle, mRect.corner2, mRect.corner1);
            zArr[101] = true;
        } else {
            zArr[99] = true;
        }
        zArr[102] = true;
        float corner3Angle = (float) GeometryUtils.angleAt(mRect.corner4, mRect.corner3, mRect.corner2);
        if (mRect.corner2.y < mRect.corner3.y) {
            zArr[103] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 90, mRect.corner2, mRect.corner3);
            zArr[105] = true;
        } else if (mRect.corner2.x > mRect.corner3.x) {
            zArr[104] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 90, mRect.corner2, mRect.corner3);
            zArr[105] = true;
        } else if (mRect.corner2.y > mRect.corner3.y) {
            zArr[106] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 270, mRect.corner2, mRect.corner3);
            zArr[109] = true;
        } else if (mRect.corner2.x < mRect.corner3.x) {
            zArr[108] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 270, mRect.corner2, mRect.corner3);
            zArr[109] = true;
        } else {
            zArr[107] = true;
        }
        if (checkRotateAroundCorner4) {
            zArr[111] = true;
            rotateAroundCorner4(mRect.corner4.x, mRect.corner4.y, mRect, false);
            zArr[112] = true;
        } else {
            zArr[110] = true;
        }
        zArr[113] = true;
    }

    /**
     * Same flow as dragCorner1, for corner3, whose realignment is paired with corner1.
     */
    public void dragCorner3(float x, float y, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[114] = true;
        } else {
            zArr[115] = true;
            rotateAroundCorner3(x, y, mRect, true);
            zArr[116] = true;
            updateBounds(mRect);
            zArr[117] = true;
        }
        zArr[118] = true;
    }

    /**
     * Anchored at corner3: corner2 targets angle+270 or angle+90, and corner4 targets angle+180 or
     * angle. Then corner1's routine runs once with the flag false.
     */
    private void rotateAroundCorner3(float x, float y, RotatableRect mRect, boolean checkRotateAroundCorner1) {
        boolean[] zArr = $jacocoInit();
        mRect.corner3.set(x, y);
        zArr[119] = true;
        float corner2Angle = (float) GeometryUtils.angleAt(mRect.corner1, mRect.corner2, mRect.corner3);
        if (mRect.corner3.y > mRect.corner2.y) {
            zArr[120] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 270, mRect.corner3, mRect.corner2);
            zArr[122] = true;
        } else if (mRect.corner3.x < mRect.corner2.x) {
            zArr[121] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 270, mRect.corner3, mRect.corner2);
            zArr[122] = true;
        } else if (mRect.corner3.y < mRect.corner2.y) {
            zArr[123] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 90, mRect.corner3, mRect.corner2);
            zArr[126] = true;
        } else if (mRect.corner3.x > mRect.corner2.x) {
            zArr[125] = true;
            GeometryUtils.rotateTo(corner2Angle, this.angle + 90, mRect.corner3, mRect.corner2);
            zArr[126] = true;
        } else {
            zArr[124] = true;
        }
        zArr[127] = true;
        float corner4Angle = (float) GeometryUtils.angleAt(mRect.corner1, mRect.corner4, mRect.corner3);
        if (mRect.corner3.x > mRect.corner4.x) {
            zArr[128] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 180, mRect.corner3, mRect.corner4);
            zArr[130] = true;
        } else if (mRect.corner3.y > mRect.corner4.y) {
            zArr[129] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle + 180, mRect.corner3, mRect.corner4);
            zArr[130] = true;
        } else if (mRect.corner3.x < mRect.corner4.x) {
            zArr[131] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle, mRect.corner3, mRect.corner4);
            zArr[134] = true;
        } else if (mRect.corner3.y < mRect.corner4.y) {
            zArr[133] = true;
            GeometryUtils.rotateTo(corner4Angle, this.angle, mRect.corner3, mRect.corner4);
            zArr[134] = true;
        } else {
            zArr[132] = true;
        }
        if (checkRotateAroundCorner1) {
            zArr[136] = true;
            rotateAroundCorner1(mRect.corner1.x, mRect.corner1.y, mRect, false);
            zArr[137] = true;
        } else {
            zArr[135] = true;
        }
        zArr[138] = true;
    }

    /**
     * Same flow as dragCorner1, for corner4, whose realignment is paired with corner2.
     */
    public void dragCorner4(float x, float y, RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[139] = true;
        } else {
            zArr[140] = true;
            rotateAroundCorner4(x, y, mRect, true);
            zArr[141] = true;
            updateBounds(mRect);
            zArr[142] = true;
        }
        zArr[143] = true;
    }

    /**
     * Anchored at corner4: corner1 targets angle+270 or angle+90, and corner3 targets angle or
     * angle+180. Then corner2's routine runs once with the flag false.
     */
    private void rotateAroundCorner4(float x, float y, RotatableRect mRect, boolean checkRotateAroundCorner2) {
        boolean[] zArr = $jacocoInit();
        mRect.corner4.set(x, y);
        zArr[144] = true;
        float corner1Angle = (float) GeometryUtils.angleAt(mRect.corner2, mRect.corner1, mRect.corner4);
        // For example, corner4 (30,90) lies below corner1 (30,10) in screen coordinates, so the
        // first branch applies with angle+270.
        if (mRect.corner4.y > mRect.corner1.y) {
            zArr[145] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 270, mRect.corner4, mRect.corner1);
            zArr[147] = true;
        } else if (mRect.corner4.x < mRect.corner1.x) {
            zArr[146] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 270, mRect.corner4, mRect.corner1);
            zArr[147] = true;
        } else if (mRect.corner4.y < mRect.corner1.y) {
            zArr[148] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 90, mRect.corner4, mRect.corner1);
            zArr[151] = true;
        } else if (mRect.corner4.x > mRect.corner1.x) {
            zArr[150] = true;
            GeometryUtils.rotateTo(corner1Angle, this.angle + 90, mRect.corner4, mRect.corner1);
            zArr[151] = true;
        } else {
            zArr[149] = true;
        }
        zArr[152] = true;
        float corner3Angle = (float) GeometryUtils.angleAt(mRect.corner2, mRect.corner3, mRect.corner4);
        if (mRect.corner4.x < mRect.corner3.x) {
            zArr[153] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle, mRect.corner4, mRect.corner3);
            zArr[155] = true;
        } else if (mRect.corner4.y < mRect.corner3.y) {
            zArr[154] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle, mRect.corner4, mRect.corner3);
            zArr[155] = true;
        } else if (mRect.corner4.x > mRect.corner3.x) {
            zArr[156] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 180, mRect.corner4, mRect.corner3);
            zArr[159] = true;
        } else if (mRect.corner4.y > mRect.corner3.y) {
            zArr[158] = true;
            GeometryUtils.rotateTo(corner3Angle, this.angle + 180, mRect.corner4, mRect.corner3);
            zArr[159] = true;
        } else {
            zArr[157] = true;
        }
        if (checkRotateAroundCorner2) {
            zArr[161] = true;
            rotateAroundCorner2(mRect.corner2.x, mRect.corner2.y, mRect, false);
            zArr[162] = true;
        } else {
            zArr[160] = true;
        }
        zArr[163] = true;
    }

    /**
     * Replaces mRect's left, top, right and bottom with the exact bounds of this.path as last
     * filled by updatePath; the corner points are left as they are.
     */
    private void updateBounds(RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        RectF bounds = new RectF();
        zArr[164] = true;
        this.path.computeBounds(bounds, true);
        zArr[165] = true;
        mRect.set(bounds);
        zArr[166] = true;
    }

    // Only 0, 90 and 180 degrees are drawn as a plain axis-aligned rectangle.
    private boolean isRotated() {
        boolean rotated = false;
        boolean[] zArr = $jacocoInit();
        // Any other value counts as rotated, including 270, 360 or a negative angle; for example,
        // 45 returns true.
        if (this.angle == 0) {
            zArr[167] = true;
            zArr[171] = true;
        } else if (this.angle == 180) {
            zArr[168] = true;
            zArr[171] = true;
        } else if (this.angle == 90) {
            zArr[169] = true;
            zArr[171] = true;
        } else {
            rotated = true;
            zArr[170] = true;
        }
        zArr[172] = true;
        return rotated;
    }

    /**
     * For a rotated rect not yet flagged computed, turns the bounds corners about the centre by
     * angle into corner1 to corner4 and sets the flag. Later builds therefore keep dragged or
     * translated corners instead of recomputing them. The outline is then rebuilt and the shared
     * this.path is returned, so a later build on any rect overwrites what an earlier caller
     * received.
     */
    @Override
    public Path buildPath(RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        if (!isRotated()) {
            zArr[173] = true;
        } else if (mRect.computed) {
            zArr[174] = true;
        } else {
            // Set first, so this branch runs once per rect while the flag stays set.
            mRect.computed = true;
            zArr[175] = true;
            float centerX = mRect.centerX();
            zArr[176] = true;
            float centerY = mRect.centerY();
            zArr[177] = true;
            PointF topLeft = new PointF(mRect.left, mRect.top);
            zArr[178] = true;
            PointF rotateTl = GeometryUtils.rotatePoint(centerX, centerY, this.angle, topLeft);
            zArr[179] = true;
            PointF topRight = new PointF(mRect.right, mRect.top);
            zArr[180] = true;
            PointF rotateTr = GeometryUtils.rotatePoint(centerX, centerY, this.angle, topRight);
            zArr[181] = true;
            PointF bottomRight = new PointF(mRect.right, mRect.bottom);
            zArr[182] = true;
            PointF rotateBr = GeometryUtils.rotatePoint(centerX, centerY, this.angle, bottomRight);
            zArr[183] = true;
            PointF bottomLeft = new PointF(mRect.left, mRect.bottom);
            zArr[184] = true;
            PointF rotateBl = GeometryUtils.rotatePoint(centerX, centerY, this.angle, bottomLeft);
            zArr[185] = true;
            mRect.corner1.set(rotateTl);
            zArr[186] = true;
            mRect.corner2.set(rotateTr);
            zArr[187] = true;
            mRect.corner3.set(rotateBr);
            zArr[188] = true;
            mRect.corner4.set(rotateBl);
            zArr[189] = true;
        }
        updatePath(mRect);
        Path currentPath = this.path;
        zArr[190] = true;
        return currentPath;
    }

    protected void updatePath(RotatableRect mRect) {
        boolean[] zArr = $jacocoInit();
        // Reset clears the previous outline so that successive builds never pile up.
        this.path.reset();
        zArr[191] = true;
        if (!isRotated()) {
            zArr[192] = true;
            // Unrotated, the outline is the bounds drawn as a clockwise rectangle, and the corner
            // fields are ignored.
            this.path.addRect(mRect, Path.Direction.CW);
            zArr[193] = true;
        } else {
            // Rotated, the outline is a closed quadrilateral from corner1 to corner4 in order, so
            // buildPath or a drag must have filled the corners first.
            this.path.moveTo(mRect.corner1.x, mRect.corner1.y);
            zArr[194] = true;
            this.path.lineTo(mRect.corner2.x, mRect.corner2.y);
            zArr[195] = true;
            this.path.lineTo(mRect.corner3.x, mRect.corner3.y);
            zArr[196] = true;
            this.path.lineTo(mRect.corner4.x, mRect.corner4.y);
            zArr[197] = true;
            this.path.close();
            zArr[198] = true;
        }
        zArr[199] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_8ff85ea.Offline.getProbes(-3369972752366249798L,
                    "com/instabug/library/annotation/shape/RectShape", 200);
            $jacocoData = probes;
        }
        return probes;
    }
}
