/*
 * Shows one saved retail quote in a full-screen dialog, with its customer info and products tabs,
 * status picker, fees, subtotals and comments, and sends edits back through MyQuotesViewModel.
 * onViewCreated reads the quote, its products and the status choices from the arguments, fills the
 * lists and views, and attaches the numbered click listeners, text watchers and observers. The
 * watchers, the status picker and applyFilters change the shared retailquote and the change flags.
 * saveQuote then builds an UpdateRequestBody from them, and saveChanges clears the flags once the
 * save is confirmed. reloadQuote fetches the location's quotes again, and onQuotesReloaded swaps
 * in this quote's new copy and binds it again.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentEditQuoteBinding
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.models.State
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.myquotes.Consumerinfo
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.myquotes.UpdateRequestBody
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * A saved retail quote (args quoteToSend, quoteProductToSend, quoteStatusToSend as JSON and a
 * string list): its customer info and products tabs, status, fees and comments. Save and email
 * update the quote on the server; the quote's products can be added to the cart, and the quote
 * can be deleted.
 */
@AndroidEntryPoint
class EditQuoteFragment : Hilt_EditQuoteFragment() {

    private var _binding: FragmentEditQuoteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var retailquote: Retailquote
    lateinit var productResponse: ProductByKeywordResponse
    /**
     * The choices the status picker lists, taken from the quoteStatusToSend argument.
     */
    var quoteStatus: ArrayList<String> = ArrayList()
    val stateList = ArrayList<State>()
    /**
     * It goes to ProductParentAdapter when the lists are built, so the tirepros check in
     * onViewCreated has to run before setupRecyclerViews.
     */
    var selectedTabColor = R.color.blue_dark_type2

    /**
     * These two flags are folded into the hasChanges getter, so any edit of the customer info or
     * the comment counts as a change.
     */
    var consumerDetailsChanged = false
    var commentChanged = false
    /**
     * The edited comment text; the save request sends it only while commentChanged is true, and
     * sends null otherwise.
     */
    var comment = ""
    var isFormattingPhone = false
    /** The write-back watchers the customer info tab attached last; removed before it attaches new ones. */
    val customerInfoWatchers = mutableListOf<Pair<TextView, TextWatcher>>()
    /** Something to save: the status was changed, or the customer info or comment was edited. */
    var hasChanges = false
        get() = field || consumerDetailsChanged || commentChanged
    var isEditMode = false
    var isFilterChanged = false
    /**
     * Sent as the last field of the save request and cleared again in saveChanges.
     */
    var emailRequested = false

    /** True until the first save result of this screen has been handled. */
    var pendingInitialLoad = true

    /**
     * The adapters are created in setupRecyclerViews, which must run before bindQuote because
     * bindQuote submits lists to them.
     */
    lateinit var statusAdapter: StatusAdapter
    lateinit var productParentAdapter: ProductParentAdapter
    lateinit var feesAdapter: EditQuoteFeesAdapter
    lateinit var subTotalAdapter: EditQuoteSubTotalAdapter
    lateinit var commentsAdapter: CommentsAdapter

    /**
     * NONE means the lazy is unlocked, so it must only be read from one thread; the view model
     * lookup goes through the owner it resolves once.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, StoreOwnerLambda(FragmentOwnerLambda(this)))
    val viewModel: MyQuotesViewModel by createViewModelLazy(
        MyQuotesViewModel::class, ViewModelStoreLambda(ownerLazy), CreationExtrasLambda(ownerLazy)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditQuoteBinding.inflate(inflater, container, false)
        // A window feature must be requested before the dialog gets its content, so it is done
        // here while the view is still being created; when the fragment is not shown as a dialog,
        // dialog is null and these calls are skipped.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart has shown the dialog, so the window fills the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Gson returns null for a missing argument, so the screen falls back to an empty quote or
        // an empty product list instead of failing.
        retailquote = Gson().fromJson(arguments?.getString("quoteToSend"), Retailquote::class.java) ?: Retailquote()
        productResponse = Gson().fromJson(arguments?.getString("quoteProductToSend"), ProductByKeywordResponse::class.java)
            ?: ProductByKeywordResponse(emptyList())
        quoteStatus = arguments?.getStringArrayList("quoteStatusToSend") ?: ArrayList()
        if (sharedPrefManager.getWebsite() == "tirepros") {
            selectedTabColor = R.color.orange_type2
        }
        val codes = resources.getStringArray(R.array.quotes_state_codes)
        val names = resources.getStringArray(R.array.quotes_state_names)
        // Codes and names are paired by index, so the names array must be at least as long as the
        // codes array.
        codes.forEachIndexed { i, code -> stateList.add(State(code, names[i])) }

        setupRecyclerViews()
        bindQuote()

        binding.backButton.setOnClickListener { navigateBack() }
        // Each control's listener is told apart by its code. The status text and the status icon
        // share code 4, and navigateToPage reuses codes 9 and 10.
        binding.cartIcon.setOnClickListener(EditQuoteClickListener(this, 0))
        binding.stateInput.setOnClickListener(EditQuoteClickListener(this, 1))
        binding.deleteButton.setOnClickListener(EditQuoteClickListener(this, 2))
        binding.addToCartButton.setOnClickListener(EditQuoteClickListener(this, 3))
        binding.textStatus.setOnClickListener(EditQuoteClickListener(this, 4))
        binding.imageStatus.setOnClickListener(EditQuoteClickListener(this, 4))
        binding.statusCloseButton.setOnClickListener(EditQuoteClickListener(this, 5))
        binding.saveButton.setOnClickListener(EditQuoteClickListener(this, 6))
        binding.emailButton.setOnClickListener(EditQuoteClickListener(this, 7))
        binding.moreLessText.setOnClickListener(EditQuoteClickListener(this, 8))
        binding.customerInfoTab.setOnClickListener(EditQuoteClickListener(this, 9))
        binding.productsTab.setOnClickListener(EditQuoteClickListener(this, 10))
        binding.expandHeader.setOnClickListener(EditQuoteClickListener(this, 11))

        binding.firstNameInput.addTextChangedListener(FirstNameTextWatcher(this))
        binding.lastNameInput.addTextChangedListener(LastNameTextWatcher(this))
        binding.emailInput.addTextChangedListener(EmailTextWatcher(this))
        binding.phoneInput.addTextChangedListener(PhoneTextWatcher(this))
        binding.address1Input.addTextChangedListener(Address1TextWatcher(this))
        binding.address2Input.addTextChangedListener(Address2TextWatcher(this))
        binding.zipcodeInput.addTextChangedListener(ZipCodeTextWatcher(this))
        binding.commentInput.addTextChangedListener(CommentTextWatcher(this))

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Save results and reloaded quote lists are handled separately.
        viewModel.myQuotesRepository.UpdateRetailQuoteLiveData.observe(viewLifecycleOwner, FunctionObserver(NetworkResultObserver(this), 5))
        viewModel.myQuotesRepository.MyQuotesLiveData.observe(viewLifecycleOwner, FunctionObserver(::onQuotesReloaded, 7))

        val backCallback = EditQuoteBackPressedCallback(this)
        val componentDialog = dialog as? ComponentDialog
        // When the screen is a ComponentDialog, back presses go to the dialog's own dispatcher
        // rather than the activity's, so the callback has to be registered there.
        if (componentDialog != null) {
            componentDialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        }

        // The screen always opens on the products tab.
        navigateToPage(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerViews() {
        productParentAdapter = ProductParentAdapter(
            ProductClickReference(5, this, EditQuoteFragment::class.java, "onProductClick",
                "onProductClick(Ljava/lang/String;ILjava/lang/String;DLjava/lang/String;)V", 0),
            selectedTabColor, requireActivity()
        )
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.productsRecyclerView.adapter = productParentAdapter

        feesAdapter = EditQuoteFeesAdapter(
            FeeClickReference(5, this, EditQuoteFragment::class.java, "onFeeClick",
                "onFeeClick(Ljava/lang/String;ILjava/lang/String;DLjava/lang/String;)V", 0)
        )
        binding.feesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.feesRecyclerView.adapter = feesAdapter

        subTotalAdapter = EditQuoteSubTotalAdapter()
        binding.subTotalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subTotalRecyclerView.adapter = subTotalAdapter

        val onStatusSelected = StatusSelectedReference(1, this, EditQuoteFragment::class.java, "onStatusSelected",
            "onStatusSelected(Ljava/lang/String;)V", 0)
        // Picks in the status picker go through the bound onStatusSelected reference.
        statusAdapter = StatusAdapter { onStatusSelected(it) }
        binding.statusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.statusRecyclerView.adapter = statusAdapter
        statusAdapter.submitList(quoteStatus)

        commentsAdapter = CommentsAdapter()
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.commentsRecyclerView.adapter = commentsAdapter
    }

    /**
     * Shows the quote's number, status, products (with the quantities on the quote) and comments.
     */
    private fun bindQuote() {
        // The server keeps the area code apart; the form shows and checks the whole number.
        retailquote.consumerinfo.run {
            // The form shows one whole phone number. For example, areacode "555" and phone
            // "1234567" become phone "5551234567". Clearing areacode stops a second bindQuote on
            // the same object from adding the prefix again.
            if (!areacode.isNullOrEmpty()) {
                phone = areacode + phone.orEmpty()
                areacode = null
            }
        }
        binding.quoteNumberText.text = getString(R.string.quotes_quote_number, retailquote.retailquoteid ?: "")
        binding.textStatus.text = retailquote.quoteinfo.status ?: ""
        binding.imageStatus.setImageResource(
            when (retailquote.quoteinfo.status) {
                "Converted" -> R.drawable.status_converted_icon
                "Closed", "Deleted" -> R.drawable.status_closed_icon
                else -> R.drawable.status_default_icon
            }
        )
        // Each product takes the quantity of the quote item with the same part number, ignoring
        // case. For example, item "abc123" with quantity 4 makes product "ABC123" show 4; a
        // product with no matching item keeps its own quantity.
        val products = productResponse.products.orEmpty().map { product ->
            val item = retailquote.items.firstOrNull { it.atdproductnumber.equals(product.atdproductnumber, true) }
            product.copy(quantity = item?.quantity ?: product.quantity)
        }
        productParentAdapter.submitList(products)
        commentsAdapter.submitList(retailquote.quotecomments)
        binding.customerInfoTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
    }

    /** The cart sheet's order callback. */
    fun invokeCart(data: PlaceOrder) {
        CartFragmentResultHandler(this).invoke(data)
    }

    /** The state picker's callback. */
    fun onStateClicked(state: State) {
        StateSelectedHandler(this).invoke(state)
    }

    /**
     * The quote can be emailed or deleted once the customer has a name, an email and a 10-digit
     * phone number.
     */
    fun isQuoteValid(): Boolean {
        val info = retailquote.consumerinfo
        // Only digits are counted. "555-123-4567" has 10 and passes, while "+1 555-123-4567" has
        // 11 and fails.
        return info.firstname.isNotBlank() && info.lastname.isNotBlank() && info.email.isNotBlank() &&
            info.phone.orEmpty().filter { it.isDigit() }.length == 10
    }

    /** 2: the customer info is incomplete. */
    fun showError(code: Int) {
        // Any other code is ignored.
        if (code == 2) {
            showToast(getString(R.string.quotes_customer_info_required))
            navigateToPage(0)
        }
    }

    /** The quote was deleted on the server: back to the list, which loads again. */
    fun successQuoteDelete() {
        navigateBack()
    }

    /**
     * Shows the cart badge for the products just added, then opens the cart.
     */
    fun goToCart() {
        // Starts at the number of items on the quote and is held in an IntRef so the handler can
        // keep it between cart updates.
        val added = Ref.IntRef().apply { element = retailquote.items.size }
        viewModel.getAllCartRecords().observe(viewLifecycleOwner, FunctionObserver(AddToCartResultHandler(this, added), 6))
        CartFragment(::invokeCart).show(requireActivity().supportFragmentManager, "CartFragment")
    }

    /** Opens the status picker. */
    fun expandSection() {
        binding.statusFilterLayout.show()
    }

    /** Closes the status picker. */
    fun collapseSection() {
        binding.statusFilterLayout.hide()
    }

    /** The status chosen in the picker becomes the quote's status. */
    fun applyFilters() {
        // Runs only after the picker has set isFilterChanged. It takes the status from the text
        // shown and marks the quote as edited.
        if (isFilterChanged) {
            retailquote.quoteinfo.status = binding.textStatus.text.toString()
            hasChanges = true
            isEditMode = true
            isFilterChanged = false
        }
    }

    /**
     * Sends the customer info (phone split into area code and number), the comment when it was
     * edited and, for email, the request to email the customer.
     */
    fun saveQuote() {
        binding.progressLayout.show()
        // bringToFront keeps the progress overlay above the tab layouts while the request runs.
        binding.progressLayout.bringToFront()
        val info = retailquote.consumerinfo
        // This reverses the join in bindQuote. "555-123-4567" gives the digits "5551234567": the
        // number "1234567" (drop(3)) goes fifth and the area code "555" (take(3)) goes sixth.
        val digits = info.phone.orEmpty().filter { it.isDigit() }
        val consumerinfo = Consumerinfo(
            info.firstname, info.lastname, info.email, digits.drop(3), digits.take(3),
            info.address1, info.address2, info.city, info.state, info.zipcode
        )
        val body = UpdateRequestBody(
            sharedPrefManager.getLocationNumber(), retailquote.retailquoteid, consumerinfo,
            if (commentChanged) comment else null, emailRequested
        )
        viewModel.updateRetailQuote(body)
    }

    /** The save was confirmed: the changes are now on the server. */
    fun saveChanges() {
        // This only clears the stored field. The hasChanges getter still reads true until the two
        // flags below are also cleared.
        hasChanges = false
        consumerDetailsChanged = false
        commentChanged = false
        emailRequested = false
        binding.progressLayout.hide()
        navigateBack()
    }

    /** 0 shows the customer info tab, any other page the products tab. */
    fun navigateToPage(page: Int) {
        // Taps on the tabs and calls from code take the same path through click codes 9 and 10.
        // Any page other than 0 picks the products tab.
        EditQuoteClickListener(this, if (page == 0) 9 else 10).onClick(null)
    }

    /** Loads the location's quotes again; this quote is taken from the answer. */
    fun reloadQuote() {
        viewModel.getMyQuotes(MyQuotesRequest(sharedPrefManager.getLocationNumber(), "", ""))
    }

    private fun onQuotesReloaded(result: NetworkResult<*>) {
        // The reloaded list is searched for this quote's id; if it is not found, the current quote
        // stays as it is. Loading results leave the progress view as it is.
        if (result is NetworkResult.Success) {
            binding.progressLayout.hide()
            (result.data as MyQuotesData?)?.retailquote?.firstOrNull { it.retailquoteid == retailquote.retailquoteid }?.let {
                retailquote = it
                bindQuote()
            }
        } else if (result is NetworkResult.Error) {
            binding.progressLayout.hide()
        }
    }

    fun showProductsTab() {
        // Swaps only the layouts; the tab colors are left as they are.
        binding.customerInfoLayout.hide()
        binding.productsLayout.show()
    }

    fun navigateBack() {
        // popBackStack returns false when there is no entry to pop; in that case the dialog is
        // dismissed instead.
        if (!findNavController().popBackStack()) {
            dismiss()
        }
    }

    companion object {
        /**
         * Formats up to ten digits as 555-123-4567 while they are typed.
         */
        @JvmStatic
        fun formatPhoneNumber(text: String): String {
            // Extra digits after the tenth are dropped. For example, "5551234567" becomes
            // "555-123-4567", "55512" becomes "555-12", and "555" stays "555".
            val digits = text.filter { it.isDigit() }.take(10)
            return when {
                digits.length > 6 -> "${digits.substring(0, 3)}-${digits.substring(3, 6)}-${digits.substring(6)}"
                digits.length > 3 -> "${digits.substring(0, 3)}-${digits.substring(3)}"
                else -> digits
            }
        }
    }
}
