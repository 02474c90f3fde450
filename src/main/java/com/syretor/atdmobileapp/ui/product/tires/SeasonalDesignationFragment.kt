/*
 * Shows a full-screen dialog for picking seasonal tire designations: all season, summer and winter
 * checkboxes. All three checkboxes share a group listener created with kind 5. The clear-all,
 * cancel and apply controls go to one click listener, distinguished by kinds 0, 1 and 2. The
 * accent color depends on the stored brand and tints the cancel icon, the clear-all text, the card
 * and the apply button.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSeasonalDesignationBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.CheckBoxGroupListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalDesignationFragment : Hilt_SeasonalDesignationFragment() {

    /**
     * Obtained from the activity's provider, so other fragments of the same activity get the same
     * instance.
     */
    lateinit var mainViewModel: MainViewModel
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Set in onCreateView and read with non-null assertions, so it must not be used before the
     * view is inflated.
     */
    var binding: FragmentSeasonalDesignationBinding? = null
    val checkBoxes = ArrayList<CheckBox>()
    /**
     * Default accent, kept when the brand contains neither "atdonline" nor "tirepros".
     */
    var tintColor: Int = R.color.primaryColorATD
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Title removal must be requested before the dialog's content is set, which is why it
        // happens during view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = FragmentSeasonalDesignationBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, once the dialog window is showing, so the dialog fills the
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkBoxes.add(binding!!.chkAllSeason)
        checkBoxes.add(binding!!.chkSummer)
        checkBoxes.add(binding!!.chkWinters)
        checkBoxes.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener(CheckBoxGroupListener(5,checkbox,this))
        }
        binding!!.imgClearAll.setOnClickListener(TireTypesClickListener(this,0))
        binding!!.imgCancel.setOnClickListener(TireTypesClickListener(this,1))
        binding!!.btnApply.setOnClickListener(TireTypesClickListener(this,2))

        // The checks run in order, so a brand string containing both names gets the "atdonline"
        // color.
        if(sharedPrefManager.getWebsite().contains("atdonline")) {
            tintColor =
                R.color.primaryColorATD
        }else if(sharedPrefManager.getWebsite().contains("tirepros")) {
            tintColor = R.color.primaryColorTP
        }
        binding!!.imgCancel.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            tintColor
        )
        binding!!.imgClearAll.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                tintColor
            )
        )
        binding!!.materialCardView.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            tintColor
        )
        binding!!.btnApply.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            tintColor
        )
    }
    companion object {}
}
