/*
 * Receives one frame's Firebase text result and exposes it through a tap on the activity's
 * overlay, which prints the full text. It then walks the blocks, lines and elements and closes the
 * frame.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import androidx.camera.core.ImageProxy

import com.google.firebase.ml.vision.text.FirebaseVisionText

internal class PlateResultHandler(private val plate: OCRLicencePlate, val imageProxy: ImageProxy) :
    (FirebaseVisionText) -> Unit {
    override fun invoke(firebaseVisionText: FirebaseVisionText) {
        val resultText = firebaseVisionText.text
        // Each result replaces the previous listener, so a tap prints the most recent frame's
        // text.
        plate.surfaceView.setOnClickListener {
            println("Text from block $resultText")
        }
        // Walk every recognized block, line and element
        for (block in firebaseVisionText.textBlocks) {
            val blockText = block.text
            for (line in block.lines) {
                val lineText = line.text
                for (element in line.elements) {
                    val elementText = element.text
                }
            }
        }
        // Analysis with KEEP_ONLY_LATEST delivers no further frames until this proxy is closed, so
        // it must run at the end of every result.
        imageProxy.close()
    }
}
