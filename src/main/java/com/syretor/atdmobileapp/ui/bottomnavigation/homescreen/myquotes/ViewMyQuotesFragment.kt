package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentViewMyQuotesBinding
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.myquotes.FilterOptionQuotes
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.Quoteinfo
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The location's retail quotes with their status, led by the working quote kept on this device.
 * The header opens the cart and the quotes filter, the search row opens product search or voice
 * search, and a tap on a quote opens the working quote or loads the quote's products for editing.
 */
@AndroidEntryPoint
class ViewMyQuotesFragment : Hilt_ViewMyQuotesFragment() {

    var binding: FragmentViewMyQuotesBinding? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var mainViewModel: MainViewModel
    lateinit var analytics: FirebaseAnalytics
    lateinit var speechRecognizer: SpeechRecognizer
    lateinit var adapter: ViewQuotesAdapter

    /** The quotes last loaded, working quote first. */
    var retailQuote: ArrayList<Retailquote> = ArrayList()

    /** The quote last tapped. */
    lateinit var quote: Retailquote
    var quoteStatus: List<String> = emptyList()
    var filterOptionQuotes = FilterOptionQuotes()
    private var handledProductsResult: NetworkResult<Any>? = null

    private val quotesOwner = lazy(LazyThreadSafetyMode.NONE, DelegateOwnerStoreOwnerProvider(DelegateOwnerFragment(this)))
    val viewModel: MyQuotesViewModel by createViewModelLazy(
        MyQuotesViewModel::class, DelegateStoreProvider(quotesOwner), DelegateExtrasProvider(quotesOwner)
    )

    // The product lookup of the quote screens lives in MyQuotesViewModel (getProductByCriteria).
    private val productsOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentViewModelOwner(this)))
    val productViewModel: MyQuotesViewModel by createViewModelLazy(
        MyQuotesViewModel::class, ViewModelStoreProvider(productsOwner), ViewModelCreationExtrasProvider(productsOwner)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewMyQuotesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        analytics = FirebaseAnalytics.getInstance(requireContext())
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())

        adapter = ViewQuotesAdapter(SetupUiRetailQuoteReference(this))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        binding!!.cartIcon.setOnClickListener(MyQuotesClickListener(this, 0))
        binding!!.filterButton.setOnClickListener(MyQuotesClickListener(this, 1))
        binding!!.searchInput.setOnClickListener(MyQuotesClickListener(this, 2))
        binding!!.voiceIcon.setOnClickListener(MyQuotesClickListener(this, 3))
        binding!!.searchIcon.setOnClickListener(MyQuotesClickListener(this, 4))
        binding!!.backButton.setOnClickListener(MyQuotesClickListener(this, 5))

        viewModel.myQuotesRepository.MyQuotesLiveData.observe(viewLifecycleOwner, FunctionObserver(QuoteListResultHandler(this), 0))
        viewModel.myQuotesRepository.RetailQuoteStatusLiveData.observe(viewLifecycleOwner, FunctionObserver(QuoteStatusResultHandler(this), 1))
        productViewModel.productsRepository.productsByCriteriaResult.observe(viewLifecycleOwner, FunctionObserver(::onProductsResult, 2))
        mainViewModel.openProductSearch.observe(viewLifecycleOwner, FunctionObserver(OpenProductSearchHandler(this), 3))
        viewModel.getAllCartRecords().observe(viewLifecycleOwner, FunctionObserver(UpdateBadgeCountCallback(this), 4))

        viewModel.getRetailQuoteStatus(sharedPrefManager.getLocationNumber().toString())
        navEntry = findNavController().getBackStackEntry(R.id.viewMyQuotesFragment)
        navEntry!!.lifecycle.addObserver(reloadOnReturn)
    }

    /**
     * Loaded each time the screen's entry comes back to the front (also when the edit screen, a dialog
     * destination over it, closes), so a quote deleted or saved on another screen shows at once.
     */
    private var navEntry: NavBackStackEntry? = null
    private val reloadOnReturn = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.getMyQuotes(MyQuotesRequest(sharedPrefManager.getLocationNumber(), "", ""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navEntry?.lifecycle?.removeObserver(reloadOnReturn)
        speechRecognizer.destroy()
        binding = null
    }

    /**
     * The product answer arrives as plain JSON (ProductsApi answers Any); it is read as a
     * ProductByKeywordResponse for the edit screen. The answer kept by the view model is handed on
     * once: coming back to this screen does not open the edit screen again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onProductsResult(result: NetworkResult<Any>) {
        if (result === handledProductsResult) return
        handledProductsResult = result
        // A screen the system rebuilt (rotation, process restore) has no tapped quote: the answer
        // was for the screen before it, whose edit screen is restored by itself.
        if (!::quote.isInitialized) return
        val products: NetworkResult<ProductByKeywordResponse?> = if (result is NetworkResult.Success) {
            NetworkResult.Success<ProductByKeywordResponse?>(Gson().fromJson(Gson().toJson(result.data), ProductByKeywordResponse::class.java))
        } else {
            result as NetworkResult<ProductByKeywordResponse?>
        }
        QuoteProductsResultHandler(this).invoke(products)
    }

    /**
     * No quote to show: the list gives way to the empty text.
     */
    fun showEmptyState() {
        binding!!.contentLayout.hide()
        binding!!.emptyView.show()
        binding!!.n.text = getString(R.string.viewMyQuotes_totalQuotes, "0")
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    companion object {
        /**
         * The working quote kept for the location (search results' add to quote), or null. It is the
         * quote being worked on, so it reads as Working when the server gave it no status.
         */
        @JvmStatic
        fun getQuoteDetails(fragment: ViewMyQuotesFragment): QuoteDetailsResponse? {
            val prefs = fragment.sharedPrefManager
            val json = prefs.sharedPreferences.getString("QUOTE_DETAILS_RESPONSE" + prefs.getLocationNumber().orEmpty(), null)
                ?: return null
            val response = Gson().fromJson(json, QuoteDetailsResponse::class.java) ?: return null
            if (response.quoteinfo?.status.isNullOrEmpty()) {
                response.quoteinfo = (response.quoteinfo ?: Quoteinfo()).apply { status = "Working" }
            }
            return response
        }
    }
}
