/*
 * Matrix helpers for bitmaps drawn straight onto a canvas.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapHelper {
    /**
     * The placement of a bitmap that grows in and sways about its own centre, as RotatingBitmapFrame
     * draws it: the centre goes to the origin (the caller translates it into place), the bitmap is
     * scaled to scale times the canvas width, grown by the eased-in progress (0 to 1), turned to
     * rotation degrees as it grows, and tilted by up to 4 degrees either way by swing (-1 to 1).
     */
    @JvmStatic
    fun rotationMatrix(bitmap: Bitmap, scale: Float, rotation: Float, progress: Float, swing: Float, width: Float): Matrix {
        val matrix = Matrix()
        val bitmapWidth = bitmap.width.coerceAtLeast(1)
        matrix.setTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
        val size = width * scale / bitmapWidth * progress
        matrix.postScale(size, size)
        matrix.postRotate(rotation * progress + swing * 4f)
        return matrix
    }
}
