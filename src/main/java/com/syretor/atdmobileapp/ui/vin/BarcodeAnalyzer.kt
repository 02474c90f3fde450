package com.syretor.atdmobileapp.ui.vin

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Reads barcodes from the scanner's camera frames with ZXing: each frame's luminance plane is turned
 * upright by the frame's rotation and decoded; a code found goes to the scanner activity. Every frame
 * is closed, found or not, so the next one can come.
 */
class BarcodeAnalyzer(private val scanner: BarcodeFragment) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true))
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val width = image.width
            val height = image.height
            val luminance = ByteArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    luminance[y * width + x] = buffer.get(y * plane.rowStride + x * plane.pixelStride)
                }
            }
            val rotation = image.imageInfo.rotationDegrees
            val upright = rotate(luminance, width, height, rotation)
            val uprightWidth = if (rotation == 90 || rotation == 270) height else width
            val uprightHeight = if (rotation == 90 || rotation == 270) width else height
            val source = PlanarYUVLuminanceSource(upright, uprightWidth, uprightHeight, 0, 0, uprightWidth, uprightHeight, false)
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            scanner.onBarcodeDecoded(result.text)
        } catch (e: NotFoundException) {
            // No code in this frame.
        } finally {
            reader.reset()
            image.close()
        }
    }

    /** The luminance bytes turned clockwise by degrees (0, 90, 180 or 270). */
    private fun rotate(data: ByteArray, width: Int, height: Int, degrees: Int): ByteArray {
        if (degrees % 360 == 0) {
            return data
        }
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val value = data[y * width + x]
                when (degrees) {
                    90 -> rotated[x * height + (height - 1 - y)] = value
                    180 -> rotated[(height - 1 - y) * width + (width - 1 - x)] = value
                    else -> rotated[(width - 1 - x) * height + y] = value
                }
            }
        }
        return rotated
    }
}
