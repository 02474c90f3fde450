/*
 * The account tab: the signed-in user's name, the DC address and label, header icons for the cart
 * (with its item badge) and the garage, and the account menu. Menu taps go through
 * GarageItemClickListener type 0, header taps through AccountHeaderClickListener, and the LiveData
 * results through CallbackObserver.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentAccountBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /** Set by the Hilt injector (injectAccountFragment). */
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mainViewModel: MainViewModel
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    var binding: FragmentAccountBinding? = null
    private val viewModel: AccountViewModel by viewModels()

    /** The user name decoded from the stored token, and the DC label; both go into the feedback subject. */
    var username_local: String = ""
    var feedbackDetail: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalyticsManager.getAnalytics(requireContext())
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // The titles are matched by their text in GarageItemClickListener type 0.
        val titles = arrayOf("Preferences", "Send Feedback", "Communication Settings", "Change Location",
            "Visit ATD.com", "Privacy Policy", "Log Out")
        val icons = arrayOf(R.drawable.ic_engineer_filled, R.drawable.ic_check_circle, R.drawable.ic_circle,
            R.drawable.ic_atd_radio_button_24, R.drawable.ic_ic_atd_circle, R.drawable.ic_error, R.drawable.ic_clear_24dp)
        val tintColor = if (sharedPrefManager.getWebsite() == "tirepros") R.color.accent_tirepros else R.color.accent_atdonline
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = AccountAdapter(titles, icons, this, requireActivity(), tintColor)

        viewModel.usernameLiveData.observe(viewLifecycleOwner, CallbackObserver({ username: String ->
            username_local = username
            binding!!.usernameText.text = username
        }, 1))
        viewModel.locationDetailsLiveData.observe(viewLifecycleOwner, CallbackObserver({ details: AccountViewModel.LocationDetails ->
            feedbackDetail = details.dc
            binding!!.addressText.text = details.location
            binding!!.dcText.text = details.dc
        }, 2))

        binding!!.cartIcon.setOnClickListener(AccountHeaderClickListener(this, 0))
        binding!!.garageIcon.setOnClickListener(AccountHeaderClickListener(this, 1))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCartItemCount()
        updateBadgeCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Called by AccountAdapter for a row tap; the title of the row decides the action. */
    fun onItemClicked(view: View, position: Int) {
        val recyclerView = binding!!.recyclerView
        GarageItemClickListener(recyclerView.adapter as AccountAdapter, position, recyclerView.getChildViewHolder(view), 0).onClick(view)
    }

    /** The cart's checkout callback: hands the order to the shared view model and opens checkout. */
    fun invokeCartPage(placeOrder: PlaceOrder) {
        mainViewModel.placeOrderLiveData.value = placeOrder
        findNavController().navigate(R.id.action_accountFragment_to_checkOutFragment)
    }

    /** Ends the stored session, so the next start goes to login and the next user starts afresh. */
    fun logoutProcess() {
        sharedPrefManager.clearSession()
    }

    /** Recounts the cart badge whenever another screen asks for it through refreshCartCount. */
    private fun getCartItemCount() {
        mainViewModel.refreshCartCount.observe(viewLifecycleOwner, CallbackObserver({ refresh: Boolean ->
            if (refresh) {
                updateBadgeCount()
                mainViewModel.refreshCartCount.value = false
            }
        }, 0))
    }

    /** Shows the number of items in this user's carts at the current location. */
    private fun updateBadgeCount() {
        val cartRecords = MutableLiveData<ArrayList<Cart>>()
        viewModel.getAllCartRecords(cartRecords)
        cartRecords.observe(viewLifecycleOwner, CallbackObserver({ carts: ArrayList<Cart> ->
            val count = carts.filter {
                it.userName == sharedPrefManager.getUserName() && it.locationNumber == sharedPrefManager.getLocationNumber()
            }.sumOf { it.quantity }
            if (count > 0) {
                binding!!.cartBadge.text = count.toString()
                show(binding!!.cartBadge)
            } else {
                hide(binding!!.cartBadge)
            }
        }, 3))
    }
}
