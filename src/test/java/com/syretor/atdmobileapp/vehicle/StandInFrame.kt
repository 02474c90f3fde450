// Stand-in for the camera's frames under Robolectric, written for this project's tests. CameraX (served)
// stays the app's camera, but Robolectric's host has no camera device, so CameraX hands the analyzers no
// frames; a StandInFrame is one frame as ImageAnalysis hands it over: a YUV_420_888 ImageProxy whose
// luminance plane holds the given grey pixels (chroma flat grey), with the rotation the sensor reports and
// its media Image over the same planes (none when withImage is false). close() is recorded.
package com.syretor.atdmobileapp.vehicle

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

class StandInFrame(
    private val width: Int,
    private val height: Int,
    luminance: ByteArray,
    private val rotation: Int = 0,
    withImage: Boolean = true
) : ImageProxy {
    var closed = false
        private set
    private val buffers = listOf(luminance, ByteArray(width * height / 4) { -128 }, ByteArray(width * height / 4) { -128 })
    private val strides = listOf(width, width / 2, width / 2)
    private var crop = Rect(0, 0, width, height)

    private val proxyPlanes = Array<ImageProxy.PlaneProxy>(3) { i ->
        object : ImageProxy.PlaneProxy {
            override fun getRowStride() = strides[i]
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(buffers[i])
        }
    }

    private val media: Image? = if (!withImage) null else object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = this@StandInFrame.width
        override fun getHeight() = this@StandInFrame.height
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun close() = this@StandInFrame.close()
        override fun getPlanes(): Array<Plane> = Array(3) { i ->
            object : Plane() {
                override fun getRowStride() = proxyPlanes[i].rowStride
                override fun getPixelStride() = proxyPlanes[i].pixelStride
                override fun getBuffer(): ByteBuffer = proxyPlanes[i].buffer
            }
        }
    }

    override fun close() {
        closed = true
    }

    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, width, height)
    }

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getPlanes() = proxyPlanes
    override fun getImage() = media
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = 0L
        override fun getRotationDegrees() = rotation
        override fun populateExifData(exifBuilder: ExifData.Builder) {
            exifBuilder.setOrientationDegrees(rotation)
        }
    }
}
