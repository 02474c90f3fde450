package com.syretor.atdmobileapp.ui.vin

import android.os.Bundle
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import com.syretor.atdmobileapp.databinding.FragmentBarcodeBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The barcode scanner (an activity, despite its name): the back camera's preview, each frame read by
 * BarcodeAnalyzer; the code found is shown, and "done" (VinClickListener case 5) stops the camera,
 * saves the code (saveBarcodeNumber) and goes back to the screen that opened the scanner, which
 * reads it into its field.
 */
@AndroidEntryPoint
class BarcodeFragment : Hilt_BarcodeFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentBarcodeBinding
    lateinit var scannerView: PreviewView
    var barcodeNumber = ""
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scannerView = binding.scannerView
        val cameraController = LifecycleCameraController(this)
        cameraController.setImageAnalysisAnalyzer(analysisExecutor, BarcodeAnalyzer(this))
        cameraController.bindToLifecycle(this)
        scannerView.controller = cameraController
        binding.doneButton.setOnClickListener(VinClickListener(this, 5))
    }

    /** Called off the main thread by BarcodeAnalyzer with each code it reads. */
    fun onBarcodeDecoded(text: String) {
        runOnUiThread {
            barcodeNumber = text
            binding.barcodeText.text = text
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }
}
