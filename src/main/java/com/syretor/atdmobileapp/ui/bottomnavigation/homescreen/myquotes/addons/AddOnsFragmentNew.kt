/*
 * Shows a full-screen dialog of add-on services and fees and keeps the shared view model's quote
 * item list in step with each tap. Callers set productNumber and mode on the companion before the
 * view is created. onViewCreated uses mode to choose the title, adapters and filters, and the
 * adapters and toQuoteDetailItem read productNumber. Each adapter calls back into onClickItem,
 * which at once rewrites mainViewModel.itemList and the selection flags on displayedAddons, so
 * Back and Close need no save step.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentAddOnsNewBinding
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOnsFragmentNew : Hilt_AddOnsFragmentNew() {

    /**
     * Companion fields are shared by every instance, so a value set for one showing stays in place
     * for the next until a caller overwrites it.
     */
    companion object {
        /**
         * The product that item-level add-ons belong to, and an empty string until set. In the
         * quote and subTotal modes it is still stamped onto built items, but matching there uses
         * only the description.
         */
        var productNumber = ""
        /**
         * Compared case-sensitively against "item", "quote" and "subTotal". Any other value leaves
         * both lists empty, and clicks then change nothing.
         */
        var mode = ""

        /**
         * Builds a new QuoteDetailResponseItem from the add-on's pricing and tax fields. The
         * product number comes from the companion, not from the add-on's own atdproductnumber
         * list.
         */
        private fun toQuoteDetailItem(item: Addon): QuoteDetailResponseItem {
            val modQuoteDetailItem = QuoteDetailResponseItem()
            modQuoteDetailItem.atdproductnumber = productNumber
            modQuoteDetailItem.description = item.description
            modQuoteDetailItem.type = item.type
            modQuoteDetailItem.quantity = item.quantity
            modQuoteDetailItem.amounttype = item.amounttype
            modQuoteDetailItem.amount = item.amount
            modQuoteDetailItem.extendedamount = item.extendedamount
            modQuoteDetailItem.applyper = item.applyper
            modQuoteDetailItem.appliedtaxes = item.appliedtaxes
            return modQuoteDetailItem
        }
    }

    // Adds or removes the clicked add-on in the view model's quote items for the current mode
    private fun onClickItem(item: Addon, position: Int) {
        // Each branch either replaces the matching itemList entry when the add-on is selected, or
        // removes it and clears the flags when it is not.
        when (mode) {
            "item" -> {
                // The add or remove runs once for each shown add-on whose description matches the
                // clicked one, ignoring case. If no shown add-on matches, nothing changes.
                for (i in displayedAddons) {
                    if(i.description.equals(item.description, true)) {
                        if(item.isSelected == true) {
                            println("Adding new addon ${item.description} for product number $productNumber")
                            val updatedItemList = mainViewModel.itemList
                            val itemToAdd = toQuoteDetailItem(item)
                            // Removing before adding leaves one entry per description and product.
                            // For example, selecting "Disposal" for product 123 replaces the old
                            // Disposal/123 entry and leaves Disposal/456 alone.
                            updatedItemList.removeAll { it.description.equals(itemToAdd.description, true) &&
                                    it.atdproductnumber.equals(productNumber, true)}
                            updatedItemList.add(itemToAdd)
                            mainViewModel.itemList = updatedItemList
                        } else {
                            // Drops this product from each matching add-on's product list.
                            // isSelected stays true while other products remain: ["123","456"]
                            // with product 123 becomes ["456"] and stays selected. A null or empty
                            // list becomes an empty list and is unselected.
                            for (j in displayedAddons) {
                                if(j.description.equals(item.description, true)) {
                                    if (j.atdproductnumber.isNullOrEmpty()) {
                                        j.atdproductnumber = arrayListOf()
                                        j.isSelected = false
                                    } else {
                                        j.atdproductnumber?.remove(productNumber)
                                        j.isSelected = j.atdproductnumber?.isNotEmpty() ?: false
                                    }
                                }
                            }
                            println("Removing addon ${item.description} for product number $productNumber")
                            val updatedItemList = mainViewModel.itemList
                            val itemToRemove = toQuoteDetailItem(item)
                            // Only this product's entry for the add-on goes, so the same add-on
                            // stays in the list for other products.
                            updatedItemList.removeAll { it.description.equals(itemToRemove.description, true) &&
                                    it.atdproductnumber.equals(productNumber, true)}
                            mainViewModel.itemList = updatedItemList
                            println("Updated Addons as? in AddOnsFragmentNew ${Gson().toJson(updatedItemList)}")
                        }
                    }
                }
            }
            "quote" -> {
                // Quote-level matching uses the description alone, so after an add the list holds
                // exactly one entry with that description, whatever its product number.
                if(item.isSelected == true) {
                    println("Adding new addon ${item.description} for Quote level ")
                    val updatedItemList = mainViewModel.itemList
                    val itemToAdd = toQuoteDetailItem(item)
                    updatedItemList.removeAll { it.description.equals(itemToAdd.description, true) }
                    updatedItemList.add(itemToAdd)
                    mainViewModel.itemList = updatedItemList
                } else {
                    // Unlike item mode, the flag is cleared here even when other product numbers
                    // remain in the list.
                    for (j in displayedAddons) {
                        if(j.description.equals(item.description, true)) {
                            if (j.atdproductnumber.isNullOrEmpty()) {
                                j.atdproductnumber = arrayListOf()
                                j.isSelected = false
                            } else {
                                j.atdproductnumber?.remove(productNumber)
                                j.isSelected = false
                            }
                        }
                    }
                    println("Removing addon ${item.description} for product number ")
                    val updatedItemList = mainViewModel.itemList
                    val itemToRemove = toQuoteDetailItem(item)
                    // Removes every entry with this description, including any that carry a
                    // product number.
                    updatedItemList.removeAll { it.description.equals(itemToRemove.description, true) }
                    mainViewModel.itemList = updatedItemList
                }
            }
            "subTotal" -> {
                // Subtotal-level add-ons follow the same rules as quote-level ones: they are
                // matched by description only and unselected outright.
                if(item.isSelected == true) {
                    println("Adding new addon ${item.description} for Quote level ")
                    val updatedItemList = mainViewModel.itemList
                    val itemToAdd = toQuoteDetailItem(item)
                    updatedItemList.removeAll { it.description.equals(itemToAdd.description, true) }
                    updatedItemList.add(itemToAdd)
                    mainViewModel.itemList = updatedItemList
                } else {
                    for (j in displayedAddons) {
                        if(j.description.equals(item.description, true)) {
                            if (j.atdproductnumber.isNullOrEmpty()) {
                                j.atdproductnumber = arrayListOf()
                                j.isSelected = false
                            } else {
                                j.atdproductnumber?.remove(productNumber)
                                j.isSelected = false
                            }
                        }
                    }
                    println("Removing addon ${item.description} for product number ")
                    val updatedItemList = mainViewModel.itemList
                    val itemToRemove = toQuoteDetailItem(item)
                    updatedItemList.removeAll { it.description.equals(itemToRemove.description, true) }
                    mainViewModel.itemList = updatedItemList
                }
            }
        }
    }

    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so fragments of the same
     * activity share it. The adapters that call onClickItem are created only after it is set.
     */
    lateinit var mainViewModel: MainViewModel
    private var _binding: FragmentAddOnsNewBinding? = null
    private var addons = ArrayList<Addon>()
    /**
     * After onViewCreated this is the same list object as addons. The flag changes in onClickItem
     * therefore alter those Addon objects in place.
     */
    var displayedAddons = ArrayList<Addon>()
    /**
     * Only the adapter pair for the current mode is initialized. Reading any of the others throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AddOnsAdapter
    private lateinit var feesAdapter: AddOnsAdapter
    private lateinit var feesAndServiceAdapter: QuoteFeesAndServicesAdapter
    private lateinit var feesAndServiceFeesAdapter: QuoteFeesAndServicesAdapter
    private lateinit var subtotalFeesAndServiceAdapter: QuoteSubtotalFeesAndServicesAdapter
    private lateinit var subtotalFeesAndServiceFeesAdapter: QuoteSubtotalFeesAndServicesAdapter
    /**
     * Throws NullPointerException if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddOnsNewBinding.inflate(inflater, container, false)
        // Dialog window tweaks: no title bar, taps outside the dialog do not dismiss it, and a
        // transparent background lets the layout's own background show.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(com.syretor.atdmobileapp.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized after super.onStart, when the dialog exists, so the add-on screen
        // fills the display instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than this fragment, so the lists written here are the ones
        // other screens of the activity read.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        addons = mainViewModel.addonList
        println("Got initial addon list in AFN as ${Gson().toJson(addons)}")
        // Both fields now refer to one list, so later filters behave the same whichever name they
        // use.
        displayedAddons = addons

        // Back and close just dismiss; selections were already written to the view model on each
        // click. Done also hands the shown add-ons back and signals the update.
        binding.backButton.setOnClickListener {
            dialog?.dismiss()
        }
        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }
        binding.doneText.setOnClickListener {
            // Done is handled by AddOnsFragmentNewClickListener, which receives this fragment and
            // the code 1.
            AddOnsFragmentNewClickListener(this, 1).onClick(it)
        }

        // Only this block fills the two recycler views, so the title and contents depend entirely
        // on mode at view creation.
        when (mode) {
            "item" -> {
                binding.titleText.text = getString(R.string.manage_addons)
                adapter = AddOnsAdapter(::onClickItem, productNumber)
                binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.servicesRecyclerView.adapter = adapter
                // Services applied per item. The matching ignores case, so an add-on typed
                // "service" with applyper "ITEM" is still listed.
                adapter.submitList(
                    addons.filter {
                        it.type.equals("SERVICE", true) && it.applyper.equals("item", true)
                    }
                )
                // The fees list reuses the same item-level filter with type FEE, and its adapter
                // also receives productNumber.
                feesAdapter = AddOnsAdapter(::onClickItem, productNumber)
                binding.feesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.feesRecyclerView.adapter = feesAdapter
                feesAdapter.submitList(
                    addons.filter {
                        it.type.equals("FEE", true) && it.applyper.equals("item", true)
                    }
                )
            }
            "quote" -> {
                binding.titleText.text = getString(R.string.quote_fees_services)
                feesAndServiceAdapter = QuoteFeesAndServicesAdapter(::onClickItem)
                binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.servicesRecyclerView.adapter = feesAndServiceAdapter
                // Quote-level add-ons are split the same way into services and fees, matched on
                // applyper "QUOTE" ignoring case.
                feesAndServiceAdapter.submitList(
                    displayedAddons.filter {
                        it.type.equals("SERVICE", true) && it.applyper.equals("QUOTE", true)
                    }
                )
                feesAndServiceFeesAdapter = QuoteFeesAndServicesAdapter(::onClickItem)
                binding.feesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.feesRecyclerView.adapter = feesAndServiceFeesAdapter
                feesAndServiceFeesAdapter.submitList(
                    displayedAddons.filter {
                        it.type.equals("FEE", true) && it.applyper.equals("QUOTE", true)
                    }
                )
            }
            "subTotal" -> {
                binding.titleText.text = getString(R.string.subtotal_fees_services)
                subtotalFeesAndServiceAdapter = QuoteSubtotalFeesAndServicesAdapter(::onClickItem)
                binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.servicesRecyclerView.adapter = subtotalFeesAndServiceAdapter
                // Subtotal-level add-ons match applyper "SUBTOTAL", and each list gets its own
                // adapter that calls back into onClickItem.
                subtotalFeesAndServiceAdapter.submitList(
                    displayedAddons.filter {
                        it.type.equals("SERVICE", true) && it.applyper.equals("SUBTOTAL", true)
                    }
                )
                subtotalFeesAndServiceFeesAdapter = QuoteSubtotalFeesAndServicesAdapter(::onClickItem)
                binding.feesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.feesRecyclerView.adapter = subtotalFeesAndServiceFeesAdapter
                subtotalFeesAndServiceFeesAdapter.submitList(
                    displayedAddons.filter {
                        it.type.equals("FEE", true) && it.applyper.equals("SUBTOTAL", true)
                    }
                )
            }
        }
    }
}
