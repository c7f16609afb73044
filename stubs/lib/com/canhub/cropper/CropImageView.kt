// Replacement for the unserved com.canhub.cropper library (Android-Image-Cropper), written for this
// app from its own calls: only the members the app uses.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows one bitmap fitted into the view with a crop window over it. Dragging near an edge of the
 * window moves that edge, dragging inside moves the window. The image can be rotated and flipped;
 * [getCroppedImage] cuts the window out of the (rotated/flipped) bitmap.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var bitmap: Bitmap? = null

    /** Crop window in bitmap pixels. */
    private val cropRect = RectF()

    /** Bitmap to view mapping of the last layout. */
    private val toView = Matrix()
    private val toBitmap = Matrix()

    private val shadePaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val borderPaint = Paint().apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f * resources.displayMetrics.density
    }
    private var dragEdges = 0
    private var lastX = 0f
    private var lastY = 0f

    /** Loads the image behind [uri], scaled down to at most [MAX_SIDE] pixels a side. */
    fun setImageUri(uri: Uri) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        setImageBitmap(decoded)
    }

    fun setImageBitmap(image: Bitmap?) {
        bitmap = image
        resetCropRect()
    }

    /** Turns the image by [degrees] (clockwise for positive values). */
    fun rotateImage(degrees: Int) {
        transform(Matrix().apply { postRotate(degrees.toFloat()) })
    }

    /** Mirrors the image left to right. */
    fun flipImageHorizontally() {
        transform(Matrix().apply { postScale(-1f, 1f) })
    }

    /** The part of the image inside the crop window, or null when no image is loaded. */
    fun getCroppedImage(): Bitmap? {
        val image = bitmap ?: return null
        val rect = Rect()
        cropRect.round(rect)
        if (!rect.intersect(0, 0, image.width, image.height) || rect.isEmpty) return null
        return Bitmap.createBitmap(image, rect.left, rect.top, rect.width(), rect.height())
    }

    private fun transform(matrix: Matrix) {
        val image = bitmap ?: return
        bitmap = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        // In this stub, every rotation or flip resets the crop window to the whole new bitmap. The
        // library's CropImageView instead carries the crop window along with the image.
        resetCropRect()
    }

    private fun resetCropRect() {
        val image = bitmap
        if (image == null) cropRect.setEmpty() else cropRect.set(0f, 0f, image.width.toFloat(), image.height.toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        toView.setRectToRect(
            RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        toView.invert(toBitmap)
        canvas.drawBitmap(image, toView, null)
        val window = RectF(cropRect).also { toView.mapRect(it) }
        val shown = RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()).also { toView.mapRect(it) }
        canvas.drawRect(shown.left, shown.top, shown.right, window.top, shadePaint)
        canvas.drawRect(shown.left, window.bottom, shown.right, shown.bottom, shadePaint)
        canvas.drawRect(shown.left, window.top, window.left, window.bottom, shadePaint)
        canvas.drawRect(window.right, window.top, shown.right, window.bottom, shadePaint)
        canvas.drawRect(window, borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = bitmap ?: return false
        val point = floatArrayOf(event.x, event.y).also { toBitmap.mapPoints(it) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val slop = TOUCH_SLOP_DP * resources.displayMetrics.density * toBitmap.mapRadius(1f)
                dragEdges = 0
                if (abs(point[0] - cropRect.left) < slop) dragEdges = dragEdges or LEFT
                if (abs(point[0] - cropRect.right) < slop) dragEdges = dragEdges or RIGHT
                if (abs(point[1] - cropRect.top) < slop) dragEdges = dragEdges or TOP
                if (abs(point[1] - cropRect.bottom) < slop) dragEdges = dragEdges or BOTTOM
                if (dragEdges == 0 && cropRect.contains(point[0], point[1])) dragEdges = MOVE
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = point[0] - lastX
                val dy = point[1] - lastY
                val minSide = MIN_SIDE.toFloat()
                if (dragEdges == MOVE) {
                    val ox = min(max(dx, -cropRect.left), image.width - cropRect.right)
                    val oy = min(max(dy, -cropRect.top), image.height - cropRect.bottom)
                    cropRect.offset(ox, oy)
                } else {
                    if (dragEdges and LEFT != 0) cropRect.left = min(max(0f, point[0]), cropRect.right - minSide)
                    if (dragEdges and RIGHT != 0) cropRect.right = max(min(image.width.toFloat(), point[0]), cropRect.left + minSide)
                    if (dragEdges and TOP != 0) cropRect.top = min(max(0f, point[1]), cropRect.bottom - minSide)
                    if (dragEdges and BOTTOM != 0) cropRect.bottom = max(min(image.height.toFloat(), point[1]), cropRect.top + minSide)
                }
                invalidate()
            }
        }
        lastX = point[0]
        lastY = point[1]
        return true
    }

    /** What a crop screen hands back: the image it started from and the cropped copy, or why not. */
    open class CropResult(
        val originalUri: Uri?,
        val uriContent: Uri?,
        val error: Exception?,
    ) {
        val isSuccessful: Boolean
            get() = error == null

        /**
         * A file path for the cropped image: the file itself for a file uri, otherwise a copy in
         * the cache directory (under a fresh name when [uniqueName] is true).
         */
        @JvmOverloads
        fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
            val uri = uriContent ?: return null
            if (uri.scheme == null || uri.scheme == "file") return uri.path
            val name = if (uniqueName) "cropped_${System.currentTimeMillis()}.jpg" else "cropped.jpg"
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return null
            return file.absolutePath
        }
    }

    /** Error of a crop screen closed without a result. */
    class CropCancelledException : Exception("cropping has been cancelled by the user")

    private companion object {
        const val MAX_SIDE = 2048
        const val MIN_SIDE = 32
        const val TOUCH_SLOP_DP = 24
        const val LEFT = 1
        const val RIGHT = 2
        const val TOP = 4
        const val BOTTOM = 8
        const val MOVE = 16
    }
}
