/*
 * Receives the text recognised in one camera frame (through LiveDataFunctionObserver). The text is
 * offered on the overlay: a tap saves it as the licence plate (ActionClickListener code 21) and goes
 * back to the screen that opened the camera, which reads it into its field. PlateResultHandler then
 * walks the result and closes the frame so the next one can come.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import androidx.camera.core.ImageProxy
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.google.firebase.ml.vision.text.FirebaseVisionText
import kotlin.jvm.internal.Ref

internal class PlateResultCallback(private val plate: OCRLicencePlate, private val imageProxy: ImageProxy) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val visionText = result as FirebaseVisionText
        PlateResultHandler(plate, imageProxy).invoke(visionText)
        // A frame without text keeps the last offered text.
        if (visionText.text.isNotBlank()) {
            val recognisedText = Ref.ObjectRef<String>()
            recognisedText.element = visionText.text
            plate.surfaceView.setOnClickListener(ActionClickListener(21, recognisedText, plate))
        }
    }
}
