/*
 * Shows a full-screen, title-less dialog with a radio group of seven tire-type buttons and a close
 * image, all colored with the site's brand tint. onCreateView inflates the binding and gets the
 * activity-scoped MainViewModel, and onStart sizes the window. onViewCreated gives the close image
 * a TireTypesClickListener with code 3 and the group a PositionCheckedListener, then applies the
 * tint.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTireTypesBinding
import com.syretor.atdmobileapp.ui.product.supplies.PositionCheckedListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TireTypesFragment : Hilt_TireTypesFragment() {

    /**
     * Null until onCreateView; the !! accesses below throw if used before then.
     */
    private var binding: FragmentTireTypesBinding? = null
    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var tintColorRes = R.color.atd_blue

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before the dialog's content is set, which DialogFragment does after
        // onCreateView returns, so it stays here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.surface_white)
        binding = FragmentTireTypesBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Done after super.onStart() has shown the dialog, so the full-screen size takes over from
        // the default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeImage.setOnClickListener(TireTypesClickListener(this, 3))
        // The listener gets the root view, this fragment and 1; it comes from the supplies
        // package, so changes there also reach this dialog.
        binding!!.tireTypesGroup.setOnCheckedChangeListener(PositionCheckedListener(view, this, 1))

        // Pick the brand tint for the current site; otherwise keep the current tint
        if (sharedPrefManager.getWebsite().contains("atdonline")) {
            tintColorRes = R.color.atd_blue
        } else if (sharedPrefManager.getWebsite().contains("tirepros")) {
            tintColorRes = R.color.tirepros_primary
        }

        // All seven radio buttons and the close image get the same tint, set once here, so a later
        // change to tintColorRes does not reach them.
        binding!!.radioButton1.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton2.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton3.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton4.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton5.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton6.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.radioButton7.buttonTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.closeImage.imageTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)
    }

    companion object
}
