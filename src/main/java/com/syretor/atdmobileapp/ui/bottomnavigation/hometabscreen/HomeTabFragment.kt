/*
 * Builds the home tab: it picks a brand color from the stored website value and tints the header,
 * location bar, badges and View All button with it. It wires the menu entries to numbered
 * HomeTabClickListener instances and watches results through numbered HomeTabObserver instances
 * and a few inline observers. On view creation it requests preferred brands, store details,
 * account details and a 90-day window of orders, and it observes the notification count and cart
 * records. Clicks are switched off while store details load and switched back on when they arrive.
 * Orders and approvals share one View All button and one empty-state text, so whichever result is
 * shown last decides their state.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSubHomeBinding
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.models.locationdetails.LocationDetailsResponse
import com.syretor.atdmobileapp.models.myapprovals.MyApprovalsData
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.HomeViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesAdapter
import com.syretor.atdmobileapp.ui.login.LoginViewModel
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment() {
    /**
     * Assigned in onCreateView, so any member that touches the views must run after that call.
     */
    lateinit var binding: FragmentSubHomeBinding
    // The four view models are fragment-scoped, each resolved through its own owner / store / extras
    // lambdas on first access.
    private val homeTabOwner = lazy(LazyThreadSafetyMode.NONE, HomeTabOwnerProvider(HomeTabFragmentProvider(this)))
    private val firstOwner = lazy(LazyThreadSafetyMode.NONE, FirstOwnerCast(FirstOwnerProvider(this)))
    private val secondOwner = lazy(LazyThreadSafetyMode.NONE, SecondOwnerCast(SecondOwnerProvider(this)))
    private val thirdOwner = lazy(LazyThreadSafetyMode.NONE, ThirdOwnerCast(ThirdOwnerProvider(this)))
    private val homeViewModel by createViewModelLazy(HomeViewModel::class, HomeTabStoreProvider(homeTabOwner), HomeTabExtrasProvider(homeTabOwner))
    private val tiresBrandsViewModel by createViewModelLazy(TiresBrandsViewModel::class, { FirstStoreProvider(firstOwner)() as ViewModelStore }, { FirstExtrasProvider(firstOwner)() as CreationExtras })
    private val locationDetailsViewModel by createViewModelLazy(LocationDetailsViewModel::class, { SecondStoreProvider(secondOwner)() as ViewModelStore }, { SecondExtrasProvider(secondOwner)() as CreationExtras })
    /**
     * Public, unlike the other three view models, so code outside the class can read it.
     */
    val loginViewModel by createViewModelLazy(LoginViewModel::class, { ThirdStoreProvider(thirdOwner)() as ViewModelStore }, { ThirdExtrasProvider(thirdOwner)() as CreationExtras })
    lateinit var navController: NavController

    /**
     * Taken from the activity's provider, so it is shared with the activity instead of being
     * scoped to this fragment like the models above.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var adapter: MyOrdersAdapter
    lateinit var myQuotesAdapter: MyQuotesAdapter

    lateinit var myApprovalAdapter: MyApprovalsAdapter
    private var retailQuote: Retailquote? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    private var quoteList: List<Retailquote?>? = null
    /**
     * Default color, kept when the website value contains neither brand word or is null.
     */
    var themeColor: Int = R.color.theme
    var primaryText = ""
    var secondaryText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        firebaseAnalytics = FirebaseAnalyticsManager.getAnalytics(requireContext())

        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        binding = FragmentSubHomeBinding.inflate(inflater, container, false)

        val isRadiusPopUpStatus =
            sharedPrefManager.getRadiusStatus()

        // The theme is chosen with contains, not equals, so any website value that includes either
        // word matches, and the "atdonline" test wins if both appear.
        val tenantIdSubDomain = sharedPrefManager.getWebsite()
        if (tenantIdSubDomain?.contains("atdonline") == true) {
            this.themeColor = R.color.theme
        } else if (tenantIdSubDomain?.contains("tirepros") == true) {
            this.themeColor = R.color.orange_main
        }
        // These tints read themeColor, so they must come after the branch above.
        binding!!.changeLocationText.compoundDrawableTintList = ContextCompat.getColorStateList(
            requireContext(),
            this.themeColor
        )
        binding!!.changeLocationText.setTextColor(
            ContextCompat.getColorStateList(
                requireActivity(),
                this.themeColor
            )
        )
        binding!!.locationLayout.locationIcon.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            this.themeColor
        )
        binding!!.locationLayout.searchIcon.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            this.themeColor
        )
        binding!!.locationLayout.locationNameText.compoundDrawableTintList = ContextCompat.getColorStateList(
            requireContext(),
            this.themeColor
        )
        // Only the orange brand gets the pink search background; the default and "atdonline"
        // themes share the light one.
        if (themeColor == R.color.orange_main) {
            binding!!.locationLayout.searchLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.pink_home_search)
        } else {
            binding!!.locationLayout.searchLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.curved_light_home_search)
        }

        // The back callback is tied to this view's lifecycle, so it is only active while the home
        // tab is shown.
        initiateBackPress()

        // The result is observed only in onViewCreated; a LiveData observer gets the latest value
        // when it becomes active, so a response that lands first is still delivered.
        tiresBrandsViewModel.getPreferredBrandConfigurationList()

        // The shared event bundle is extended with the screen name and logged as a standard screen
        // view.
        val bundle: Bundle =
            Common.createEventBundle(
                firebaseAnalytics,
                sharedPrefManager,
                "Home",
                "Navigation",
                "Impression",
                "Viewed home screen"
            )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Home")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Hidden until an orders or approvals list with more than three entries arrives.
        hideView(binding!!.viewAll)
        // Must follow the theme choice, since the adapter and the View All button take their
        // colors from themeColor; it also sends the orders request.
        attachMyOrderAdapter()

        // The observers are told apart only by the integer passed to HomeTabObserver, and the
        // click listeners by the integer passed to HomeTabClickListener. Changing a number changes
        // which handler runs.
        homeViewModel.myApprovalsResponse.observe(
            viewLifecycleOwner,
            HomeTabObserver(this@HomeTabFragment, 4)
        )

        // Code 2 receives the result of the orders request that attachMyOrderAdapter has just
        // sent.
        homeViewModel.myOrdersResponse.observe(
            viewLifecycleOwner,
            HomeTabObserver(this@HomeTabFragment, 2)
        )

        // Registered before the store-details request below, so the response that unlocks the
        // screen has a listener.
        bindObserverLocationDetails()

        homeViewModel.viewShopOnLineResponse.observe(
            viewLifecycleOwner,
            HomeTabObserver(this@HomeTabFragment, 1)
        )

        // Code 0 receives the account details that getAccountDetails requests further down.
        loginViewModel.customerResponse.observe(
            viewLifecycleOwner,
            HomeTabObserver(this@HomeTabFragment, 0)
        )

        // Each click code goes with one view; giving two views the same code makes them run the
        // same handler.
        binding!!.changeLocationText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 6))

        binding!!.contactUsText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 1))

        binding!!.myAccountText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 0))

        binding!!.myInvoicesText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 7))

        binding!!.myOrdersText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 8))

        binding!!.myQuotesText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 9))

        binding!!.productsText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 10))

        binding!!.myApprovalsText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 11))

        binding!!.shopOnlineText.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 12))

        // Placeholder and error share one brand drawable, so the badge shows it whether the load
        // is pending or fails; a website matching neither brand loads nothing.
        val notificationCount = sharedPrefManager.getNotificationCount()
        if (sharedPrefManager.getWebsite()?.contains("atdonline") == true) {
            Glide.with(requireContext())
                .load(notificationCount)
                .placeholder(R.drawable.badge_drawable)
                .error(R.drawable.badge_drawable)
                .into(binding!!.badgeImage)

        } else if (sharedPrefManager.getWebsite()?.contains("tirepros") == true) {
            Glide.with(requireContext())
                .load(notificationCount)
                .placeholder(R.drawable.t_badge_drawable)
                .error(R.drawable.t_badge_drawable)
                .into(binding!!.badgeImage)
        }

        binding!!.notificationIcon.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeColor
        )
        binding!!.headerBackgroundImage.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeColor
        )
        // Cleared so no stale number shows before the count observer in updateBadgeCount writes
        // the latest value.
        binding!!.badgeCountText.text = ""
        binding!!.changeLocationText.compoundDrawableTintList = ContextCompat.getColorStateList(
            requireContext(),
            themeColor
        )

        binding!!.changeLocationText.setTextColor(
            ContextCompat.getColorStateList(
                requireActivity(),
                themeColor
            )
        )

        binding!!.locationLayout.locationNameText.compoundDrawableTintList = ContextCompat.getColorStateList(
            requireActivity(),
            themeColor
        )

        binding!!.locationLayout.locationIcon.backgroundTintList = ContextCompat.getColorStateList(
            requireActivity(),
            themeColor
        )

        binding!!.locationLayout.searchIcon.backgroundTintList = ContextCompat.getColorStateList(
            requireActivity(),
            themeColor
        )

        if (themeColor == R.color.orange_main) {
            binding!!.locationLayout.searchLayout.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.pink_home_search)
        } else {
            binding!!.locationLayout.searchLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.curved_light_home_search
            )
        }

        updateBadgeCount()

        binding!!.notificationIcon.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 2))

        binding!!.viewAll.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 5))

        binding!!.locationLayout.searchField.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 3))

        binding!!.locationLayout.searchLayout.setOnClickListener(HomeTabClickListener(this@HomeTabFragment, 4))

        // Set after the listeners on purpose: setOnClickListener makes a view clickable again, so
        // locking earlier would be undone.
        showView(binding!!.progressBar)
        disableClicks()

        // A missing location number or service indicator is sent as an empty string.
        val locationId = sharedPrefManager.getLocationNumber() ?: ""
        val serviceIndicator =
            sharedPrefManager.getServiceIndicator() ?: ""

        locationDetailsViewModel.getLocationDetails(locationId, serviceIndicator)

        // Set again for the account request; in this class only the store-details observer undoes
        // it, so the screen stays locked until store details arrive, whatever the account call
        // returns.
        showView(binding!!.progressBar)
        disableClicks()

        // If getToken returns null, toString sends the text "null".
        loginViewModel.getAccountDetails(sharedPrefManager.getToken().toString())
        hideView(binding!!.emptyStateText)

        val appLevel = sharedPrefManager.getWebsite() ?: ""

        // Unlike the theme, this uses a case-insensitive exact match, so "ATDONLINE" qualifies
        // here while a longer value that merely contains "atdonline" does not. The flag is only
        // ever written true here; a false permission leaves any earlier value in place.
        if (appLevel.equals("atdonline", ignoreCase = true)) {
            if (sharedPrefManager.getViewProductCostAtdOnline()) {
                val editor = sharedPrefManager.sharedPreferences.edit()
                editor.putBoolean(
                    "SAVE_VIEW_PRODUCT_COST_APP_LEVEL",
                    true
                )
                editor.apply()
            }
        } else if (appLevel.equals(
                "tirepros",
                ignoreCase = true
            )
        ) {
            if (sharedPrefManager.getViewProductCost()) {
                val editor = sharedPrefManager.sharedPreferences.edit()
                editor.putBoolean(
                    "SAVE_VIEW_PRODUCT_COST_APP_LEVEL",
                    true
                )
                editor.apply()
            }
        }

        // With focus off, a tap does not raise the keyboard and reaches the search field's click
        // listener (code 3) instead.
        binding!!.locationLayout.searchField.isFocusable = false
        binding!!.locationLayout.searchField.isFocusableInTouchMode = false
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Code 3 handles the preferred brand configurations requested in onCreateView.
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(
            viewLifecycleOwner,
            HomeTabObserver(this@HomeTabFragment, 3)
        )
    }

    private fun initiateBackPress() {
        // Back on this tab finishes the activity instead of popping the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    // Hides the loading indicator and re-enables the screen once the store details arrive
    private fun bindObserverLocationDetails() {
        // Runs on every emission, whatever its result state, so a failed load still hides the
        // spinner and unlocks the screen before the handler sees it.
        locationDetailsViewModel.storeDetailsResponse.observe(viewLifecycleOwner) {
            hideView(binding!!.progressBar)
            enableClicks()
            LocationDetailsHandler(this)(it as NetworkResult<LocationDetailsResponse>)
        }
    }

    private fun updateBadgeCount() {
        // A null count clears the badge text rather than showing "null".
        homeViewModel.getUpdateNotificationCountResponse().observe(viewLifecycleOwner) { count ->
            binding!!.badgeCountText.text = count?.toString() ?: ""
        }
        // The cart badge counts the signed-in user's cart records at the current location.
        homeViewModel.getAllCartRecords().observe(viewLifecycleOwner, HomeTabLambdaObserver(BadgeCountUpdater(this), 0))
    }

    /**
     * Must not run before myApprovalAdapter is assigned, since it is lateinit and is used on a
     * non-empty list.
     */
    fun showMyApprovals(myApprovalsResponse: MyApprovalsData?) {

        // A null response or a null approvals list leaves the screen and the stored count
        // unchanged.
        myApprovalsResponse?.orderapprovals?.let { myApprovalsResponses ->

            sharedPrefManager.setMyApprovalOrdersData(myApprovalsResponses.size)

            if (myApprovalsResponses.isNotEmpty()) {
                // Five approvals show the button with the view-more text; three or fewer hide it.
                if (myApprovalsResponses.size > 3) {
                    showView(binding!!.viewAll)
                    binding!!.viewAll.setText(R.string.carats_view_more_txt)
                } else {
                    hideView(binding!!.viewAll)
                }

                // The list is cleared and then replaced, and notifyDataSetChanged forces every row
                // to rebind even if the new list matches the old one.
                myApprovalAdapter.submitList(emptyList())
                myApprovalAdapter.submitList(myApprovalsResponses)
                myApprovalAdapter.notifyDataSetChanged()

                // An empty list shows the empty-state text with the quotes description string.
                hideView(binding!!.emptyStateText)
            } else {
                showView(binding!!.emptyStateText)
                binding!!.emptyStateText.text = getString(R.string.view_all_quotes_description)

            }
        }
    }

    /**
     * Same flow as showMyApprovals but with the orders adapter and texts; it stores no count, and
     * null input changes nothing.
     */
    fun showMyOrders(myOrdersResponse: MyOrdersData?) {

        myOrdersResponse?.orderstatuses?.let { myOrdersResponses ->
            if (myOrdersResponses.isNotEmpty()) {
                // Four or more orders show the button; exactly three hide it.
                if (myOrdersResponses.size > 3) {
                    showView(binding!!.viewAll)
                    binding!!.viewAll.setText(R.string.home_view_more_txt)

                } else {
                    hideView(binding!!.viewAll)
                }

                // Cleared then replaced so the rows rebind fully, as in showMyApprovals.
                adapter.submitList(emptyList())
                adapter.submitList(myOrdersResponses)
                adapter.notifyDataSetChanged()

                hideView(binding!!.emptyStateText)
            } else {
                showView(binding!!.emptyStateText)
                binding!!.emptyStateText.text = getString(R.string.my_order_incomplete_title_txt)
            }
        }
    }

    /**
     * Every view set here must also be set in enableClicks, or it stays locked after loading.
     */
    fun disableClicks() {
        binding!!.homeLayout.isClickable = false
        binding!!.myApprovalsText.isClickable = false
        binding!!.notificationIcon.isClickable = false
        binding!!.viewAll.isClickable = false
        binding!!.myInvoicesText.isClickable = false
        binding!!.myOrdersText.isClickable = false
        binding!!.myQuotesText.isClickable = false
        binding!!.productsText.isClickable = false
        binding!!.shopOnlineText.isClickable = false
        binding!!.myAccountText.isClickable = false
        binding!!.contactUsText.isClickable = false
        binding!!.changeLocationText.isClickable = false
        binding!!.locationLayout.searchLayout.isClickable = false
        binding!!.locationLayout.root.isClickable = false
        binding!!.locationLayout.searchField.isClickable = false
        // The search field is also disabled, not only made unclickable.
        binding!!.locationLayout.searchField.isEnabled = false
        binding!!.locationLayout.searchIcon.isClickable = false
        binding!!.locationLayout.locationDetailsLayout.isClickable = false
    }

    /**
     * Mirror of disableClicks; keep the two lists identical.
     */
    fun enableClicks() {
        binding!!.homeLayout.isClickable = true
        binding!!.myApprovalsText.isClickable = true
        binding!!.notificationIcon.isClickable = true
        binding!!.viewAll.isClickable = true
        binding!!.myInvoicesText.isClickable = true
        binding!!.myOrdersText.isClickable = true
        binding!!.myQuotesText.isClickable = true
        binding!!.productsText.isClickable = true
        binding!!.shopOnlineText.isClickable = true
        binding!!.myAccountText.isClickable = true
        binding!!.contactUsText.isClickable = true
        binding!!.changeLocationText.isClickable = true
        binding!!.locationLayout.searchLayout.isClickable = true
        binding!!.locationLayout.root.isClickable = true
        binding!!.locationLayout.searchField.isClickable = true
        binding!!.locationLayout.searchField.isEnabled = true
        binding!!.locationLayout.searchIcon.isClickable = true
        binding!!.locationLayout.locationDetailsLayout.isClickable = true
    }

    /**
     * Reads themeColor, so it must run after the theme has been chosen.
     */
    fun attachMyOrderAdapter() {
        showView(binding!!.myOrdersProgressBar)

        if (themeColor == R.color.orange_main) {
            val pinkDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.pink_roundedrectangle)
            binding!!.viewAll.background = pinkDrawable
        } else {
            val blueDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.blue_view_all_button)
            binding!!.viewAll.background = blueDrawable
        }

        binding!!.viewAll.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                themeColor
            )
        )
        // Starts empty; rows arrive later through showMyOrders, and taps go to myOrdersClick.
        adapter =
            MyOrdersAdapter(
                ArrayList(),
                requireActivity(),
                ::myOrdersClick,
                themeColor
            )

        binding!!.myOrdersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.myOrdersRecyclerView.adapter = adapter

        // With no stored location number, no orders request is sent and the list stays empty.
        if (sharedPrefManager.getLocationNumber() != null) {
            val aCalendar = Calendar.getInstance()
            // The end date is tomorrow and the start date 90 days back, so the window covers 92
            // calendar days including today.
            aCalendar.add(Calendar.DAY_OF_YEAR, +1)

            val earlierCalendar = Calendar.getInstance()
            earlierCalendar.add(Calendar.DAY_OF_YEAR, -90)

            val startDate = Common.formatDate(earlierCalendar)
            val endDate = Common.formatDate(aCalendar)

            val orderReq = JSONObject()
            // The location number is sent as a string whatever type the preference holds.
            orderReq.put("locationnumber", sharedPrefManager.getLocationNumber().toString())

            val criteria = JSONObject()

            val jsonArrayS = JSONArray()
            jsonArrayS.put(startDate)

            val jsonArrayE = JSONArray()
            jsonArrayE.put(endDate)

            // The body looks like {"locationnumber": "...", "criteria": {"end date": [end], "start
            // date": [start]}}; the key names contain spaces and each date is a one-element array.
            criteria.put("end date", jsonArrayE)
            criteria.put("start date", jsonArrayS)

            orderReq.put("criteria", criteria)

            val body = orderReq
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            Log.v("myOrderRequest", body.toString())

            // The response comes back through myOrdersResponse, which onCreateView observes with
            // code 2.
            homeViewModel.getDateRangeOrders(body)
        }
    }

    /**
     * Passed to MyOrdersAdapter as a function reference; a new OrderClickHandler is built for each
     * tap.
     */
    private fun myOrdersClick(orderStatus: Orderstatuse) {
        OrderClickHandler(this)(orderStatus)
    }

    private fun showView(v: View) {
        v.show()
    }

    private fun hideView(v: View) {
        v.hide()
    }

    lateinit var quote: Retailquote
    var quoteStatus: List<String> = listOf()

    /**
     * Gives code outside the class access to the private, delegated homeViewModel under a distinct
     * JVM name.
     */
    @JvmName("homeViewModelOf")
    fun getHomeViewModel(): HomeViewModel = homeViewModel

    /**
     * Public entry point for approval taps; like the other handlers below, it builds a new handler
     * object on every call.
     */
    fun myApprovalClick(orderApproval: Orderapproval) {
        ApprovalClickHandler(this)(orderApproval)
    }

    /**
     * Public entry point for quote taps, handled by a fresh QuoteClickHandler.
     */
    fun onClickQuote(retailQuote: Retailquote) {
        QuoteClickHandler(this)(retailQuote)
    }

    /**
     * Hands a quotes result to MyQuotesResultHandler.
     */
    fun handlerQuoteResultSuccess(result: NetworkResult<Any>) {
        MyQuotesResultHandler(this)(result)
    }

    /**
     * Hands a quote-status result to MyQuotesStatusHandler.
     */
    fun handleQuoteStatus(result: NetworkResult<Any>) {
        MyQuotesStatusHandler(this)(result)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleUserPermissionDetails(result: NetworkResult<*>) {
        BindUserPermissionDetails(result as NetworkResult<User>?, this).bind()
    }

}

/** The fragment's injected SharedPrefManager, as its helpers read it. */
fun HomeTabFragment.getSharedPrefManager(): SharedPrefManager = sharedPrefManager

