/*
 * Shows the pending order approvals for the stored location in a list, themed with the approvals
 * color. onCreateView builds the binding and adapter, then starts the fetch through the view
 * model. onViewCreated observes the repository's approvals LiveData and copies each successful
 * result into the adapter. Tapping an approval opens the order details screen with that approval
 * as JSON.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentApprovalsBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ApprovalsFragment : Hilt_ApprovalsFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentApprovalsBinding? = null
    private lateinit var adapter: MyApprovalsAdapter
    private val viewModel: MyApprovalsViewModel by viewModels()
    private val themeColor = R.color.approvalsColor
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApprovalsBinding.inflate(inflater, container, false)
        val mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Picks the title background from the theme color: orange for the place-orders color,
        // black otherwise.
        if (themeColor == R.color.placeOrdersColor) {
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.button_orange)
            binding.titleText.background = drawable
        } else {
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.button_black)
            binding.titleText.background = drawable
        }
        val colorStateList = ContextCompat.getColorStateList(requireActivity(), themeColor)
        binding.titleText.setTextColor(colorStateList)
        // The click callback turns the tapped approval into JSON and passes it with type
        // "SubmitApprovals" to the details screen. The price setting is read once here, so a later
        // change needs a new adapter.
        adapter = MyApprovalsAdapter(ArrayList(), requireActivity(), onApprovalClick = {
            val orderDetails = Gson().toJson(it)
            val bundle = Bundle()
            bundle.putString("orderDetails", orderDetails)
            bundle.putString("type", "SubmitApprovals")
            findNavController().navigate(R.id.action_home_approvals_to_placeOrderDetails, bundle)
        }, themeColor, sharedPrefManager.isPriceVisible())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        // Without a stored location number nothing is fetched, the progress bar is not shown and
        // the list stays empty.
        val id = sharedPrefManager.getLocationNumber()
        if (id != null) {
            viewModel.fetchApprovals(id)
            binding.progressBar.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission hides the progress bar; a success fills the list.
        viewModel.repository.myApprovals.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // A null payload leaves the previous rows in place, and the empty text still reflects
            // them.
            it.data?.orderapprovals?.let { approvals ->
                adapter.orders.clear()
                adapter.orders.addAll(approvals)
                adapter.notifyDataSetChanged()
            }
            // Checks the whole list, not the at most three rows the adapter shows.
            binding.emptyText.visibility = if (adapter.orders.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.titleText.setOnClickListener(ClickHandler(0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, because the fragment can outlive its view.
        _binding = null
    }

}
