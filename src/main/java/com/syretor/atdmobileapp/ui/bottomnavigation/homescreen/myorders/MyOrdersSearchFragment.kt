package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.getOrdersColor
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyOrdersSearchBinding
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

/**
 * The order search: the location's recent orders (the last 90 days, shown for the last 7, 30 or 90
 * days), and a date-range search from the date-picker dialog. Clicks go through
 * OrdersSearchClickListener, the dialog's date fields through ApplyFilterClickListener and its
 * Apply button through MultiActionClickListener2; results arrive through MyOrdersObserver (kind 1
 * for the recent orders, kind 0 for a date-range search).
 */
@AndroidEntryPoint
class MyOrdersSearchFragment : Hilt_MyOrdersSearchFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    var binding: FragmentMyOrdersSearchBinding? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Runs the date-range searches.
     */
    val ordersViewModel = viewModels<MyOrdersViewModel>()

    /**
     * A second instance for the recent orders, so a date-range search never reaches their
     * observer.
     */
    private val recentOrdersViewModel by lazy {
        ViewModelProvider(this)["recentOrders", MyOrdersViewModel::class.java]
    }

    var recentOrders: List<Orderstatuse> = emptyList()

    /**
     * The picked start date as "dd-MM-yyyy"; null until one is picked.
     */
    var startDateValue: String? = null
    private lateinit var ordersAdapter: MyOrdersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyOrdersSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        ordersAdapter = MyOrdersAdapter(ArrayList(), requireActivity(), ::onOrderClick, R.color.placeOrdersColor)
        binding.rvRecentOrders.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvRecentOrders.adapter = ordersAdapter

        binding.ivCart.setOnClickListener(OrdersSearchClickListener(this, 0))
        binding.ivAccount.setOnClickListener(OrdersSearchClickListener(this, 1))
        binding.tvDateRange.setOnClickListener(OrdersSearchClickListener(this, 3))
        binding.tvLast7Days.setOnClickListener(OrdersSearchClickListener(this, 4))
        binding.tvLast30Days.setOnClickListener(OrdersSearchClickListener(this, 5))
        binding.tvLast90Days.setOnClickListener(OrdersSearchClickListener(this, 6))
        binding.tvSelectDateRange.setOnClickListener(OrdersSearchClickListener(this, 7))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recentOrdersViewModel.myOrdersResponse.observe(viewLifecycleOwner, MyOrdersObserver(this, 1))
        sharedPrefManager.getLocationNumber()?.let { recentOrdersViewModel.getRecentOrders(it, 90) }
    }

    fun getOrdersAdapter(): MyOrdersAdapter = ordersAdapter

    /**
     * Marks [view] as the chosen filter and shows the recent orders placed in the last [days] days.
     */
    fun selectDaysFilter(view: TextView, days: Int) {
        val binding = binding!!
        binding.dateRangeOptions.hide()
        binding.tvDateRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchdown_arrow, 0)
        binding.tvDateRange.text = view.text
        val brandColor = if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = true)) R.color.brown else R.color.red
        listOf(binding.tvLast7Days, binding.tvLast30Days, binding.tvLast90Days, binding.tvSelectDateRange).forEach {
            it.setBackgroundColor(getOrdersColor(binding, this, if (it == view) brandColor else R.color.white))
            it.setTextColor(getOrdersColor(binding, this, if (it == view) R.color.white else brandColor))
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -days)
        val firstDay = Common.formatDate(calendar)
        // Dates are "yyyy-MM-dd", so text order is date order.
        val orders = recentOrders.filter { (it.dateplaced?.take(10) ?: "") >= firstDay }
        ordersAdapter.updateOrders(orders)
        ordersAdapter.notifyDataSetChanged()
        if (orders.isEmpty()) {
            binding.tvNoResults.text = "No orders in the last $days days"
            binding.tvNoResults.show()
            binding.ivNoResults.show()
        } else {
            binding.tvNoResults.hide()
            binding.ivNoResults.hide()
        }
    }

    /**
     * Records the chosen filter ("7", "30", "90" or "Date Range") as an analytics event.
     */
    fun onFilterSelected(filter: String) {
        val bundle = Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "My Orders", "Orders", "Filter", filter)
        firebaseAnalytics.logEvent("order_filter", bundle)
    }

    /**
     * Opens the date picker for the start date ([type] "startDate") or the end date ("endDate").
     * A picked date is shown as "MMMM dd ,yyyy"; no date after today can be picked, and the end
     * date not before the start date. Apply is enabled once both dates are set with the start on or
     * before the end; otherwise errorMessageView tells what is wrong.
     */
    fun showDatePicker(
        startDateView: TextView,
        endDateValueView: TextView,
        endDateView: TextView,
        type: String,
        applyButton: TextView,
        errorMessageView: TextView
    ) {
        val today = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            picked.set(year, month, dayOfMonth)
            val shownDate = SimpleDateFormat("MMMM dd ,yyyy").format(picked.time)
            if (type == "startDate") {
                startDateView.text = shownDate
                startDateValue = SimpleDateFormat("dd-MM-yyyy").format(picked.time)
                endDateView.isEnabled = true
            } else {
                endDateValueView.text = shownDate
            }
            checkDateRange(startDateView, endDateValueView, applyButton, errorMessageView)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.maxDate = today.timeInMillis
        if (type == "endDate") {
            startDateValue?.let { datePickerDialog.datePicker.minDate = SimpleDateFormat("dd-MM-yyyy").parse(it)!!.time }
        }
        datePickerDialog.show()
    }

    private fun checkDateRange(
        startDateView: TextView,
        endDateValueView: TextView,
        applyButton: TextView,
        errorMessageView: TextView
    ) {
        if (startDateView.text.isEmpty() || endDateValueView.text.isEmpty()) {
            return
        }
        val format = SimpleDateFormat("MMMM dd ,yyyy")
        val startDate = format.parse(startDateView.text.toString())
        val endDate = format.parse(endDateValueView.text.toString())
        if (endDate!!.before(startDate)) {
            errorMessageView.text = "The end date must be on or after the start date"
            errorMessageView.show()
            applyButton.isEnabled = false
            applyButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.gray_acacac))
        } else {
            errorMessageView.hide()
            applyButton.isEnabled = true
            val color = if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = true)) R.color.tp_orange else R.color.atd_blue
            applyButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), color))
        }
    }

    private fun onOrderClick(order: Orderstatuse) {
        val bundle = Bundle()
        bundle.putString("confirmationNumber", order.confirmationnumber)
        bundle.putString("orderStatus", order.status)
        bundle.putString("type", "My Orders")
        findNavController().navigate(R.id.orderDetailsHomeScreenFragment, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
