/*
 * Product details: the product chosen in the search results (MainViewModel.selectedProductLiveData)
 * with its price, stock and spec, a quantity stepper, add to cart, the consumer rebate and
 * marketing programs dialogs, and the cart. The view models come through the by-viewModels()
 * lambdas split out of this screen.
 */
package com.syretor.atdmobileapp.ui.productdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentProductDetailsBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.CutOffTimesViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.QuoteDetailsViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Hilt injects sharedPrefManager when the fragment attaches, so it can be read from onCreateView
 * on but not in property initialisers.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    // The listeners read the preferences through this call
    fun sharedPrefManager(): SharedPrefManager = sharedPrefManager

    /**
     * Set in onCreateView and nulled in onDestroyView; methods reached from listeners or observers
     * return early when it is null.
     */
    var binding: FragmentProductDetailsBinding? = null
    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // The product shown, the analytics category it was reached from and the brand's text colour
    var currentProduct: Product? = null
    var searchType: String = ""
    var textColorRes: Int = R.color.atd_primary

    // The view models, each through its chain of owner, store and extras lambdas
    private val recentSearchOwner: Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE, RecentSearchOwnerWrapper(RecentSearchFragmentProvider(this)))
    /**
     * The owner lazy yields this fragment, so this view model lives in the fragment's own store;
     * the store and extras lambdas run only when the view model is first read.
     */
    private val recentKeywordSearchViewModel: RecentKeywordSearchViewModel by createViewModelLazy(
        RecentKeywordSearchViewModel::class,
        { RecentSearchStoreProvider(recentSearchOwner)() as ViewModelStore },
        { RecentSearchExtrasProvider(recentSearchOwner)() as CreationExtras }
    )

    private val cutOffTimesOwner: Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE, CutOffTimesOwnerWrapper(CutOffTimesFragmentProvider(this)))
    /**
     * Kept as the Lazy itself, not a delegate, so the view model is created only on a read of
     * .value; the unchecked cast holds because the owner lazy returns the fragment as a
     * ViewModelStoreOwner.
     */
    @Suppress("UNCHECKED_CAST")
    private val cutOffTimesViewModel: Lazy<CutOffTimesViewModel> = createViewModelLazy(
        CutOffTimesViewModel::class,
        { CutOffTimesStoreProvider(cutOffTimesOwner)() as ViewModelStore },
        ProductDetailsViewModelExtras(cutOffTimesOwner as Lazy<ViewModelStoreOwner>)
    )

    private val quoteDetailsOwner: Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE, QuoteDetailsOwnerWrapper(QuoteDetailsFragmentProvider(this)))
    private val quoteDetailsViewModel: Lazy<QuoteDetailsViewModel> = createViewModelLazy(
        QuoteDetailsViewModel::class,
        { QuoteDetailsStoreProvider(quoteDetailsOwner)() as ViewModelStore },
        { QuoteDetailsExtrasProvider(quoteDetailsOwner)() as CreationExtras }
    )

    /**
     * One mutable cell starting at 1, shared by reference with both quantity listeners and
     * addToCart, so the count a button leaves is the count the cart receives.
     */
    private val quantity = Ref.IntRef().apply { element = 1 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        // Taken from the activity's provider, so it is the same instance every fragment of this
        // activity gets, and the selected product can be posted from another screen.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Tied to the view lifecycle, the callback is removed with the view, so a recreated view
        // adds one again without stacking callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ProductDetailsBackPressedCallback(this))
        searchType = arguments?.getString("category") ?: ""
        textColorRes = if (sharedPrefManager.getWebsite() == "tirepros") R.color.tirepros_primary else R.color.atd_primary

        binding.backButton.setOnClickListener { navigateBack() }
        binding.cartIcon.setOnClickListener {
            CartFragment(ProductDetailsInvokeCartPageLambda(this))
                .show(requireActivity().supportFragmentManager, "CartFragment")
        }
        // Because quantity is a fragment field, a recreated view shows the count chosen before,
        // not 1.
        binding.quantityText.text = quantity.element.toString()
        binding.incrementButton.setOnClickListener(QuantityClickListener(this, quantity, 0))
        binding.decrementButton.setOnClickListener(QuantityClickListener(this, quantity, 1))

        // LiveData hands a new observer its latest value, so a recreated view redraws the current
        // product at once; each later product replaces currentProduct and rebinds the product's
        // listeners.
        mainViewModel.selectedProductLiveData.observe(viewLifecycleOwner) { product ->
            currentProduct = product
            showProduct(product)
        }
        recentKeywordSearchViewModel.getAllCartRecords().observe(viewLifecycleOwner) { showCartCount(it) }
    }

    private fun showProduct(product: Product) {
        val binding = binding ?: return
        binding.brandText.text = product.brand
        binding.styleText.text = product.style
        binding.productNumber.text = product.atdproductnumber
        val size = product.productspec.size.orEmpty()
        // Blank or null parts are dropped before joining: size "225/45R17", load index "94" and no
        // speed rating give "225/45R17 94".
        binding.specText.text = listOf(size, product.productspec.loadindex, product.productspec.speedrating)
            .filterNot { it.isNullOrBlank() }.joinToString(" ")
        // Of the three values only size reaches onItemClicked, so tapping the spec shows the size
        // in viewToReset.
        binding.specText.setOnClickListener { ProductDetailsItemClickedCallback(this).invoke(product.atdproductnumber, "size", size) }
        // With cost hidden the retail price is shown, otherwise the cost; a product with no price
        // gets empty text.
        val price = if (sharedPrefManager.isCostHidden()) product.price?.retail else product.price?.cost
        // Locale.US keeps a dot as the decimal mark: 89.5 becomes "$89.50".
        binding.productPrice.text = price?.let { String.format(Locale.US, "$%.2f", it) } ?: ""
        // The first count adds local and localplus stock, so 4 and 6 give 10, while nationwide is
        // passed on its own.
        binding.availabilityText.text = getString(
            R.string.details_availability,
            product.availability.local + product.availability.localplus,
            product.availability.nationwide
        )
        // The first large image is preferred, then the first thumbnail; with neither, no load
        // starts and the view keeps what it showed.
        val url = product.images?.large?.image?.firstOrNull()?.url
            ?: product.images?.thumbnail?.image?.firstOrNull()?.url
        if (!url.isNullOrEmpty()) {
            // The URL is rewritten before loading: "http:" becomes "https:" and spaces become %20,
            // so "http:…/a b.jpg" loads as "https:…/a%20b.jpg"; the placeholder shows until it
            // arrives.
            Glide.with(binding.productImage)
                .load(url.replace("http:", "https:").replace(" ", "%20"))
                .placeholder(R.drawable.product_image_fallback)
                .into(binding.productImage)
        }
        // One listener class serves both links, told apart by the last argument; each captures the
        // product bound now.
        binding.rebatesLink.setOnClickListener(ProgramDialogClickListener(this, product, 0))
        binding.marketingProgramsLink.setOnClickListener(ProgramDialogClickListener(this, product, 1))
        binding.addToCartButton.setOnClickListener { addToCart(product) }
    }

    // Adds the chosen quantity to the cart record of this user and location
    private fun addToCart(product: Product) {
        val binding = binding ?: return
        // The price is the text showProduct displayed, such as "$89.50", or empty when there was
        // none; the string templates turn a null user name or location into "null".
        val cart = Cart(
            product.brand,
            product.style,
            binding.productPrice.text.toString(),
            quantity.element,
            product.images?.thumbnail?.image?.firstOrNull()?.url ?: "",
            product.mfgproductnumber,
            product.atdproductnumber,
            "${sharedPrefManager.getUserName()}",
            "${sharedPrefManager.getLocationNumber()}",
            Common.getCurrentDate(),
            ""
        )
        // The modal opens on each emission of the live data this call returns, after the badge is
        // redrawn with the emitted carts.
        recentKeywordSearchViewModel.getCreatedCartRecordInFireStore(cart).observe(viewLifecycleOwner) {
            showCartCount(it)
            val dialog = Dialog(requireActivity(), R.style.Custom)
            dialog.setContentView(R.layout.products_added_modal)
            dialog.findViewById<TextView>(R.id.continueShopping)!!.setOnClickListener(ContinueShoppingClickListener(dialog, 0))
            dialog.findViewById<TextView>(R.id.checkoutNow)!!.setOnClickListener(ProductActionListener(this, dialog, 0))
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }

    private fun showCartCount(carts: List<Cart>) {
        val binding = binding ?: return
        var total = 0
        // The total starts at 0 and is folded through addCartQuantity once per cart; zero or less,
        // including an empty list, hides the badge.
        carts.forEach { total = addCartQuantity(it, total) }
        if (total > 0) {
            binding.cartBadge.show()
            binding.cartBadge.text = total.toString()
        } else {
            binding.cartBadge.hide()
        }
    }

    // A tapped spec value is shown in the message line
    fun onItemClicked(value: String) {
        binding?.viewToReset?.let {
            it.text = value
            it.show()
        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view; the null checks in the other methods rely on this.
        binding = null
    }
}
