/*
 * Handles the clicks on the VIN screen and the barcode screen with one listener, where the integer
 * case picks the handler. Cases 0 to 4 cast the target to VINFragment and use its binding, view
 * model, analytics and nav controller. Any other case casts it to BarcodeFragment. Case 0 starts a
 * VIN lookup and logs a search event, 1 opens the cart sheet, 2 and 4 go to vehicle home, and 3
 * opens OCR or asks for camera permission. Each case index must be paired with the matching target
 * type, because the cast throws ClassCastException otherwise.
 */
package com.syretor.atdmobileapp.ui.vin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.licenceplate.OCRLicencePlate
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SearchNonCriteria
import com.syretor.atdmobileapp.utils.hide

class VinClickListener(private val target: Any, private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any index outside 0 to 4, negatives included, falls through to the barcode handler.
        when (caseIndex) {
            0 -> handleClick()
            1 -> handleClick1()
            2 -> handleClick2()
            3 -> handleClick3()
            4 -> handleClick4()
            else -> handleClick5()
        }
    }

    private fun handleClick() {
        val fragment = target as VINFragment
        val binding = fragment.binding
        val viewModel = fragment.viewModel

        // Only the untrimmed text is tested, so input made only of spaces still reaches
        // getVinDetails, as an empty string after trim().
        if (binding.VinInput.text.toString() != "") {
            // This clears the error views that VinResultObserver shows on a failed lookup, so an
            // old error does not stay visible during the new search.
            binding.edFieldError.hide()
            binding.errorMsg.hide()
            // The call only launches the lookup. Its result arrives later through the repository's
            // vin LiveData and the fragment's observer.
            viewModel.getVinDetails(binding.VinInput.text.toString().trim())
            // The analytics keyword is the untrimmed text, so it can differ from the value sent to
            // the lookup by surrounding spaces.
            val searchKeyWord = binding.VinInput.text.toString()
            val bundle = Common.createEventBundle(
                fragment.firebaseAnalytics,
                fragment.sharedPrefManager,
                "VIN Search",
                "Search_VIN",
                "Click",
                searchKeyWord
            )

            val eventSearch = SearchNonCriteria("VIN", vinNumber = searchKeyWord)
            Common.putSearchNonCriteria(eventSearch, bundle)
            fragment.firebaseAnalytics.logEvent("search", bundle)
        }
    }


    private fun handleClick1() {
        val fragment = target as VINFragment

        // The empty lambda means the cart sheet's callback does nothing for this screen.
        val cartFragment: CartFragment = CartFragment {}
        cartFragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
        val bundle = Common.createEventBundle(
            fragment.firebaseAnalytics,
            fragment.sharedPrefManager,
            "any",
            "Cart",
            "Click",
            "Cart icon"
        )
        fragment.firebaseAnalytics.logEvent("header_nav", bundle)
    }

    private fun handleClick2() {
        val fragment = target as VINFragment
        val currentDestination = fragment.findNavController().currentDestination
        // This navigates only when the VIN screen is the current destination. Otherwise the click
        // does nothing.
        if (currentDestination?.id == R.id.VINFragment) {
            fragment.findNavController().navigate(R.id.action_VINFragment_to_vehicleHomeFragment)
        }
    }

    private fun handleClick3() {
        val fragment = target as VINFragment
        // Without permission, this click only asks for it and does not open OCR. The request uses
        // the fragment's own request code.
        if (ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(fragment.requireActivity(), OCRLicencePlate::class.java)
            fragment.startOcrActivity(intent)
        } else {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                fragment.cameraPermissionRequestCode
            )
        }
    }

    /**
     * This does the same guarded navigation as handleClick2, under its own case index.
     */
    private fun handleClick4() {
        val fragment = target as VINFragment
        val currentDestination = fragment.findNavController().currentDestination
        if (currentDestination?.id == R.id.VINFragment) {
            fragment.findNavController().navigate(R.id.action_VINFragment_to_vehicleHomeFragment)
        }
    }

    private fun handleClick5() {
        val fragment = target as BarcodeFragment
        // While no barcode has been read, the click is ignored and the screen stays open.
        if (fragment.barcodeNumber.isNotEmpty()) {
            (fragment.scannerView.controller as LifecycleCameraController).unbind()
            // The number is saved before going back, so it is already stored when the previous
            // screen resumes.
            fragment.sharedPrefManager.saveBarcodeNumber(fragment.barcodeNumber)
            fragment.onBackPressed()
        }
    }
}
