/*
 * Counts the signed-in user's cart quantities at the current location for the rewards screen's
 * badge. Each view creation makes its own LiveData, observes it for the view's lifetime and only
 * then hands it to RebateViewModel, which sets the repository's cart records on it from its
 * coroutine scope.
 */
package com.syretor.atdmobileapp.ui.rebate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.databinding.FragmentRebateBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The rewards screen opened from the search screen; its header shows the cart badge of the
 * signed-in user at the selected location.
 */
@AndroidEntryPoint
class RebateFragment : Hilt_RebateFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private val viewModel by viewModels<RebateViewModel>()
    var binding: FragmentRebateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRebateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cartList = MutableLiveData<List<Cart>>()
        cartList.observe(viewLifecycleOwner, FunctionObserver<List<Cart>> { carts: List<Cart> ->
            val count = carts.filter {
                // A record counts only when both user name and location number match: quantities 2
                // and 3 here and 4 at another location give "5".
                it.userName == sharedPrefManager.getUserName() && it.locationNumber == sharedPrefManager.getLocationNumber()
            }.sumOf { it.quantity }
            if (count > 0) {
                // The observer is bound to the view lifecycle, so it never runs after
                // onDestroyView nulls the binding.
                binding!!.cartBadge.text = count.toString()
                binding!!.cartBadge.show()
            } else {
                binding!!.cartBadge.hide()
            }
        })
        viewModel.getAllCartRecords(cartList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
