/*
 * Shows a full-screen, title-less dialog of 22 speed-rating check boxes plus clear-all, close and
 * apply controls, colored with the site's brand tint. onCreateView inflates the binding and gets
 * the activity-scoped MainViewModel. onViewCreated then records each box in checkBoxes and gives
 * it a SpeedRatingCheckListener holding the box and a number. It also gives the three controls
 * SpeedRatingClickListener codes and finally chooses tintColorRes. setCheckBoxTint reads
 * tintColorRes, so a call before onViewCreated sees the atd_blue starting value.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSpeedRatingBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpeedRatingFragment : Hilt_SpeedRatingFragment() {

    /**
     * Set in onCreateView and null until then; every later access uses !!, so touching it before
     * onCreateView throws.
     */
    private var binding: FragmentSpeedRatingBinding? = null
    lateinit var mainViewModel: MainViewModel
    /**
     * Filled in onViewCreated from checkBox1 to checkBox22, so index 0 holds checkBox1 and index
     * 21 holds checkBox22.
     */
    val checkBoxes = ArrayList<CheckBox>()

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Starts as atd_blue and changes in onViewCreated only when the website matches a known brand;
     * setCheckBoxTint and every control tint read it.
     */
    private var tintColorRes = R.color.atd_blue

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature must run before the dialog's content is set, which DialogFragment does
        // after onCreateView returns, so this call cannot move to onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.surface_white)
        binding = FragmentSpeedRatingBinding.inflate(inflater, container, false)
        // Scoped to the activity, so other fragments of that activity asking the same way get this
        // same instance.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart() has shown the dialog, so the full-screen size replaces the
        // window's default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each box goes into checkBoxes and gets a listener built from this fragment, the box and
        // a fixed number. The 22 numbers are distinct and cover 0 to 21, but not in box order.
        // checkBox1 gets 15, checkBox2 gets 4, and checkBox3 to checkBox10 get 7 to 14. checkBox11
        // to checkBox16 get 16 to 21, checkBox17 to checkBox20 get 0 to 3, and checkBox21 and
        // checkBox22 get 5 and 6.
        binding!!.checkBox1.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 15))
        }

        binding!!.checkBox2.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 4))
        }

        binding!!.checkBox3.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 7))
        }

        binding!!.checkBox4.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 8))
        }

        binding!!.checkBox5.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 9))
        }

        binding!!.checkBox6.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 10))
        }

        binding!!.checkBox7.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 11))
        }

        binding!!.checkBox8.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 12))
        }

        binding!!.checkBox9.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 13))
        }

        binding!!.checkBox10.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 14))
        }

        binding!!.checkBox11.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 16))
        }

        binding!!.checkBox12.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 17))
        }

        binding!!.checkBox13.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 18))
        }

        binding!!.checkBox14.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 19))
        }

        binding!!.checkBox15.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 20))
        }

        binding!!.checkBox16.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 21))
        }

        binding!!.checkBox17.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 0))
        }

        binding!!.checkBox18.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 1))
        }

        binding!!.checkBox19.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 2))
        }

        binding!!.checkBox20.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 3))
        }

        binding!!.checkBox21.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 5))
        }

        binding!!.checkBox22.apply {
            checkBoxes.add(this)
            setOnCheckedChangeListener(SpeedRatingCheckListener(this@SpeedRatingFragment, this, 6))
        }

        // The three controls share one listener type and differ only in the code: 0 for clear all,
        // 1 for the close icon, 2 for apply.
        binding!!.clearAllButton.setOnClickListener(SpeedRatingClickListener(this, 0))
        binding!!.closeIcon.setOnClickListener(SpeedRatingClickListener(this, 1))
        binding!!.applyButton.setOnClickListener(SpeedRatingClickListener(this, 2))

        // Pick the brand tint for the current site; otherwise keep the current tint
        if (sharedPrefManager.getWebsite().contains("atdonline")) {
            // A website string containing both "atdonline" and "tirepros" ends with atd_blue,
            // because this test runs first.
            tintColorRes = R.color.atd_blue
        } else if (sharedPrefManager.getWebsite().contains("tirepros")) {
            tintColorRes = R.color.tirepros_primary
        }

        // These four tints are applied once here; a later change to tintColorRes does not repaint
        // them.
        binding!!.closeIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.clearAllButton.setTextColor(ContextCompat.getColorStateList(requireContext(), tintColorRes))

        binding!!.accentView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)

        binding!!.applyButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), tintColorRes)
    }

    /**
     * Checked boxes get the brand tint from tintColorRes and unchecked ones get atd_black;
     * requireContext throws if the fragment is not attached.
     */
    fun setCheckBoxTint(view: CheckBox, value: Boolean) {
        view.buttonTintList = if (value) {
            ContextCompat.getColorStateList(requireContext(), tintColorRes)
        } else {
            ContextCompat.getColorStateList(requireContext(), R.color.atd_black)
        }
    }

    companion object
}
