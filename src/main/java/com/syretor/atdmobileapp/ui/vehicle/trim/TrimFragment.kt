/*
 * Shows a full-screen, transparent dialog that lists trims and marks the one saved in
 * SharedPrefManager. A tap saves the new trim, hands it to the activity's MainViewModel and closes
 * the dialog. trimList must be assigned before onViewCreated runs, either by the opener or from
 * the saved state restored in onCreate, and onSaveInstanceState writes it out for that restore.
 * The close icon's click goes to ClickDispatchListener, and its tint follows the same website key
 * the adapter uses for its selected icon.
 */
package com.syretor.atdmobileapp.ui.vehicle.trim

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
import com.syretor.atdmobileapp.databinding.FragmentTrimBinding
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

        @AndroidEntryPoint
        class TrimFragment : Hilt_TrimFragment() {
            private var _binding: FragmentTrimBinding? = null
            /**
             * Throws if read before onCreateView has set _binding.
             */
            private val binding get() = _binding!!
            /**
             * Assigned by the opener before onViewCreated, where it is submitted to the adapter;
             * a rebuilt dialog restores it in onCreate.
             */
            lateinit var trimList: List<String>
            private lateinit var adapter: TrimAdapter
            private lateinit var mainViewModel: MainViewModel
            /**
             * Updated on each selection, but the adapter is built from the trim saved in
             * preferences, not from this field.
             */
            var selectedTrim: String = ""

            @Inject
            lateinit var sharedPrefManager: SharedPrefManager

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // A dialog the system rebuilds (rotation, process restore) gets its list back here.
                savedInstanceState?.getStringArrayList("trimList")?.let { trimList = it }
            }

            override fun onSaveInstanceState(outState: Bundle) {
                super.onSaveInstanceState(outState)
                // The Bundle call takes an ArrayList, so the list is copied. This line reads
                // trimList, which throws if it was never assigned.
                outState.putStringArrayList("trimList", ArrayList(trimList))
            }



            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View? {
                _binding = FragmentTrimBinding.inflate(inflater, container, false)
                // Scoped to the activity, so the trim set here reaches every screen that gets
                // MainViewModel from the same activity.
                mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
                dialog?.apply {
                    // A window feature can only be requested before the dialog's content is set,
                    // which is why this call happens here, while the view is being created.
                    window?.requestFeature(Window.FEATURE_NO_TITLE) // Makes the title bar invisible
                    // Touches outside the window do not close the dialog, so it is closed by the
                    // dismiss after a selection.
                    setCanceledOnTouchOutside(false)

                    // Transparent background
                    window?.setBackgroundDrawableResource(R.color.transparent)
                }
                return binding.root
            }

            override fun onStart() {
                super.onStart()
                // Stretches the dialog window to fill the screen each time the fragment starts.
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                // A tap keeps the trim in the field, saves it, pushes it to the view model and
                // closes the dialog, in that order; the list is not refreshed because the dialog
                // goes away.
                val onTrimSelected: (String) -> Unit = { trim ->
                    selectedTrim = trim
                    sharedPrefManager.saveTrim(trim) // Save to SharedPreferences
                    mainViewModel.setTrim(selectedTrim)
                    dialog?.dismiss()
                }
                val savedTrim = sharedPrefManager.getTrim()
                adapter = TrimAdapter(onTrimSelected, savedTrim, sharedPrefManager)
                binding.recyclerView.adapter = adapter
                // Reading trimList here throws if neither the opener nor onCreate assigned it.
                adapter.submitList(trimList)


                // Clicks on the icon are routed through ClickDispatchListener, which receives this
                // fragment and the code 7.
                binding.imageView.setOnClickListener(
                    ClickDispatchListener(
                        this, 7
                    )
                )

                val selectedBrand = sharedPrefManager.getWebsite()
                // Any other website key leaves the icon without a tint.
                when (selectedBrand) {
                    "tirepros" -> binding.imageView.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.tirepros_primary_color
                            )
                        )

                    "atdonline" -> binding.imageView.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primary_color
                            )
                        )
                }
            }
        }
