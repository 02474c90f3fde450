/*
 * Shows the retail quotes for the stored location number in a list and, when one is tapped, loads
 * that quote's products and opens a product screen for it. onCreateView styles the action button,
 * builds the list, observes the product and quote-status results, then requests the statuses and,
 * when a location number is stored, the quotes. onViewCreated adds the quotes observer and a
 * lifecycle observer on this screen's back stack entry. A tap runs onClickQuote, which stores the
 * quote and sends a product-by-criteria request. Only that request's success result navigates, so
 * the tapped quote and the statuses must already be set when it arrives.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyQuotsBinding
import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.Productspec
import com.syretor.atdmobileapp.models.myquotes.MyQuotesRequest
import com.syretor.atdmobileapp.models.myquotes.QuoteStatusResponse
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.ClickHandler
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.showLoading

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class MyQuotsFragment : Hilt_MyQuotsFragment() {
    /**
     * Set in onCreateView and used with !! afterwards, so it must not be read before the view is
     * inflated.
     */
    var binding: FragmentMyQuotsBinding? = null
    lateinit var adapter: MyQuotesAdapter
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Set by onClickQuote and read when the product result succeeds, so that result must follow a
     * tap.
     */
    lateinit var quote: Retailquote
    private val themeColor = R.color.color_proposal_blue
    /**
     * Filled only by a successful status result whose data and status are both non-null, and read
     * when navigating to the product screen.
     */
    private lateinit var quoteStatus: List<String>
    private val viewModel by viewModels<MyQuotesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyQuotsBinding.inflate(inflater, container, false)
        val mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding!!.apply {
            val root = binding!!.root
            // themeColor is always color_proposal_blue, so this check is false and the proposal
            // background at 68 is the one applied.
            if (themeColor == R.color.color_PPU_yellow) {
                val ppuYellow = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_radius_ppu_primary)
                binding!!.actionButton.setBackground(ppuYellow)
            } else {
                val proposalBlue = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_radius_proposal_primary)
                binding!!.actionButton.setBackground(proposalBlue)
            }
            val colorStateList = ContextCompat.getColorStateList(requireActivity(), themeColor);
            binding!!.actionButton.setTextColor(colorStateList)
            val currentDate = Date()
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
            // The calendar is moved back 30 days, so the date string is thirty days before
            // endDate. The text built at 80 is only printed.
            val cal = Calendar.getInstance()
            val endDate = dateFormatter.format(currentDate)
            cal.add(Calendar.DAY_OF_YEAR, -30)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.format(cal.time)
            val txtDate = "Date : $endDate - $date"
            println(txtDate)
            val quoteList = ArrayList<Retailquote>()
            adapter = MyQuotesAdapter(quoteList, requireActivity(), ::onClickQuote,  themeColor)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter

            // A success result packs the stored quote, the product data and the statuses into the
            // bundle for the next screen. Loading only shows the progress bar.
            viewModel.productsRepository.productsByCriteriaResult.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkResult.Success -> {
                        val bundle = Bundle()
                        bundle.putString("quoteToSend", Gson().toJson(quote))
                        bundle.putString("quoteProductToSend", Gson().toJson(it.data))
                        // putStringArrayList needs an ArrayList, so the status list is copied into
                        // one.
                        bundle.putStringArrayList("quoteStatusToSend", ArrayList(quoteStatus))
                        findNavController().navigate(R.id.action_myQuotsFragment2_to_productsForMyQuotesFragment, bundle)
                    }
                    is NetworkResult.Error -> {
                        showError(it.message)
                    }
                    is NetworkResult.Loading -> {
                        binding!!.progressBar.showLoading()
                    }
                }
            })

            viewModel.myQuotesRepository.RetailQuoteStatusLiveData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkResult.Success -> {
                        val resData = it.data as QuoteStatusResponse?
                        quoteStatus = resData?.status ?: return@Observer
                    }
                    is NetworkResult.Error -> {
                        showError(it.message)
                    }
                    is NetworkResult.Loading -> {
                        println("loading--")
                    }
                }
            })
            // The statuses are requested before the null check on the location number below.
            viewModel.getRetailQuoteStatus(sharedPrefManager.getLocationNumber().toString())
            // With no stored location number, no quotes are requested and the progress bar is not
            // shown.
            if(sharedPrefManager.getLocationNumber() != null){
                val quotesRequest = MyQuotesRequest();
                quotesRequest.locationnumber = sharedPrefManager.getLocationNumber().toString()
                quotesRequest.startdate = ""
                quotesRequest.enddate = ""
                viewModel.getMyQuotes(quotesRequest)
                binding!!.progressBar.visibility = View.VISIBLE
            }
            return root
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each quotes result shows or hides the progress bar and replaces the adapter's list.
        viewModel.myQuotesRepository.MyQuotesLiveData.observe(viewLifecycleOwner, FunctionObserver(this, 12))
        binding!!.actionButton.setOnClickListener(ClickHandler(0))
        // The back stack entry's lifecycle, not the fragment's view lifecycle, tells when a
        // destination on top of this screen has closed.
        navEntry = findNavController().getBackStackEntry(R.id.myQuotsFragment2)
        navEntry!!.lifecycle.addObserver(reloadOnReturn)
    }

    /**
     * Loaded again when the screen's entry comes back to the front after the edit screen, a dialog
     * destination over it, closed, so a quote saved or deleted there shows at once (onCreateView loads
     * the first time).
     */
    private var navEntry: NavBackStackEntry? = null
    private var covered = false
    /**
     * Only a pause followed by a resume reloads. For example, the first resume after creation has
     * covered false and loads nothing, while pause then resume sets covered and then clears it, so
     * exactly one request is sent.
     */
    private val reloadOnReturn = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) covered = true
        if (event == Lifecycle.Event.ON_RESUME && covered) {
            covered = false
            viewModel.getMyQuotes(MyQuotesRequest(sharedPrefManager.getLocationNumber(), "", ""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer sits on the back stack entry, which can outlive this view, so it is removed
        // here to pair with the add in onViewCreated.
        navEntry?.lifecycle?.removeObserver(reloadOnReturn)
        // Cleared so that a view created later does not reload on its first resume.
        covered = false
    }

    private fun onClickQuote(retailQuote: Retailquote) {
        quote = retailQuote
        val productByCriteriaRequest = ProductByCriteriaRequest()
        val criteria = Criteria()
        val productIds = ArrayList<String>()

        // Item numbers are used when the quote has items, skipping null ones. For example, items
        // with numbers A and null give just A. With no items, every product number is taken
        // instead.
        if (!quote.items.isNullOrEmpty()) {
            for (data in quote.items!!) {
                data.atdproductnumber?.let { productIds.add(it) }
            }
        } else {
            for (data in quote.products.orEmpty()) {
                productIds.add(data.atdproductnumber)
            }
        }
        criteria.atdproductnumber = productIds
        productByCriteriaRequest.criteria = criteria

        //--------Options----------------->
        val options = Options()
        // The request's price and availability fields are all set to 0, and all four image sizes
        // are set to 1.
        val price = Price()
        price.cost = 0
        price.retail = 0
        price.specialdiscount = 0
        price.fet = 0
        price.map = 0
        price.msrp = 0
        val availability = Availability()
        availability.local = 0
        availability.localplus = 0
        availability.nationwide = 0
        val images = Images()
        images.small = 1
        images.medium = 1
        images.large = 1
        images.thumbnail = 1

        options.availability = availability
        options.price = price
        options.images = images
        options.productspec = Productspec()
        options.includemarketingprograms = "false"
        options.includerebates = "false"


        productByCriteriaRequest.options = options
        // The result is delivered through productsByCriteriaResult, which is observed in
        // onCreateView.
        productByCriteriaRequest.locationnumber = sharedPrefManager.getLocationNumber().toString()
        viewModel.getProductByCriteria(productByCriteriaRequest)
    }
}
