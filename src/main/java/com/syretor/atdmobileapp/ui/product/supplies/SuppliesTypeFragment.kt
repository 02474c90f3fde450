/*
 * Full-screen dialog for choosing the supplies type (TPMS or wheel weights); the choice goes to
 * MainViewModel.suppliesTypeLiveData through PositionCheckedListener, which also closes the dialog.
 */
package com.syretor.atdmobileapp.ui.product.supplies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSuppliesTypeBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuppliesTypeFragment : Hilt_SuppliesTypeFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    var binding: FragmentSuppliesTypeBinding? = null
    /**
     * Defaults to the atdonline colour; onViewCreated switches it to the tirepros colour when the
     * stored website contains that word.
     */
    private var tintColorRes = R.color.atdonline

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs before the dialog's content is set, which requestFeature requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Taps outside do not close the dialog; it closes through the close icon or a choice.
        dialog?.setCanceledOnTouchOutside(false)
        binding = FragmentSuppliesTypeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window is shown, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.closeIcon.setOnClickListener { dismiss() }
        // Kind 0 posts to suppliesTypeLiveData, and the listener dismisses the dialog after
        // posting.
        binding!!.typesGroup.setOnCheckedChangeListener(PositionCheckedListener(view, this, 0))
        if (sharedPrefManager.getWebsite().contains("tirepros")) {
            tintColorRes = R.color.tirepros
        }
        // One colour list tints both options and the close icon.
        val tint = ContextCompat.getColorStateList(requireContext(), tintColorRes)
        binding!!.tpmsRadioButton.buttonTintList = tint
        binding!!.wheelWeightsRadioButton.buttonTintList = tint
        binding!!.closeIcon.imageTintList = tint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, so any binding!! call after this throws.
        binding = null
    }
}
