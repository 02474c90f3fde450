/*
 * Shows a full-screen choice of eight radio buttons plus an image, binding its views by hand and
 * failing fast if any required view is absent. onCreateView inflates the layout, checks each child
 * id in order, builds the binding and fetches the activity-scoped MainViewModel. onViewCreated
 * must run after it, since it dereferences binding with !!; it wires the click and checked-change
 * listeners and tints every radio button with a colour chosen from the stored app type.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import com.syretor.atdmobileapp.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.databinding.FragmentWheelAccessoriesTypeBinding
import com.syretor.atdmobileapp.ui.product.supplies.PositionCheckedListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WheelAccessoriesTypeFragment : Hilt_WheelAccessoriesTypeFragment() {
    /**
     * Null until onCreateView runs; every later use goes through !!, so it must not be read
     * earlier.
     */
    var binding: FragmentWheelAccessoriesTypeBinding? = null
    var viewModel: MainViewModel? = null


    /**
     * Default tint colour resource, kept when the app type matches neither substring checked in
     * onViewCreated.
     */
    var tintColorRes = R.color.accent_atdonline
    @Inject lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These window tweaks apply only when the fragment is shown as a dialog; otherwise dialog
        // is null and the safe calls do nothing.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.surface_white)
        val view = inflater.inflate(R.layout.fragment_wheel_accessories_type, container, false)
        // id of the first required view that is missing, reported if binding fails
        var missingId = 0
        // Each lookup records its id before searching, so a null result makes the run block yield
        // null and the exception below names exactly that id; for example, if radioButton5 is
        // absent, missingId still holds the id set just before its lookup.
        binding = run {
            missingId = R.id.accessory_type_close
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio1
            val radioButton1 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio2
            val radioButton2 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio3
            val radioButton3 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio4
            val radioButton4 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio5
            val radioButton5 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio6
            val radioButton6 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio7
            val radioButton7 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_radio8
            val radioButton8 = ViewBindings.findChildViewById<RadioButton>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_group
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_container
            // These three views are only checked for presence and are not passed to the binding
            // constructor.
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.accessory_type_divider
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            FragmentWheelAccessoriesTypeBinding(
                view as ConstraintLayout,
                imageView, radioButton1, radioButton2, radioButton3, radioButton4,
                radioButton5, radioButton6, radioButton7, radioButton8, radioGroup
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Scoped to the activity, so this screen shares one MainViewModel instance with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen size is reapplied each time the dialog becomes
        // visible.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kind 7 and this fragment are handed to WheelAccessoriesClickListener, which handles taps
        // on the image.
        val listener = WheelAccessoriesClickListener(7,this)
        binding!!.imageView.setOnClickListener(listener)


        // Selection changes go to PositionCheckedListener with the root view, this fragment and
        // kind 2, so the handling of a chosen position lives outside this class.
        binding!!.radioGroup.setOnCheckedChangeListener(
                PositionCheckedListener(
                    view,
                    this,
                    2
                )
        )

        // Both checks are case-sensitive substring tests; the first match wins, and a type
        // containing neither leaves tintColorRes at its default.
        if (sharedPrefManager.getWebsite().contains("atdonline",false))
            tintColorRes = R.color.accent_atdonline

        else if (sharedPrefManager.getWebsite().contains("tirepros",false))
            tintColorRes = R.color.accent_tirepros

        // The same colour state list resource goes to all eight buttons, so changing tintColorRes
        // before this point recolours them together.
        binding!!.radioButton1.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton2.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton3.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton4.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton5.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton6.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton7.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
        binding!!.radioButton8.buttonTintList = ContextCompat.getColorStateList(requireActivity(), tintColorRes)
    }

    companion object {

    }
}
