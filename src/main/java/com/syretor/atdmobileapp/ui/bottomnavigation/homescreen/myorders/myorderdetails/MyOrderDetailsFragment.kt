package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.databinding.FragmentMyOrderDetailsBinding
import com.syretor.atdmobileapp.databinding.OrderDetailsItemBinding
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.models.orderdetails.OrderDetailsRequest
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.ProductByKeywordViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * One order's header and items. Opened with type "My Orders" (confirmationNumber, orderStatus) it
 * loads the placed order's details and offers "order again"; opened with type "SubmitApprovals"
 * (orderDetails: the Orderapproval as JSON) it shows the order waiting for approval with approve
 * and reject. Clicks go through MyOrderDetailsClickListener, decisions' results through
 * CallbackAdapter.
 */
@AndroidEntryPoint
class MyOrderDetailsFragment : Hilt_MyOrderDetailsFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var orderApi: OrderApi

    var _binding: FragmentMyOrderDetailsBinding? = null
    val binding get() = _binding!!

    lateinit var firebaseAnalytics: FirebaseAnalytics
    val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: MyOrderDetailsViewModel by viewModels()
    val submitApprovalsViewModel: SubmitApprovalsViewModel by viewModels()

    /**
     * A view model of its own for each "order again" look-up: in one shared stream a result posted
     * right after another replaces it before it is delivered, and that item never reaches the cart.
     */
    val productViewModel: Lazy<ProductByKeywordViewModel>
        get() = lazyOf(ViewModelProvider(this)["orderAgain${lookups++}", ProductByKeywordViewModel::class.java])
    private var lookups = 0

    val accentColor = R.color.approvalsColor
    var locationNumber: String? = null

    /**
     * The order waiting for approval, in the "SubmitApprovals" flow.
     */
    var approvedOrderData: Orderapproval? = null

    /**
     * The shown order as JSON: the argument in the approvals flow, the loaded details otherwise.
     */
    var orderDetails: String? = null
    var itemNumbers: ArrayList<String>? = null
    val itemQuantities = HashMap<String, Int>()

    /**
     * The item numbers already put into the cart in the current "order again" round.
     */
    val addedItems = HashSet<String>()
    var isOrderAgain = false
        set(value) {
            if (value) addedItems.clear()
            field = value
        }

    private var type: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyOrderDetailsBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        locationNumber = sharedPrefManager.getLocationNumber()
        type = arguments?.getString("type")

        binding.ivCart.setOnClickListener(MyOrderDetailsClickListener(this, 0))
        binding.approveButton.setOnClickListener(MyOrderDetailsClickListener(this, 1))
        binding.rejectButton.setOnClickListener(MyOrderDetailsClickListener(this, 2))
        binding.retryButton.setOnClickListener(MyOrderDetailsClickListener(this, 3))
        binding.orderAgainButton.setOnClickListener(MyOrderDetailsClickListener(this, 4))
        binding.ivHome.setOnClickListener(MyOrderDetailsClickListener(this, 5))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == "SubmitApprovals") {
            orderDetails = arguments?.getString("orderDetails")
            approvedOrderData = orderDetails?.let { Gson().fromJson(it, Orderapproval::class.java) }
            binding.approveButton.show()
            binding.rejectButton.show()
        } else {
            viewModel.repository.OrderDetailssLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        binding.progressBar.show()
                        binding.errorText.hide()
                        binding.retryButton.hide()
                    }
                    is NetworkResult.Success -> {
                        binding.progressBar.hide()
                        orderDetails = Gson().toJson(result.data)
                        loadOrderDetails(orderDetails)
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.hide()
                        binding.errorText.text = result.message
                        binding.errorText.show()
                        binding.retryButton.show()
                    }
                }
            }
        }
        loadOrderDetails(orderDetails)
    }

    /**
     * Shows the order held as JSON; with none yet (or after a failed load) the placed order's
     * details are asked for again.
     */
    fun loadOrderDetails(details: String?) {
        if (details == null) {
            if (type != "SubmitApprovals") {
                val confirmationNumber = arguments?.getString("confirmationNumber")
                viewModel.getOrderDetails(OrderDetailsRequest(locationNumber.toString(), confirmationNumber.toString()))
            }
            return
        }
        binding.errorText.hide()
        binding.retryButton.hide()
        val order = JsonParser.parseString(details).asJsonObject
        binding.detailsContainer.removeAllViews()

        val header = OrderDetailsItemBinding.inflate(layoutInflater, binding.detailsContainer, true)
        val totals = order.get("orderdetails")?.takeIf { it.isJsonObject }?.asJsonObject
        val total = totals?.get("ordertotal")?.takeIf { !it.isJsonNull }?.asDouble
        showPairs(header, listOf(
            "Confirmation #" to (text(order, "confirmationnumber") ?: arguments?.getString("confirmationNumber")),
            "Status" to (text(order, "status") ?: arguments?.getString("orderStatus")),
            "Date placed" to text(order, "dateplaced")?.let { Common.formatDate(it) },
            "Submitted by" to text(order, "submittedby"),
            "PO number" to text(order, "ponumber"),
            "Order total" to total?.let { String.format("$%,.2f", it) }
        ))

        val numbers = ArrayList<String>()
        itemQuantities.clear()
        order.get("items")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { element ->
            val item = element.asJsonObject
            val itemNumber = text(item, "itemnumber")
            val quantity = item.get("quantity")?.takeIf { !it.isJsonNull }?.asDouble?.toInt()
            if (itemNumber != null) {
                numbers.add(itemNumber)
                itemQuantities[itemNumber] = (itemQuantities[itemNumber] ?: 0) + (quantity ?: 1)
            }
            val row = OrderDetailsItemBinding.inflate(layoutInflater, binding.detailsContainer, true)
            showPairs(row, listOf(
                "Item #" to itemNumber,
                "Description" to text(item, "description"),
                "Quantity" to quantity?.toString(),
                "Price" to item.get("price")?.takeIf { !it.isJsonNull }?.asDouble?.let { String.format("$%,.2f", it) }
            ))
        }
        itemNumbers = numbers
        if (type != "SubmitApprovals" && numbers.isNotEmpty()) binding.orderAgainButton.show() else binding.orderAgainButton.hide()
    }

    /**
     * Fills the row's text views with label and value pairs, in order, leaving out the pairs that
     * have no value and hiding the text views left over.
     */
    private fun showPairs(row: OrderDetailsItemBinding, pairs: List<Pair<String, String?>>) {
        val views = listOf(
            row.textView1, row.textView2, row.textView3, row.textView4, row.textView5, row.textView6,
            row.textView7, row.textView8, row.textView9, row.textView10, row.textView11, row.textView12,
            row.textView13, row.textView14, row.textView15, row.textView16, row.textView17
        )
        val texts = pairs.filter { it.second != null }.flatMap { listOf(it.first, it.second!!) }
        views.forEachIndexed { index, textView ->
            if (index < texts.size) {
                textView.text = texts[index]
                textView.show()
            } else {
                textView.hide()
            }
        }
    }

    private fun text(json: JsonObject, key: String): String? =
        json.get(key)?.takeIf { !it.isJsonNull }?.let(JsonElement::getAsString)

    fun getClassName(): SharedPrefManager = sharedPrefManager

    /**
     * After an approve or reject the screen goes back to the list the order was opened from, which
     * loads the approvals again; any other destination is home.
     */
    fun navigateTo(destination: String) {
        if (destination == "SubmitApprovals") {
            findNavController().popBackStack()
        } else {
            findNavController().navigate(R.id.homeFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
