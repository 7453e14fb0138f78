/*
 * Shadows Canvas for the OCR tests and keeps its own copy of the transform in matrix. translate,
 * scale and concat update that copy, and save and restore push and pop it on a stack. Every
 * drawBitmap variant ends in copy(), which maps each pixel of the target bitmap back through the
 * matrix to pick a source pixel. ScaledBitmap builds its result by drawing through a Canvas, so
 * this class fills it.
 */
package com.privorix.photo.fasttool.ui.ocr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayDeque;

/**
 * Robolectric's legacy canvas only records draw calls, and its native graphics are not available
 * on this machine. For the OCR tests this canvas also copies bitmap pixels (nearest neighbour,
 * through the current translate/scale/concat matrix) into the target bitmap, so that a view drawn
 * with View.draw (drawToBitmap) holds the picture it shows.
 */
@Implements(Canvas.class)
public class PixelCanvas extends ShadowLegacyCanvas {
    /**
     * This is the bitmap that copy writes to; when it is null, copy draws nothing.
     */
    private Bitmap target;
    /**
     * Calls are pre-multiplied, so the newest one applies first to drawn coordinates. For example,
     * translate(10,0) then scale(2,2) maps point (1,1) to (12,2).
     */
    private Matrix matrix = new Matrix();
    /**
     * Holds one copy per save(), with the most recent on top.
     */
    private final ArrayDeque<Matrix> saved = new ArrayDeque<>();

    @Implementation
    @Override
    protected void __constructor__(Bitmap bitmap) {
        super.__constructor__(bitmap);
        target = bitmap;
    }

    @Implementation
    @Override
    protected void setBitmap(Bitmap bitmap) {
        super.setBitmap(bitmap);
        target = bitmap;
    }

    @Implementation
    @Override
    protected void translate(float dx, float dy) {
        super.translate(dx, dy);
        matrix.preTranslate(dx, dy);
    }

    @Implementation
    @Override
    protected void scale(float sx, float sy) {
        super.scale(sx, sy);
        matrix.preScale(sx, sy);
    }

    @Implementation
    protected void concat(Matrix m) {
        // A null matrix leaves the transform unchanged.
        if (m != null) {
            matrix.preConcat(m);
        }
    }

    @Implementation
    @Override
    protected int save() {
        // Returns the count before this save, as Canvas does. The first save returns 1 and leaves
        // getSaveCount at 2.
        int count = saved.size() + 1;
        saved.push(new Matrix(matrix));
        return count;
    }

    @Implementation
    @Override
    protected void restore() {
        // A restore with an empty stack is ignored, so the base matrix stays.
        if (!saved.isEmpty()) {
            matrix = saved.pop();
        }
    }

    @Implementation
    protected int getSaveCount() {
        return saved.size() + 1;
    }

    @Implementation
    protected void restoreToCount(int count) {
        // Pops until the count matches. After two saves (count 3), restoreToCount(1) pops both; a
        // count at or above the current one pops nothing.
        while (saved.size() + 1 > count && !saved.isEmpty()) {
            matrix = saved.pop();
        }
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        super.drawBitmap(bitmap, src, dst, paint);
        // super still records the call; copy adds the pixels.
        copy(bitmap, src, new RectF(dst));
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
        super.drawBitmap(bitmap, src, dst, paint);
        copy(bitmap, src, dst);
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        // The legacy canvas copies the pixels here itself, but without the concat matrix: this
        // copy replaces it.
        copy(bitmap, null, new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
    }

    /**
     * Scans every target pixel for each draw. It inverts the matrix at the pixel's centre, skips
     * points outside dst, and scales the rest into the source rect to take the nearest pixel.
     */
    private void copy(Bitmap bitmap, Rect src, RectF dst) {
        if (target == null || dst.width() <= 0 || dst.height() <= 0) {
            return;
        }
        // A null src means the whole source bitmap.
        Rect from = src != null ? src : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Inverse of the affine matrix [a b c; d e f], mapping target pixels back into dst.
        float[] m = new float[9];
        matrix.getValues(m);
        float det = m[0] * m[4] - m[1] * m[3];
        // A zero determinant, for example after scale(0, 1), has no inverse, so nothing is drawn.
        if (det == 0) {
            return;
        }
        float[] point = new float[2];
        for (int y = 0; y < target.getHeight(); y++) {
            for (int x = 0; x < target.getWidth(); x++) {
                float px = x + 0.5f - m[2];
                float py = y + 0.5f - m[5];
                // Example with scale(2,2) and no translation (det 4): target pixel (3,3), centre
                // (3.5,3.5), maps to (1.75,1.75). With dst 10x10 and src 5x5, that gives source
                // pixel (0,0).
                point[0] = (m[4] * px - m[1] * py) / det;
                point[1] = (m[0] * py - m[3] * px) / det;
                if (!dst.contains(point[0], point[1])) {
                    continue;
                }
                int sx = from.left + (int) ((point[0] - dst.left) * from.width() / dst.width());
                int sy = from.top + (int) ((point[1] - dst.top) * from.height() / dst.height());
                // Guards against rounding at the right and bottom edges of dst producing an index
                // just outside the source rect.
                if (sx >= from.left && sx < from.right && sy >= from.top && sy < from.bottom) {
                    target.setPixel(x, y, bitmap.getPixel(sx, sy));
                }
            }
        }
    }

    /**
     * The legacy bitmap gives a bitmap made with a scaling matrix its new size but none of the
     * source's pixels: this draws them in, through the pixel-copying canvas above.
     */
    @Implements(Bitmap.class)
    public static class ScaledBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean filter) {
            Bitmap scaled = ShadowLegacyBitmap.createBitmap(source, x, y, width, height, matrix, filter);
            if (matrix != null && !matrix.isIdentity()) {
                new Canvas(scaled).drawBitmap(source, new Rect(x, y, x + width, y + height),
                        new RectF(0, 0, scaled.getWidth(), scaled.getHeight()), null);
            }
            return scaled;
        }
    }
}
