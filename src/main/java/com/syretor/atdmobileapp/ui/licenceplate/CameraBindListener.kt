/*
 * Runnable that blocks on the activity's camera provider future and passes the ready provider to
 * bindPreview.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import androidx.camera.lifecycle.ProcessCameraProvider
import android.util.Log
import java.util.concurrent.ExecutionException

class CameraBindListener(private val ocrActivity: OCRLicencePlate):Runnable{

    override fun run() {

        try {
            // A null future throws here; execution or interruption failures skip binding with no
            // retry.
            val cameraProvider: ProcessCameraProvider = ocrActivity.cameraProviderFuture!!.get()
            ocrActivity.bindPreview(cameraProvider)
        } catch ( e: ExecutionException) {
            // Failures while obtaining the camera provider are logged.
            Log.e("CameraBindListener", "Failed to obtain camera provider", e)
        } catch ( e: InterruptedException) {
            Log.e("CameraBindListener", "Interrupted while obtaining camera provider", e)
            Thread.currentThread().interrupt()
        }
    }
}
