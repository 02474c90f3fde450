package com.syretor.atdmobileapp.ui.product.tirerepair

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTireRepairBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the tire repair product search screen.
 *
 * It shows the product category bar, the selected brand names and the search buttons,
 * and keeps the cart badge in sync with the cart records of the current user and location.
 */
@AndroidEntryPoint
class TireRepairFragment : Hilt_TireRepairFragment() {
    /**
     * Created with viewModels(), so it is scoped to this fragment and is not shared with the brand
     * or subcategory screens.
     */
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    private lateinit var productAdapter: ProductAdapter
    var binding: FragmentTireRepairBinding? = null
    /**
     * Fallback tint. It stays in effect for any site name other than the two checked in
     * onCreateView.
     */
    var tintColorRes: Int = R.color.accent_atdonline
    lateinit var mainViewModel: MainViewModel
    private val titles = ArrayList<Title>()
    // Firebase Analytics instance
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var pendingItems: List<Any> = listOf()
    /**
     * Rebuilt each time flagLiveData emits true. It stays null until that first happens.
     */
    var selectedBrandNames: ArrayList<String>? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Called to have the fragment instantiate its user interface view.
     * Sets up the layout, ViewModels, and UI click listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A local copy makes the non-null binding available right away. The property is cleared in
        // onDestroyView.
        val binding = FragmentTireRepairBinding.inflate(inflater, container, false)
        this.binding = binding
        // Get the shared MainViewModel from the parent activity
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Set up click listener for the first search button
        this.binding!!.productSearchButtons.firstTextView.setOnClickListener(
            TireRepairClickListener(
                this,
                1
            )
        )


        // Pick the tint color for the current site
        if (sharedPrefManager.getWebsite().equals("atdonline", false)) {
            // Site names are compared case-sensitively, because ignoreCase is false.
            tintColorRes = R.color.accent_atdonline
        } else if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
            tintColorRes = R.color.accent_tirepros
        }

        // Apply the selected color to the buttons as a tint
        this.binding!!.brandsTextView.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        // Every tinted view must be set after tintColorRes is resolved above, or it would keep the
        // fallback color.
        this.binding!!.headerImageView.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        this.binding!!.secondEditText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        this.binding!!.firstEditText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        this.binding!!.productSearchButtons.thirdView.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        this.binding!!.searchImageView.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), tintColorRes)

        this.binding!!.cartImageView.imageTintList =
            ContextCompat.getColorStateList(requireActivity(), tintColorRes)

        this.binding!!.actionImageView.imageTintList =
            ContextCompat.getColorStateList(requireActivity(), tintColorRes)


        tiresBrandsViewModel
            .locationRepository
            .preferredBrandConfigurations
            .observe(viewLifecycleOwner, TireRepairObserver(this, 2))

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Fetch user's preferred brand configurations
        tiresBrandsViewModel.getPreferredBrandConfigurationList()

        // Set up click listener for the brand names
        this.binding!!.brandsTextView.setOnClickListener(TireRepairClickListener(this, 2))


        // Add TextWatcher to the second input field to enable/disable action buttons based on input
        this.binding!!.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enable action buttons when the field has text, otherwise try to disable them
                val brandNamesFilled: Boolean = s.toString().length > 0
                if (brandNamesFilled) {
                    enableActionButtons(this@TireRepairFragment)
                } else {
                    // This does not always disable the buttons. disableActionButtons also requires
                    // the brand text to be the "all" string and the other field to be empty.
                    disableActionButtons(this@TireRepairFragment)
                }
            }
        })

        // Add TextWatcher to the first input field to enable/disable action buttons based on input
        this.binding!!.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enable action buttons when the field has text, otherwise try to disable them
                val brandNamesFilled: Boolean = s.toString().length > 0
                if (brandNamesFilled) {
                    enableActionButtons(this@TireRepairFragment)
                } else {
                    // Same rule as the second field. Clearing one field keeps the buttons enabled
                    // while the other field still has text.
                    disableActionButtons(this@TireRepairFragment)
                }
            }
        })

        // Set up click listener for the second search button
        this.binding!!.productSearchButtons.secondTextView
            .setOnClickListener(TireRepairClickListener(this, 3))

        // Add callback to handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back always routes to the product list, except on QuoteFragment, where it
                    // does nothing. The callback is enabled from the start and is bound to this
                    // view's lifecycle.
                    if (findNavController().currentDestination?.id != R.id.QuoteFragment) {
                        findNavController().navigate(R.id.action_global_ProductListFragment)
                    }
                }
            })

        // Set up click listener for the action icon
        this.binding!!.actionImageView.setOnClickListener(TireRepairClickListener(this, 5))

        // Initialize product categories
        val titlesArray =
            arrayOf(
                "Tires",
                "Wheels",
                "Wheel\nAccessories",
                "Supplies",
                "Tubes & \nFlaps",
                "Tire Repair",
                "Tools"
            )
        // Icon resource IDs for the categories
        val iconsSelectedArray =
            arrayOf(
                R.drawable.tab_tires_selected,
                R.drawable.tab_wheels_selected,
                R.drawable.tab_wheel_accessories_selected,
                R.drawable.tab_supplies_selected,
                R.drawable.tab_tubes_selected,
                R.drawable.tab_tire_repair_selected,
                R.drawable.tab_tools_selected
            )

        // Index i in iconsArray, iconsSelectedArray and titlesArray must describe the same
        // category. The three arrays must keep equal length and order.
        val iconsArray =
            arrayOf(
                R.drawable.tab_tires,
                R.drawable.tab_wheels,
                R.drawable.tab_wheel_accessories,
                R.drawable.tab_supplies,
                R.drawable.tab_tubes,
                R.drawable.tab_tire_repair,
                R.drawable.tab_tools
            )




        // Create Title objects for each product category
        titles.clear()
        for (i in 0 until titlesArray.size) {
            val title = titlesArray[i]
            val icon = iconsArray[i]
            val iconSelected = iconsSelectedArray[i]
            // Argument order is name, selected icon, normal icon, selected flag. Every entry
            // starts unselected.
            titles.add(Title(title, iconSelected, icon, false))
        }

        // Initially select the Tire Repair category
        titles[5].isSelected = true

        // Initialize the product adapter with click behavior
        productAdapter =
            ProductAdapter(
                    { clickedTitle, newPosition, oldPosition -> // on click action.
                        if (oldPosition != newPosition) { // same position check

                            // The new item is marked selected before the old one is cleared. If
                            // newPosition equals oldPosition, the guard above skips both steps so
                            // the item stays selected.
                            titles[newPosition].isSelected = true
                            titles[oldPosition].isSelected = false

                            // Refresh the deselected item in the RecyclerView
                            productAdapter.notifyItemChanged(oldPosition)

                            // Handle navigation to product category fragments
                            when (clickedTitle.name) {
                                // Matching uses the clicked title's name against string resources.
                                // If a resource text differs from titlesArray, no branch runs, but
                                // the selection has already moved.
                                getString(R.string.title_tires) -> {
                                    // Navigate to Tires subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.tiresFragment, null, null
                                    )
                                }

                                getString(R.string.title_wheels) -> {
                                    // Navigate to Wheels subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.wheelsFragment, null, null
                                    )
                                }

                                // This must equal "Wheel\nAccessories" exactly, including the line
                                // break.
                                getString(R.string.title_wheel) + "\n" + getString(R.string.title_accessories) -> {
                                    // Navigate to Wheel Accessories subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.wheelAccessoriesFragment, null, null
                                    )
                                }

                                getString(R.string.title_supplies) -> {
                                    // Navigate to Supplies subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.suppliesFragment, null, null
                                    )
                                }

                                // The space before "\n" matches the "Tubes & \nFlaps" label.
                                // Without it the Tubes & Flaps tap would match nothing.
                                getString(R.string.title_tubes) +
                                        " " + "\n" + getString(R.string.title_flaps) -> {
                                    // Navigate to Tubes and Flaps subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.tubesFlapsFragment, null, null
                                    )
                                }

                                // This is the current screen, so nothing navigates. The selection
                                // flags have still been swapped above, which is harmless when old
                                // and new are the same category.
                                getString(R.string.title_tire_repair) -> {
                                    // Already in Tire Repair category
                                    return@ProductAdapter
                                }

                                getString(R.string.title_tools) -> {
                                    // Navigate to Tools subcategory
                                    mainViewModel
                                        .postFlag(false)

                                    findNavController().navigate(
                                        R.id.toolsFragment, null, null
                                    )
                                }
                            }
                        }
                    }, tintColorRes
            )

        // Set up the RecyclerView with horizontal layout for categories
        this.binding!!.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL, false
            )

        // Submit the list of categories to the adapter
        productAdapter.submitList(titles)
        // The scroll to index 5 matches titles[5] being preselected, so the active category is
        // visible when the screen opens.
        this.binding!!.categoriesRecyclerView.adapter = productAdapter
        // Scroll to Tire Repair position (index 5)
        this.binding!!.categoriesRecyclerView.scrollToPosition(5)

        // Observe cart changes to update the cart icon badge
        tiresBrandsViewModel.getAllCartRecords().observe(
            viewLifecycleOwner,
            TireRepairObserver(
                { fetchedItems: List<Cart> ->

                    val filteredFetchedItems = ArrayList<Cart?>()

                    // Keep only the carts of the current user and location
                    for (cart in fetchedItems) {

                        // Both comparisons are case-sensitive. For a null cart, the null-safe
                        // calls give null, so the check passes only when the stored value is also
                        // null.
                        if (cart?.userName.equals(
                                sharedPrefManager.getUserName(), false
                            )
                            && cart?.locationNumber
                                .equals(
                                    sharedPrefManager.getLocationNumber(), false
                                )
                        ) {
                            filteredFetchedItems.add(cart)
                        }
                    }

                    // The total starts at 0. An empty or fully filtered-out cart list therefore
                    // hides the badge.
                    var quantity = 0

                    for (cart in filteredFetchedItems) {
                        // Each cart is folded into the running total. The returned value replaces
                        // quantity.
                        quantity = addCartQuantity(cart, quantity)
                    }

                    // Update cart badge if there are items in the cart, otherwise hide it
                    if (quantity > 0) {
                        // The badge is made visible before its text is set. Any total of 0 or less
                        // hides it.
                        this.binding!!.badgeCountTextView?.let {
                            it.show()
                        }
                        this.binding!!.badgeCountTextView.text = quantity.toString()
                    } else {
                        this.binding!!.badgeCountTextView?.let { it.hide() }
                    }
                }, 1
            )
        )

        // Set up click listener for cart icon
        this.binding!!.cartImageView.setOnClickListener(
            TireRepairClickListener(
                this,
                0
            )
        )

        // Set up click listener for search icon
        this.binding!!.searchImageView.setOnClickListener(
            TireRepairClickListener(
                this,
                4
            )
        )

        // Return the root view of the binding
        return this.binding!!.root
    }

    /**
     * Clears the shared selection and releases the binding when the view is destroyed.
     */
    override fun onDestroyView() {
        // The shared selection in MainViewModel is cleared on every view teardown, so the next
        // screen starts without brands chosen here.
        super.onDestroyView()
        mainViewModel.clearSelections()
        // Dropping the binding releases the view tree. Callers of enableActionButtons and
        // disableActionButtons assume it is non-null, so they must run only while the view exists.
        binding = null
    }

    /**
     * Called immediately after onCreateView has returned.
     * Sets up observers for the flag LiveData in MainViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Only a
        // value of true rebuilds the brand text.
        mainViewModel.flagLiveData.observe(
            viewLifecycleOwner,
            TireRepairObserver(
                { flag: Boolean? ->
                    if (flag == true) { // Check if flag is true to determine active brands

                        // The B list comes first and then the D list. The LinkedHashSet keeps the
                        // first occurrence of each duplicate, so order follows that sequence.
                        val brandNames: ArrayList<String> = ArrayList()
                        brandNames.addAll(mainViewModel.selectedIdsB)
                        brandNames.addAll(mainViewModel.selectedIdsD)

                        // Use LinkedHashSet to preserve the order and remove duplicates
                        selectedBrandNames = ArrayList(LinkedHashSet(brandNames))

                        // For an empty list, joinToString with a prefix yields just the "all"
                        // string. That exact text is what the enable check below and
                        // disableActionButtons compare against.
                        val selectedOutput: String? = if (selectedBrandNames!!.size == 0) {
                            // If no brands are selected, display the default text
                            selectedBrandNames?.joinToString(
                                prefix =
                                requireActivity().resources.getString(R.string.all)
                            )
                        } else if (selectedBrandNames?.size!! > 3) {
                            // If more than 3 brands are selected, show the first 3 and the remaining count
                            selectedBrandNames!![0] + ", " + selectedBrandNames!![1] + ", " +
                                    selectedBrandNames!![2] +
                                    " " + getString(R.string.count_plus) +
                                    (selectedBrandNames!!.size - 3) +
                                    getString(R.string.count_more)
                        } else {
                            // If 3 or fewer brands are selected, join them with a comma separator
                            selectedBrandNames?.joinToString(", ")
                        }

                        // Set the determined output as the text for the brand TextView
                        binding!!.brandsTextView.setText(selectedOutput)

                        // Enable action buttons if a brand name is selected; otherwise, disable them
                        if (!binding!!.brandsTextView.text.equals(
                                requireActivity().resources.getString(R.string.all)
                            )
                        ) {
                            // The text is anything other than the "all" string, meaning at least
                            // one brand is shown.
                            enableActionButtons(this) // Enable action buttons
                        } else {
                            // Buttons are disabled only if both input fields are also empty.
                            disableActionButtons(this) // Disable action buttons
                        }
                    }
                }, 0
            )
        )
    }

    /**
     * Companion object containing static helper methods for the fragment.
     */
    companion object {
        /**
         * Enables the product search action buttons.
         *
         * @param tireRepairFragment The fragment instance.
         */
        fun enableActionButtons(tireRepairFragment: TireRepairFragment) {
            // Enabling restores the site tint on the first button's text and on the second
            // button's background. The second button's text gets a fixed color resource instead.
            tireRepairFragment.binding!!.productSearchButtons.firstTextView.let { buttonSwitch ->
                buttonSwitch.isEnabled = true // Enable the button
                buttonSwitch.setTextColor(
                    ContextCompat.getColorStateList(
                        tireRepairFragment.requireActivity(),
                        tireRepairFragment.tintColorRes
                    )
                )

                tireRepairFragment.binding!!.productSearchButtons.secondTextView.let { appCompatTextView ->
                    appCompatTextView.isEnabled = true // Enable the text view
                    appCompatTextView.backgroundTintList = ContextCompat.getColorStateList(
                        tireRepairFragment.requireActivity(),
                        tireRepairFragment.tintColorRes
                    )
                    appCompatTextView.setTextColor(
                        ContextCompat.getColorStateList(
                            tireRepairFragment.requireActivity(),
                            R.color.surface_white
                        )
                    )
                }
            }
        }


        /**
         * Disables the action buttons when no brand is selected and both input fields are empty.
         *
         * @param tireRepairFragment The fragment instance.
         */
        fun disableActionButtons(tireRepairFragment: TireRepairFragment) {
            // All three conditions must hold: the brand text is "all", the second field is empty
            // and the first field is empty. If any one fails, the buttons are left as they are.
            if (tireRepairFragment.binding!!.brandsTextView.text.toString() ==
                tireRepairFragment
                    .requireActivity()
                    .resources
                    .getString(R.string.all)
            ) {
                if (tireRepairFragment.binding!!.secondEditText.text.toString() == "") {
                    if (tireRepairFragment.binding!!.firstEditText.text.toString() == "") {
                        // Disabling sets both the enabled state and the colors.
                        // enableActionButtons must reverse each of these properties.
                        tireRepairFragment.binding!!.productSearchButtons.firstTextView.isEnabled = false
                        tireRepairFragment.binding!!.productSearchButtons.firstTextView.setTextColor(
                            ContextCompat.getColorStateList(
                                tireRepairFragment.requireActivity(),
                                R.color.inactive_text
                            )
                        )

                        tireRepairFragment.binding!!.productSearchButtons.secondTextView.isEnabled = false
                        tireRepairFragment.binding!!.productSearchButtons.secondTextView.backgroundTintList =
                            ContextCompat.getColorStateList(
                                tireRepairFragment.requireActivity(),
                                R.color.inactive_button
                            )
                        tireRepairFragment.binding!!.productSearchButtons.secondTextView.setTextColor(
                            ContextCompat.getColorStateList(
                                tireRepairFragment.requireActivity(),
                                R.color.inactive_text
                            )
                        )
                    }
                }
            }
        }

    }

}
