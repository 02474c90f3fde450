/*
 * Serves three roles, chosen by what context holds. As the camera analyzer, with an
 * OCRLicencePlate, it turns each frame into a bitmap, crops a region around the centre and runs
 * on-device text recognition, sending results to PlateResultCallback through
 * LiveDataFunctionObserver. A second instance wrapping the frame's ImageProxy is the failure
 * listener and closes that frame. With a StatesFragment it observes selected state names and
 * refreshes the list adapter.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

class PlateAnalyzer(private val context: Any) : ImageAnalysis.Analyzer, Observer<Any?>, OnFailureListener {

    override fun analyze (image: ImageProxy) {
        val  ocrActivity = context as OCRLicencePlate
        val degrees = image.imageInfo.rotationDegrees
        // Frame rotations map one to one onto the vision metadata constants; any other angle
        // throws.
        val rotation = when (degrees) {
            0 ->{
                FirebaseVisionImageMetadata.ROTATION_0
            }
            90 ->{
                FirebaseVisionImageMetadata.ROTATION_90
            }
            180 ->{
                FirebaseVisionImageMetadata.ROTATION_180
            }
            270 ->{
                FirebaseVisionImageMetadata.ROTATION_270
            }

            else -> throw IllegalArgumentException("Rotation must be 0, 90, 180, or 270.")
        }

        image.image?.let { mediaImage ->
            val f = FirebaseVisionImage.fromMediaImage(mediaImage, rotation)

            var img = f.bitmap

            val metrics = DisplayMetrics()
            ocrActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics)

            val imgHeight = img.height
            val imgWidth = img.width


            // The crop is sized from the shorter side less 5%: for a 640 by 480 frame, smallarea
            // is 480 and rectPercentage is 24, so recLeft is 320 - 228 = 92 and recRight is 548.
            val smallarea = if(imgHeight<imgWidth){(imgHeight)}else{imgWidth}

            val rectPercentage = (smallarea * 0.05).toInt()

            val recLeft=(imgWidth/2)-((smallarea-rectPercentage)/2)
            val recRight=(imgWidth/2)+((smallarea-rectPercentage)/2)
            val recTop=(imgHeight/2)-((smallarea-rectPercentage)/6)
            val recBot=(imgHeight/2)+((smallarea-rectPercentage)/5)


            val croppedImage = Bitmap.createBitmap(img, recLeft , recTop, recRight - recLeft, recBot - recTop)

            val detector = FirebaseVision.getInstance().getOnDeviceTextRecognizer()

            // The ImageProxy is handed to both the success and failure callbacks, which run after
            // recognition finishes rather than before analyze returns.
            val results = detector.processImage(FirebaseVisionImage.fromBitmap(croppedImage))
                    .addOnSuccessListener(LiveDataFunctionObserver(PlateResultCallback(ocrActivity, image)))
                    .addOnFailureListener(PlateAnalyzer(image))
        } ?: image.close()
    }

    override fun onFailure(e: Exception) {
        val  mImage = context as ImageProxy
        Log.e("Error", e.toString())
        mImage.close()
    }

    override fun onChanged(t: Any?) {

                var sname = t as String?
                val fragment = context as StatesFragment
                println("livedata State $sname")
                // A null value leaves the current selection unchanged.
                if(sname !=null){
                    fragment.adapter?.selectedValue = sname
                    fragment.adapter?.notifyDataSetChanged()
                }
    }
}
