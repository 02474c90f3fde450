/*
 * A full-screen dialog for add-ons, backed by the activity-scoped MainViewModel. It reads the view
 * model's item list when its view is created. Clear sets the selected add-ons to null, and apply
 * publishes the view model's current itemList as the selection. Close only dismisses the dialog,
 * leaving the selection as it was.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentAddOnsBinding
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOnsFragment : Hilt_AddOnsFragment() {

    lateinit var mainViewModel: MainViewModel
    private var addons: MutableList<Addon> = mutableListOf()
    /**
     * The binding is set in onCreateView, and the non-null assertions throw if it is used before
     * then.
     */
    private var binding: FragmentAddOnsBinding? = null

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog exists and is being shown, so it fills
        // the screen in both directions.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddOnsBinding.inflate(inflater, container, false)
        // A window feature must be requested before the window's content is set, which is why the
        // title is removed here during view creation.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.window?.setBackgroundDrawableResource(R.color.white)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity makes the selection visible to other fragments of the same
        // activity after this dialog is dismissed.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        addons = mainViewModel.addonList

        with(binding!!) {
            clearButton.setOnClickListener { mainViewModel.setSelectedAddon(null) }

            applyButton.setOnClickListener {
                // Apply passes the whole current itemList, not just the add-ons that are marked
                // selected.
                mainViewModel.setSelectedAddon(mainViewModel.addonList)
            }

            closeButton.setOnClickListener { dismiss() }
        }
    }

    /** The add-ons shown, as the list AddOnsFragmentClickListener hands back to the view model. */
    val displayedAddons: ArrayList<Addon> get() = ArrayList(addons)

    companion object
}
