/*
 * Handles clicks for two unrelated screens with one listener: the start and end date pickers on
 * the order search filter, and a reset of radio options on a list screen. Each constructor stores
 * its views in the same six general fields. The mode field tells onClick how to cast those fields
 * back. Modes 0 and 1 expect text views owned by MyOrdersSearchFragment, while mode 2 expects
 * radio buttons plus a MyListFragment. The casts therefore only succeed when mode matches the
 * constructor that filled the fields, and a mismatch throws ClassCastException.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.mylists.MyListFragment
import java.text.SimpleDateFormat

class ApplyFilterClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch: 0 opens the start-date picker, 1 opens the end-date picker, and
     * any other value resets the radio options. The second constructor always sets 2.
     */
    private var mode = 0
    /**
     * Typed Any so it can hold either the MyOrdersSearchFragment in date modes or the first radio
     * button in mode 2.
     */
    private lateinit var owner: Any
    private lateinit var startDateView: TextView
    private lateinit var endDateValueView: View
    private lateinit var endDateView: View
    private lateinit var applyButton: View
    /**
     * Holds a TextView in date modes and the MyListFragment in mode 2.
     */
    private lateinit var errorMessageView:Any


    /**
     * Date-picker form. The mode passed here should be 0 or 1, because only those branches cast
     * the fields back to these types.
     */
    constructor(
        owner1: MyOrdersSearchFragment,
        startDateView: TextView,
        endDateValueView: TextView,
        endDateView: TextView,
        applyButton : TextView,
        errorMessageView: TextView,
        mode: Int
    ) {
        this.mode = mode
        this.owner = owner1
        this.startDateView = startDateView
        this.endDateValueView = endDateValueView
        this.endDateView = endDateView
        this.applyButton = applyButton
        this.errorMessageView = errorMessageView
    }

    /**
     * Reset form. The radio buttons fill owner and the three view slots, the text view goes into
     * startDateView, and the fragment goes into errorMessageView.
     */
    constructor(
        radioButton1: RadioButton,
        radioButton2: RadioButton,
        radioButton3: RadioButton,
        radioButton4: RadioButton,
        owner1: MyListFragment,
        animView5: TextView
    ) {
        this.mode = 2
        this.owner = radioButton1
        this.startDateView = animView5
        this.endDateValueView = radioButton2
        this.endDateView = radioButton3
        this.applyButton = radioButton4
        this.errorMessageView = owner1
    }


    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val owner1 = owner as MyOrdersSearchFragment
                val startDateView = startDateView as TextView
                val endDateValueView = endDateValueView as TextView
                val endDateView = endDateView as TextView
                val applyButton = applyButton as TextView
                val errorMessageView = errorMessageView as TextView
                // Drops any stored start date before the start picker opens.
                owner1.startDateValue = null
                owner1.showDatePicker(
                    startDateView,
                    endDateValueView,
                    endDateView,
                    "startDate",
                    applyButton,
                    errorMessageView
                )
            }
            1 -> {
                val owner1 = owner as MyOrdersSearchFragment
                val startDateView = startDateView as TextView
                val endDateValueView = endDateValueView as TextView
                val endDateView = endDateView as TextView
                val applyButton = applyButton as TextView
                val errorMessageView = errorMessageView as TextView

                // If no start date is stored but one is shown, it is rebuilt from the displayed
                // text. The text is parsed with the pattern "MMMM dd ,yyyy" and reformatted as
                // "dd-MM-yyyy". Empty text skips this step and leaves startDateValue null. Text in
                // any other layout makes parse throw ParseException.
                if (owner1.startDateValue == null && startDateView.text != "") {
                    val endDateString = SimpleDateFormat("MMMM dd ,yyyy").parse(startDateView.text.toString())
                    val dateFormated = SimpleDateFormat("dd-MM-yyyy").format(endDateString)
                    owner1.startDateValue = dateFormated
                    println("startDateValue "+owner1.startDateValue)

                }
                owner1.showDatePicker(
                    startDateView,
                    endDateValueView,
                    endDateView,
                    "endDate",
                    applyButton,
                    errorMessageView
                )
            }
            else -> {
                val radioBtn1Txt = owner as RadioButton
                val radioBtn2Txt = endDateValueView as RadioButton
                val radioBtn3Txt = endDateView as RadioButton
                val radioBtn4Txt = applyButton as RadioButton
                val owner3 = errorMessageView as MyListFragment
                // Unchecks all four radio buttons and tints them light gray, resolving the colors
                // through owner3.requireActivity().
                radioBtn1Txt.isChecked = false
                radioBtn2Txt.isChecked = false
                radioBtn3Txt.isChecked = false
                radioBtn4Txt.isChecked = false
                radioBtn1Txt.buttonTintList = ContextCompat.getColorStateList(owner3.requireActivity(), R.color.panel_light_gray)
                radioBtn2Txt.buttonTintList = ContextCompat.getColorStateList(owner3.requireActivity(), R.color.panel_light_gray)
                radioBtn3Txt.buttonTintList = ContextCompat.getColorStateList(owner3.requireActivity(), R.color.panel_light_gray)
                radioBtn4Txt.buttonTintList = ContextCompat.getColorStateList(owner3.requireActivity(), R.color.panel_light_gray)


                // Disables the text view and grays its background and text.
                startDateView.isEnabled = false
                startDateView.backgroundTintList = ContextCompat.getColorStateList(owner3.requireActivity(),R.color.poppins_semibold_gray)
                startDateView.setTextColor(ContextCompat.getColorStateList(owner3.requireActivity(),R.color.gray_EBEBEB))
            }
        }
    }
}
