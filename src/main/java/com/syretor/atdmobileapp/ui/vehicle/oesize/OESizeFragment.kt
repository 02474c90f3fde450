/*
 * Full-screen dialog that lets the user pick an OE size from a list of trim options and stores the
 * pick. The caller must set trimoptionList before the view is created; onViewCreated turns its
 * non-null trimoption strings into the adapter's list and uses the saved size from
 * SharedPrefManager as the marked row. A tap saves the chosen string and its matching TrimOption
 * as JSON in shared preferences, pushes the string into the activity-scoped MainViewModel, and
 * closes the dialog.
 */
package com.syretor.atdmobileapp.ui.vehicle.oesize

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentOESizeBinding
import com.syretor.atdmobileapp.models.vehicle.TrimOption
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OESizeFragment: Hilt_OESizeFragment() {
    private var binding: FragmentOESizeBinding? = null
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var trimoptionList: List<TrimOption>
    lateinit var adapter: OESizeAdapter
    var selectedOESize: String? = null
    var selectedTrimOption: TrimOption? = null
    private lateinit var mainViewModel: MainViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOESizeBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the value set on selection reaches other screens that share
        // the same MainViewModel.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Window features must be requested before content is added to the window, which is why
        // this runs while the view is still being inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return binding!!.root

    }
    override fun onStart() {
        super.onStart()
        // MATCH_PARENT on both sides makes the dialog fill the screen instead of wrapping its
        // content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!){
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            val selectedSize=sharedPrefManager.getSelectedOESize()
            adapter = OESizeAdapter({oe->
                selectedOESize = oe
                // Takes the first option whose trimoption equals the tapped string; with no match,
                // selectedTrimOption becomes null.
                selectedTrimOption = trimoptionList.find { it?.trimoption == selectedOESize }
                // Both values are written with apply, so the save happens in the background and
                // does not block the tap.
                sharedPrefManager.sharedPreferences.edit().putString("selectedOESize","$selectedOESize").apply()
                sharedPrefManager.sharedPreferences.edit().putString("selectedOESizeObject", Gson().toJson(selectedTrimOption)).apply()
                mainViewModel.selectedOESizeLiveData.value = selectedOESize!!
                dialog?.dismiss()
            },selectedSize,sharedPrefManager)
                recyclerView.adapter = adapter

                val options = ArrayList<String>()
                // trimoptionList is lateinit and set from outside, and reading it unset would
                // throw, so this falls back to an empty list and logs the case to Crashlytics.
                if(this@OESizeFragment::trimoptionList.isInitialized){
                 for (option in trimoptionList) {
                     if (option.trimoption!=null) {
                         options.add(option.trimoption)
                     }
                 }
                }else{
                    FirebaseCrashlytics.getInstance().log("trimoptionList in oesizeFragment called before initialization ")
                }

                adapter.submitList(options)


            closeButton.setOnClickListener {
                dialog!!.dismiss()
            }

            // The close button is tinted to match the brand; any other website value keeps the
            // layout's default tint.
            if (sharedPrefManager.getWebsite() == "tirepros") {
                val redClr = ContextCompat.getColor(binding!!.root.context, R.color.tirepro_red)
                closeButton.imageTintList= ColorStateList.valueOf(redClr)
            } else if (sharedPrefManager.getWebsite()=="atdonline") {
                val blueClr = ContextCompat.getColor(binding!!.root.context, R.color.blue)
                closeButton.imageTintList= ColorStateList.valueOf(blueClr)
            }

        }
    }
}
