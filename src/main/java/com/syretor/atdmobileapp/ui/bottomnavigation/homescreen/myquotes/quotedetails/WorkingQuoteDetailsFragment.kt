/*
 * Keeps one editable retail quote per location in shared preferences, loads it in onViewCreated
 * and shows it through the product, fee, subtotal and comment adapters. Row edits arrive in
 * onClickItemEdit, which changes retailquote.items or the add-on lines held in
 * mainViewModel.itemList, then sends buildQuoteDetailsRequest to QuoteDetailsViewModel for
 * pricing. The observers registered in onViewCreated receive the results of that call and of the
 * add-on, save, update and cart requests. mainViewModel.itemList is shared with AddOnsFragmentNew,
 * so onViewCreated must fill it before any edit or request reads it. Leaving writes the quote back
 * to preferences only when a stored copy already exists.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentWorkingQuoteDetailsBinding
import com.syretor.atdmobileapp.models.State
import com.syretor.atdmobileapp.models.myquotes.AddOnsRequest
import com.syretor.atdmobileapp.models.myquotes.QuoteComment
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.myquotes.SubTotalAddOns
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import com.syretor.atdmobileapp.models.myquotes.createquote.ItemSaveQuote
import com.syretor.atdmobileapp.models.myquotes.createquote.SaveQuoteRequest
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.CommentsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteSubTotalAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.SelectStateFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragmentNew
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.QuoteDetailsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.setGone
import com.syretor.atdmobileapp.utils.setVisible
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The working quote kept on this device for the location (built by search results' add to quote):
 * its products with quantity and price edits, item, quote and subtotal add-ons, customer info,
 * comment and totals. Every edit is priced again by the quote service; save and email send the
 * quote to the server, and the products can be added to the cart.
 */
@AndroidEntryPoint
class WorkingQuoteDetailsFragment : Hilt_WorkingQuoteDetailsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that can run after the view is
     * gone read it with ?. and return early.
     */
    var binding: FragmentWorkingQuoteDetailsBinding? = null

    /**
     * Hilt injects it before onViewCreated, which is the first place it is read.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * The activity-scoped model that carries itemList, addonList and addonsUpdated between this
     * screen and AddOnsFragmentNew.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The working quote as last priced. */
    lateinit var retailquote: QuoteDetailsResponse

    /** The quote as saved on the server, kept for the update that emails it. */
    lateinit var retailquoteSaveResponseItem: Retailquote

    /** The add-ons the location offers. */
    var addons = ArrayList<Addon>()
    /**
     * Built in onViewCreated by index, so the names array must be at least as long as the codes
     * array.
     */
    val states = ArrayList<State>()
    /**
     * A color resource id that becomes the orange one when the website is exactly "tirepros".
     */
    var themeColor = R.color.blue_dark_type2

    /**
     * The adapters are nullable, and populateQuoteViews skips any that is still null.
     */
    var quoteFeesServicesAdapter: EditQuoteFeesAdapterNew? = null
    var quoteSubTotalFeeAdapter: EditQuoteSubTotalAdapter? = null
    var quoteProductParentAdapter: ProductParentAdapterNew? = null
    var quoteCommentAdapter: CommentsAdapter? = null

    /** Set when the quote is emailed: the save is followed by an update that emails the customer. */
    var isPriceChanged = false
    var isCustomerLoaded = false

    /** The comment was edited (filterText holds it). */
    var hasLoadedAddons = false
    /**
     * Sent as the save request's quotecomment only while hasLoadedAddons is true; otherwise the
     * request carries null.
     */
    var filterText = ""
    /**
     * Set by every edit; while true, saveAndNavigateBack(false) asks before leaving.
     */
    var hasChanges = false
    /** The watchers the tabs attached last; removed before a tab attaches new ones. */
    var commentWatcher: CommentTextWatcher? = null
    /**
     * Each view is kept with its watcher so that watcher can be removed from that same view.
     */
    var consumerWatchers: List<Pair<TextView, TextWatcher>>? = null

    /**
     * NONE means the lazy does no locking; the store and extras below both read this one lazy, so
     * the view model and its creation extras come from the same owner.
     */
    private val quotesOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerFromFragment(FragmentSelfProvider(this)))
    private val quotesStore = ViewModelStoreFromLazy(quotesOwner)
    private val quotesExtras = ViewModelCreationExtrasFromLazy(quotesOwner)
    val myQuotesViewModel: MyQuotesViewModel by createViewModelLazy(
        MyQuotesViewModel::class, { quotesStore() as ViewModelStore }, { quotesExtras() as CreationExtras }
    )

    /**
     * A second owner, built through ViewModelOwnerFromProvider, that is kept apart from
     * quotesOwner.
     */
    private val detailsOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerFromProvider(FragmentSelfProvider(this)))
    private val detailsStore = ViewModelStoreFromLazyAlt(detailsOwner)
    private val detailsExtras = ViewModelCreationExtrasFromLazyAlt(detailsOwner)
    val quoteDetailsViewModel: QuoteDetailsViewModel by createViewModelLazy(
        QuoteDetailsViewModel::class, { detailsStore() as ViewModelStore }, { detailsExtras() as CreationExtras }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkingQuoteDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The order matters: itemList is filled before any click or observer can use it, observers are
     * registered before the calls at the end start requests, and the first draw follows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Only an exact match changes the theme color.
        if (sharedPrefManager.getWebsite() == "tirepros") {
            themeColor = R.color.orange_type2
        }
        val codes = resources.getStringArray(R.array.quotes_state_codes)
        val names = resources.getStringArray(R.array.quotes_state_names)
        // codes[i] pairs with names[i], so both arrays must list the states in the same order.
        codes.forEachIndexed { i, code -> states.add(State(code, names[i])) }

        val location = sharedPrefManager.getLocationNumber().orEmpty()
        // The key is the prefix plus the location, e.g. "QUOTE_DETAILS_RESPONSE" + "1234"; when
        // nothing is stored, a new quote with an empty retailquoteid is used, and the title then
        // shows a product count.
        retailquote = sharedPrefManager.sharedPreferences.getString("QUOTE_DETAILS_RESPONSE$location", null)
            ?.let { Gson().fromJson(it, QuoteDetailsResponse::class.java) }
            ?: QuoteDetailsResponse(locationnumber = location, retailquoteid = "")
        // The add-on lines of the quote are what AddOnsFragmentNew edits.
        val lines = ArrayList<QuoteDetailResponseItem>()
        // A PRODUCT line contributes its nested add-ons but not itself, and any other line is
        // added as is: items [P1 with add-ons a and b, Q1] give lines [a, b, Q1].
        retailquote.items.orEmpty().forEach { item ->
            if (item.applyper.equals("PRODUCT", true)) lines.addAll(item.addons.orEmpty()) else lines.add(item)
        }
        // Replaces the shared list, so AddOnsFragmentNew and later edits work on this quote's
        // lines.
        mainViewModel.itemList = lines

        val b = binding!!
        // The integer picks which action WorkingQuoteDetailsClickListener runs for that view.
        b.backButton.setOnClickListener(WorkingQuoteDetailsClickListener(this, 4))
        b.cartIcon.setOnClickListener(WorkingQuoteDetailsClickListener(this, 2))
        b.deleteButton.setOnClickListener(WorkingQuoteDetailsClickListener(this, 11))
        b.addToCartButton.setOnClickListener(WorkingQuoteDetailsClickListener(this, 0))
        b.emailButton.setOnClickListener(WorkingQuoteDetailsClickListener(this, 10))
        b.detailsToggle.setOnClickListener(WorkingQuoteDetailsClickListener(this, 8))
        b.N.setOnClickListener(WorkingQuoteDetailsClickListener(this, 12))
        b.L.setOnClickListener(WorkingQuoteDetailsClickListener(this, 14))
        b.p.setOnClickListener(WorkingQuoteDetailsClickListener(this, 1))
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // The integer passed to LambdaObserver tells it which of these streams it is handling.
        myQuotesViewModel.myQuotesRepository.AddOnsLiveData.observe(viewLifecycleOwner, LambdaObserver(AddOnsObserver(this), 0))
        quoteDetailsViewModel.quoteDetails.observe(viewLifecycleOwner, LambdaObserver(QuoteDetailsObserver(this), 1))
        mainViewModel.addonsUpdated.observe(viewLifecycleOwner, LambdaObserver(FilterOptionsListener(this), 2))
        myQuotesViewModel.myQuotesRepository.SaveRetailQuoteLiveData.observe(viewLifecycleOwner, LambdaObserver(QuoteSaveObserver(this), 3))
        myQuotesViewModel.myQuotesRepository.UpdateRetailQuoteLiveData.observe(viewLifecycleOwner, LambdaObserver(ConsumerInfoObserver(this), 4))
        myQuotesViewModel.getAllCartRecords().observe(viewLifecycleOwner, LambdaObserver(CartBadgeCountUpdater(this), 5))

        // Runs code 12's action once at start, exactly as a tap on that view would.
        WorkingQuoteDetailsClickListener(this, 12).onClick(b.N)
        populateQuoteViews()
        updateSaveButtonState()
        // The offered add-ons for this location arrive later through the AddOnsLiveData observer.
        myQuotesViewModel.getAddOns(AddOnsRequest(location))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the quote: the summary, the products with their item add-ons, the quote and subtotal
     * fees, the comment and the totals.
     */
    fun populateQuoteViews() {
        val b = binding ?: return
        val items = retailquote.items.orEmpty()
        val products = items.filter { it.applyper.equals("PRODUCT", true) }
        // Child rows are the top-level ITEM lines plus the add-ons nested in each product.
        val children = items.filter { it.applyper.equals("ITEM", true) } + products.flatMap { it.addons.orEmpty() }
        // An item add-on without a parent hangs under the product with its part number.
        children.forEach { child ->
            if (child.parentid == null) {
                // Matches on part number without regard to case: a child "ABC" with no parent
                // under product "abc" whose itemuniqueid is "7" gets parentid "7"; with no match
                // it stays null. The item itself is changed, so the save request later carries the
                // parent too.
                child.parentid = products.firstOrNull { it.atdproductnumber.equals(child.atdproductnumber, true) }?.itemuniqueid
            }
        }
        val fees = items.filter { it.applyper.equals("QUOTE", true) }
        val subtotalFees = items.filter { it.applyper.equals("SUBTOTAL", true) }

        // An empty retailquoteid marks a quote not yet saved, so the title counts products instead
        // of showing a number.
        b.quoteTitle.text = if (retailquote.retailquoteid.isEmpty()) getString(R.string.quotes_products_count, products.size)
            else getString(R.string.quotes_quote_number, retailquote.retailquoteid)
        // trim drops the joining space when the first or last name is empty.
        b.viewModeSummary.text = "${retailquote.consumerinfo.firstname} ${retailquote.consumerinfo.lastname}".trim()
        b.viewModeProducts.text = getString(R.string.quotes_products_count, products.size)
        // The fee count includes both QUOTE and SUBTOTAL lines.
        b.viewModeFees.text = getString(R.string.quotes_fees_count, fees.size + subtotalFees.size)
        b.viewModeTotals.text = getString(R.string.quotes_total, formatAmount(retailquote.quotetotal))
        b.subtotalText.text = getString(R.string.quotes_totals, formatAmount(retailquote.subtotal))
        b.taxText.text = getString(R.string.quotes_tax, formatAmount(retailquote.taxtotal))
        b.totalText.text = getString(R.string.quotes_total, formatAmount(retailquote.quotetotal))

        quoteProductParentAdapter?.apply {
            showDetails = true
            // Price edits are allowed only when the "quoteOverRide" preference is true.
            editable = sharedPrefManager.sharedPreferences.getBoolean("quoteOverRide", false)
            childItems = ArrayList(children)
            submitList(products)
            // Also redraws rows whose product entry did not change but whose childItems did.
            notifyDataSetChanged()
        }
        quoteFeesServicesAdapter?.submitList(fees)
        // A subtotal fee's amount is the first non-null of totalprice, extendedamount and amount.
        quoteSubTotalFeeAdapter?.submitList(subtotalFees.map { SubTotalAddOns(it.description, it.totalprice ?: it.extendedamount ?: it.amount) })
        // Shows at most one comment, attributed to the current user; a null or empty comment gives
        // an empty list.
        quoteCommentAdapter?.submitList(
            retailquote.comment?.takeIf { it.isNotEmpty() }?.let { listOf(QuoteComment(it, sharedPrefManager.getUserName(), null)) }.orEmpty()
        )
        b.progressBar.setGone()
    }

    /**
     * A product row or fee changed: quantity up or down, delete, open its item add-ons, or a new
     * product, item add-on or quote add-on price. The quote is then priced again.
     */
    fun onClickItemEdit(action: String, quantity: Int, productNumber: String, price: Double, name: String) {
        // Items in this list are the same objects that buildQuoteDetailsRequest reads, so changing
        // them here changes the next request.
        val lines = mainViewModel.itemList
        val isProduct = { item: QuoteDetailResponseItem ->
            item.applyper.equals("PRODUCT", true) && item.atdproductnumber.equals(productNumber, true)
        }
        // An action not listed here still marks the quote changed and prices it again.
        when (action) {
            "increaseQty", "decreaseQty" -> retailquote.items.orEmpty().filter(isProduct).forEach { it.quantity = quantity }
            "delete" -> {
                // Delete removes the product lines and that product's ITEM add-ons; QUOTE and
                // SUBTOTAL lines stay.
                retailquote.items = retailquote.items.orEmpty().filterNot(isProduct)
                lines.removeAll { it.applyper.equals("ITEM", true) && it.atdproductnumber.equals(productNumber, true) }
            }
            "item" -> {
                openAddOnsDialog("item", productNumber)
                // Returns before pricing; the dialog's choices come back later through
                // addonsUpdated.
                return
            }
            "product" -> retailquote.items.orEmpty().filter(isProduct).forEach {
                it.unitprice = price
                it.retailPrice = price
            }
            "addon" -> lines.filter {
                it.applyper.equals("ITEM", true) && it.atdproductnumber.equals(productNumber, true) && it.description.equals(name, true)
            }.forEach { it.amount = price }
            "quoteAddon" -> lines.filter { it.applyper.equals("QUOTE", true) && it.description.equals(name, true) }
                .forEach { it.amount = price }
        }
        hasChanges = true
        binding?.progressBar?.setVisible()
        // The spinner stays visible until the priced quote reaches the quoteDetails observer.
        quoteDetailsViewModel.getQuote(buildQuoteDetailsRequest())
    }

    /**
     * Opens AddOnsFragmentNew in "item" (for productNumber), "quote" or "subTotal" mode, with the
     * add-ons the quote already carries ticked.
     */
    fun openAddOnsDialog(mode: String, productNumber: String) {
        val lines = mainViewModel.itemList
        addons.forEach { addon ->
            if (mode == "item") {
                // In item mode each offered add-on lists the part numbers of ITEM lines with the
                // same description: ITEM lines "X" on products A and B give ["A", "B"] and a
                // ticked add-on.
                val productNumbers = lines.filter {
                    it.applyper.equals("ITEM", true) && it.description.equals(addon.description, true)
                }.mapNotNull { it.atdproductnumber }
                addon.atdproductnumber = productNumbers.toMutableList<String?>()
                addon.isSelected = productNumbers.isNotEmpty()
            } else {
                // In other modes the add-on is ticked when any line has the same description and
                // the same applyper.
                addon.isSelected = lines.any { it.description.equals(addon.description, true) && it.applyper.equals(addon.applyper, true) }
            }
        }
        // The mode and product travel through these shared fields, not fragment arguments, so they
        // must be set before show, and a later call overwrites them.
        mainViewModel.addonList = addons
        AddOnsFragmentNew.mode = mode
        AddOnsFragmentNew.productNumber = productNumber
        AddOnsFragmentNew().show(childFragmentManager, "AddOnsFragmentNew")
    }

    /** The priced quote for the quote service: products with their item add-ons, quote and subtotal add-ons. */
    fun buildQuoteDetailsRequest(): QuoteDetailsRequest {
        val lines = mainViewModel.itemList
        // Each product's add-ons are taken from itemList, not from the product's own nested list,
        // so item add-on edits made there reach the service.
        val products = retailquote.items.orEmpty().filter { it.applyper.equals("PRODUCT", true) }.map { product ->
            product.copy(addons = lines.filter {
                it.applyper.equals("ITEM", true) && it.atdproductnumber.equals(product.atdproductnumber, true)
            })
        }
        return QuoteDetailsRequest(
            locationnumber = sharedPrefManager.getLocationNumber(),
            items = products,
            addons = lines.filter { it.applyper.equals("QUOTE", true) },
            subtotaladdons = lines.filter { it.applyper.equals("SUBTOTAL", true) }
        )
    }

    /** The quote as the server saves it: customer, comment when edited, lines and totals. */
    fun buildSaveQuoteRequest(): SaveQuoteRequest {
        // Each item is followed by its nested add-ons: [P1 with add-on a, Q] gives [P1, a, Q]. An
        // id such as "12" becomes 12; an id that is not a number becomes null.
        val lines = retailquote.items.orEmpty().flatMap { listOf(it) + it.addons.orEmpty() }.map {
            ItemSaveQuote(
                addonpercentage = it.addonpercentage, applyper = it.applyper, description = it.description,
                itemtype = it.type, atdproductnumber = it.atdproductnumber, itemuniqueid = it.itemuniqueid?.toIntOrNull(),
                name = it.description, parentid = it.parentid?.toIntOrNull(), quantity = it.quantity, taxamount = it.taxes,
                totalprice = it.totalprice, appliedtaxes = it.appliedtaxes, unitprice = it.unitprice
            )
        }
        return SaveQuoteRequest(
            locationnumber = sharedPrefManager.getLocationNumber(),
            quotecomment = if (hasLoadedAddons) filterText else null,
            consumerinfo = retailquote.consumerinfo,
            items = lines,
            quotetotal = retailquote.quotetotal,
            subtotal = retailquote.subtotal,
            taxtotal = retailquote.taxtotal
        )
    }

    /** A quote can be saved or emailed once the customer has a name, an email and a 10-digit phone. */
    fun isConsumerInfoValid(): Boolean {
        // The phone is counted after dropping all but digits: "(555) 123-4567" passes, while "+1
        // 555 123 4567" has 11 digits and fails. Address, city, state and zip are not checked.
        val info = retailquote.consumerinfo
        return info.firstname.isNotBlank() && info.lastname.isNotBlank() && info.email.isNotBlank() &&
            info.phone.orEmpty().filter { it.isDigit() }.length == 10
    }

    /** Save reads as available only when the customer info is complete. */
    fun updateSaveButtonState() {
        // Only the look changes; the button stays clickable.
        binding?.btnCancel?.alpha = if (isConsumerInfoValid()) 1f else 0.5f
    }

    /** The state picker's callback. */
    fun onStateClicked(state: State) {
        // The state code is written to the quote, shown on screen and marked as a change.
        retailquote.consumerinfo.state = state.code
        binding?.p?.setText(state.code)
        hasChanges = true
        updateSaveButtonState()
    }

    /** Fills the customer-info form from the quote. */
    fun bindConsumerInfo() {
        // Writing a value that is already stored does not mark the quote changed for watchers that
        // compare first, as ZipCodeWatcher does.
        val b = binding ?: return
        val info = retailquote.consumerinfo
        b.m.setText(info.firstname)
        b.n.setText(info.lastname)
        b.k.setText(info.email)
        b.o.setText(info.phone)
        b.q.setText(info.address1)
        b.h.setText(info.address2)
        b.r.setText(info.zipcode)
        b.i.setText(info.city)
        b.p.setText(info.state)
    }

    fun toggleDetailsPanel() {
        val b = binding ?: return
        // The current visibility decides the direction, and the company and call-for-appointment
        // texts are filled again each time the panel opens.
        if (b.detailsPanel.visibility == View.VISIBLE) {
            b.detailsPanel.hide()
            b.detailsToggle.text = getString(R.string.more)
        } else {
            b.companyText.text = retailquote.locationnumber
            b.callForApptText.text = retailquote.callforappt
            b.detailsPanel.show()
            b.detailsToggle.text = getString(R.string.less)
        }
    }

    /**
     * 1 and 2: the customer info is incomplete; 3: the quote was emailed (closing it leaves for the
     * quotes list).
     */
    fun showErrorDialog(type: Int) {
        val dialog = Dialog(requireActivity())
        // Every dialog on this screen is built through setUpDialog and given a clear background so
        // the layout's own shape shows.
        setUpDialog(dialog, 1, false, R.layout.content_payment_save_error)?.setBackgroundDrawableResource(android.R.color.transparent)
        val title = dialog.findViewById<TextView>(R.id.tvTitle)!!
        val content = dialog.findViewById<TextView>(R.id.tvContent)!!
        if (type == 3) {
            title.text = getString(R.string.quotes_emailed_title)
            content.text = getString(R.string.quotes_emailed_message)
        } else {
            title.text = getString(R.string.quotes_customer_info_title)
            content.text = getString(R.string.quotes_customer_info_message)
        }
        // The type is passed on, so the close button's action differs between the emailed dialog
        // and the incomplete-info dialog.
        dialog.findViewById<TextView>(R.id.tvClose)!!.setOnClickListener(GarageItemClickListener(type, dialog, this))
        dialog.show()
    }

    /**
     * Keeps the working quote on this device and leaves. From back (goBack false) with unsaved
     * edits it first asks.
     */
    fun saveAndNavigateBack(goBack: Boolean) {
        // Only a back press (goBack false) with unsaved edits asks first; the confirm button's
        // listener handles what happens next.
        if (!goBack && hasChanges) {
            val dialog = Dialog(requireActivity())
            setUpDialog(dialog, 1, false, R.layout.custom_delete_backup_dialog)?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.findViewById<TextView>(R.id.textView3)!!.text = getString(R.string.quotes_save_changes_title)
            dialog.findViewById<TextView>(R.id.tvDialogBody)!!.text = getString(R.string.quotes_save_changes_message)
            dialog.findViewById<TextView>(R.id.logout)!!.setOnClickListener(DeleteQuoteDialogClickListener(0, dialog, this))
            dialog.findViewById<TextView>(R.id.cancel)!!.setOnClickListener(DialogDismissClickListener(dialog, 0))
            dialog.show()
            return
        }
        val location = sharedPrefManager.getLocationNumber().orEmpty()
        // A quote saved to the server is no longer kept here.
        if (sharedPrefManager.sharedPreferences.contains("QUOTE_DETAILS_RESPONSE$location")) {
            sharedPrefManager.saveQuoteDetailsResponse(retailquote, location)
            sharedPrefManager.saveQuoteDetailsRequest(buildQuoteDetailsRequest(), location)
        }
        findNavController().navigateUp()
    }

    /** After the saved or emailed quote's dialog: true goes to the quotes list. */
    fun callApi(showQuotes: Boolean) {
        // Avoids a second navigation when the quotes home is already the current destination.
        if (showQuotes && findNavController().currentDestination?.id != R.id.quotesHomeFragment) {
            findNavController().navigate(R.id.action_detailsFragment_to_myQuotesFragment)
        }
    }

    private fun formatAmount(amount: Double?): String {
        // Uses the device locale with exactly two decimals: in a US locale 12.5 gives "$12.50",
        // and null is shown as 0.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount ?: 0.0)
    }

    companion object {
        /** The quote was saved: a confirmation whose OK goes to the quotes list. */
        @JvmStatic
        fun showPopup(fragment: WorkingQuoteDetailsFragment) {
            val dialog = Dialog(fragment.requireActivity())
            setUpDialog(dialog, 1, false, R.layout.save_quote_dialog_layout)?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.findViewById<TextView>(R.id.tvOk)!!.setOnClickListener(GarageItemClickListener(3, dialog, fragment))
            dialog.show()
        }

        /** Splits a phone number into its area code and the rest: "555-123-4567" gives ("555", "1234567"). */
        @JvmStatic
        fun splitPhoneNumber(phone: String?): Pair<String?, String?> {
            val digits = phone.orEmpty().filter { it.isDigit() }
            // A number of three digits or fewer has no area code: "12" gives ("", "12"), "555"
            // gives ("", "555"), and null gives ("", "").
            return if (digits.length > 3) Pair(digits.take(3), digits.drop(3)) else Pair("", digits)
        }
    }
}
