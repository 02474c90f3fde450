/*
 * Runs a landscape camera screen that streams frames from the back camera to text analysis while a
 * transparent overlay draws a guide frame over the preview. onCreate wires the views, registers
 * the overlay's surface callback and asks for the camera provider; a listener on that future runs
 * on the main executor. bindPreview ties the preview and the analysis to this activity's lifecycle
 * and hands each frame to PlateAnalyzer on a single background thread. surfaceChanged redraws the
 * guide rectangle from the preview view's current size, so cameraView must be assigned before the
 * surface reports a change.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint
class OCRLicencePlate : Hilt_OCRLicencePlate(), SurfaceHolder.Callback{
    companion object {
        private const val defaultFlag: Int = 0
    }

    private lateinit var cameraView: PreviewView
    lateinit var surfaceView: SurfaceView
    private lateinit var holder: SurfaceHolder
    private lateinit var canvas: Canvas
    private lateinit var paint: Paint
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * With one thread, analysis runs one frame at a time off the main thread, and KEEP_ONLY_LATEST
     * drops the frames that pile up meanwhile except the newest.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.fragment_o_c_r_licence_plate)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        // The default Firebase app is set up here, before any frame reaches the Firebase text
        // recognition used by the result handler.
        FirebaseApp.initializeApp(this)
        surfaceView = findViewById(R.id.overlay)
        val tvPlateNumber: TextView = findViewById(R.id.tvOcr)
        cameraView = findViewById(R.id.previewView)
        // Z-ordering the overlay's surface above the preview window, together with the TRANSPARENT
        // format below, lets the preview show through every pixel the overlay leaves clear.
        surfaceView!!.setZOrderOnTop(true)
        holder = surfaceView!!.getHolder()
        holder.setFormat(PixelFormat.TRANSPARENT)
        // Registering this activity as the callback is what brings surfaceChanged, and with it the
        // guide drawing.
        holder.addCallback(this)
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because CameraX binding to a lifecycle must
        // happen on the main thread.
        cameraProviderFuture.addListener(CameraBindListener(this), ContextCompat.getMainExecutor(this))
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val previewBuilder = Preview.Builder()
        val preview: Preview = previewBuilder.build()
        preview.setSurfaceProvider(cameraView.surfaceProvider)
        val cameraSelectionBuilder: CameraSelector.Builder = CameraSelector.Builder()
        cameraSelectionBuilder.requireLensFacing(CameraSelector.LENS_FACING_BACK)
        val cameraSelector: CameraSelector = cameraSelectionBuilder.build()
        val builder: ImageAnalysis.Builder = ImageAnalysis.Builder()
        // A target resolution is a request, and CameraX picks the closest size the camera
        // supports.
        val targetResolution = Size(720, 1488)
        builder.setTargetResolution(targetResolution)
        builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val imageAnalysis: ImageAnalysis = builder.build()
        imageAnalysis.setAnalyzer(cameraExecutor, PlateAnalyzer(this))
        // Binding to this activity starts and stops the camera with its lifecycle, and preview and
        // analysis share one camera session.
        val camera: Camera = cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis,
            preview
        )
    }

    /**
     * The rectangle is sized from the smaller side of the preview view less 5 percent, using
     * integer division. For example, with a 2000 x 1000 view, min is 1000 and dimension is 950,
     * which gives left 666 - 475 = 191, top 500 - 237 = 263, right 666 + 950 + 120 = 1736 and
     * bottom 500 + 237 = 737.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val color = ContextCompat.getColor(this, R.color.green)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val scale: Double = 0.05
        val viewHeight = cameraView.height
        val viewWidth = cameraView.width
        val min = Math.min(viewHeight, viewWidth)
        val dimension = min - (min * scale).toInt()
        canvas = this.holder.lockCanvas()
        // Clearing to transparent first erases any rectangle drawn for an earlier size.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        //border's properties
        paint = Paint().apply {
            style = Paint.Style.STROKE
        }

        paint.color = color
        paint.strokeWidth = 5f
        canvas.drawRect(
            (viewWidth / 3 - dimension / 2).toFloat(),
            (viewHeight / 2 - dimension / 4).toFloat(),
            (viewWidth / 3 + dimension + 120).toFloat(),
            (viewHeight / 2 + dimension / 4).toFloat(),
            paint
        )
        // Each lockCanvas must be paired with this call, which both shows the drawing and releases
        // the surface.
        this.holder.unlockCanvasAndPost(canvas)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}
