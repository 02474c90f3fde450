/*
 * The Tubes & Flaps product screen collects search input, shows which filters are in use, and
 * routes taps to other product screens. Each text field keeps a one-item list (supplierNumbers,
 * partNumbers) holding its whole text, or null once it is emptied; getActiveSearchTerms picks from
 * these two lists. The footer filter and clear icons are redrawn through setFirstFilterChecked and
 * setSecondFilterChecked. Brand choices come back through the activity-scoped mainViewModel: its
 * flag is posted false before leaving for the brand filter, and a later true value triggers a
 * rebuild of the brand summary. A horizontal title list switches to sibling product screens, and a
 * badge shows the cart quantity for the stored user and location.
 */
package com.syretor.atdmobileapp.ui.product

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTubesAndFlapsBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TubesAndFlapsFragment : Hilt_TubesAndFlapsFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; binding's !! throws if it is read outside
     * that window, for example from a listener that fires after the view is gone.
     */
    var _binding: FragmentTubesAndFlapsBinding? = null
    val binding get() = _binding!!

    companion object {
        /**
         * True when either input currently holds any text; it drives the clear icon, so the icon
         * stays active while one field is still filled after the other is emptied.
         */
        fun TubesAndFlapsFragment.hasAnyPartInput() =
            this.binding.supplierNumberInput.text.toString().isNotEmpty() || this.binding.atdPartNumberInput.text.toString().isNotEmpty()
    }


    /**
     * Either null or a single item that is the whole text of the matching field, for example
     * ["12345"]; never an empty list in the shown code.
     */
    var supplierNumbers:  List<String>? = null
    var partNumbers:  List<String>? = null
    var cachedSearchTerms: List<String>? = null

    /**
     * Taken from the activity's ViewModelProvider in onCreateView, so the brand filter screen and
     * this one read and post the same flag and selected ids.
     */
    lateinit var mainViewModel: MainViewModel
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()

    /**
     * Rebuilt on every onViewCreated; index 4 is this screen's own entry and is marked selected.
     */
    val titles = ArrayList<Title>()
    /**
     * Chosen from the website setting in onViewCreated and read again each time a filter icon is
     * tinted.
     */
    var accentColorRes = R.color.colorAccent
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var productAdapter: ProductAdapter

    /**
     * Mirror the state last drawn on the two footer icons; only the two set methods below change
     * them.
     */
    var firstFilterChecked = false
    var secondFilterChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTubesAndFlapsBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view while it sits on
        // the back stack.
        _binding = null
    }

    /**
     * Replaced as a whole, by the concatenation of the two selected id collections, each time the
     * flag turns true.
     */
    var selectedBrands = ArrayList<String>()

    var brands = listOf<String>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = getString(R.string.tubes_and_flaps)

        binding.supplierNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing "AB" sets supplierNumbers to ["AB"] and marks the first filter active.
            // Emptying the field sets the list to null but leaves the first filter icon as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing a field resets its list, so an emptied field is no longer a search
                // term.
                if (s.isNullOrEmpty().not())
                    s?.let {
                        supplierNumbers=  listOf(it.toString())
                        setFirstFilterChecked(true)
                    }
                else supplierNumbers = null

                // Recomputed from both fields on every change, so the clear icon follows the
                // combined input rather than this field alone.
                setSecondFilterChecked(hasAnyPartInput())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.atdPartNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same rule as the supplier field: non-empty text gives a one-item list, empty text
            // gives null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty().not())
                    s?.let {
                        partNumbers=  listOf(it.toString())
                        setFirstFilterChecked(true)
                    }
                else partNumbers = null

                setSecondFilterChecked(hasAnyPartInput())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // All four views do the same thing: they open the brand filter screen.
        listOf(
            binding.brandLabel,
            binding.brandDropdown,
            binding.tabOne,
            binding.iconFour
        ).forEach {
            it.apply {
                setOnClickListener {
                    val navigator = findNavController()

                    // Posting false first means the flag observer below does nothing until a true
                    // value is posted again; this screen's id is also handed to the view model as
                    // the destination.
                    mainViewModel.postFlag(false)
                    mainViewModel.postFragmentDestination(R.id.tubesAndFlapsFragment)
                    navigator.navigate(R.id.action_tubesAndFlapsFragment_to_filterBrands)
                }
            }
        }

        // Acts only on true. For five brands A to E, the summary is "A, B, C, +2" followed by the
        // R.string.more text; with no brands it reads "All", the hint is set and the text is dark
        // gray.
        mainViewModel.flagLiveData.observe(viewLifecycleOwner) {
            if (it) {
                selectedBrands = ArrayList<String>(
                    (mainViewModel.selectedIdsB + mainViewModel.selectedIdsD).toList()
                )

                val summary = when {
                    selectedBrands.size > 3 -> {
                        val first3 = selectedBrands.take(3).joinToString()
                        val more = selectedBrands.size - 3
                        "$first3, +$more${getString(R.string.more)}"
                    }
                    selectedBrands.isEmpty() -> "All"
                    else -> selectedBrands.joinToString()
                }

                binding.brandDropdown.apply {
                    text = summary
                    hint = if (selectedBrands.isEmpty()) getString(R.string.all) else ""
                    setTextColor(if (selectedBrands.isEmpty()) Color.DKGRAY else Color.BLACK)
                }

                // A brand choice counts as an active filter, so the clear icon turns on even when
                // both text fields are empty.
                setSecondFilterChecked(true)
            }
        }

        binding.footer.firstImageView.setOnClickListener {
            // With both lists null or empty, the tap does nothing.
            if (supplierNumbers.isNullOrEmpty() && partNumbers.isNullOrEmpty()) return@setOnClickListener
            // The criteria search: the chosen style, brands and the typed part number
            TubesAndFlapsClickListener(this, 4).onClick(it)
        }

        // The chosen style (both, tubes or flaps) goes with the search
        binding.radioGroup.setOnCheckedChangeListener(TubesAndFlapsRadioListener(this))

        // Resets the icons and lists, then clears both inputs. Clearing fires the text watchers,
        // which set the lists to null again and call setSecondFilterChecked(false) because both
        // fields are now empty. The chosen brands and the dropdown text are left unchanged.
        binding.footer.secondImageView.setOnClickListener {
            setFirstFilterChecked(false)
            setSecondFilterChecked(false)
            supplierNumbers=null
            partNumbers=null
            binding.supplierNumberInput.text.clear()
            binding.atdPartNumberInput.text.clear()
        }
        // The observer is registered before the request below is made.
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner,
            ProductObserver(this, 3))
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        tiresBrandsViewModel.getPreferredBrandConfigurationList()
        // The comparison is case-sensitive. "atdonline" gives colorAccent, "tirepros" gives
        // grayish, and any other value keeps the default colorAccent. Grayish also selects the
        // gray clear icon in setSecondFilterChecked.
        if (sharedPrefManager.getWebsite().equals("atdonline", false)) {
            accentColorRes = R.color.colorAccent
        } else if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
            accentColorRes = R.color.grayish
        }
        // The tint is applied once here; a change to the website setting shows only after the view
        // is created again.
        binding.tabOne.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.tabTwo.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.tabThree.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.footer.thirdView.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.iconFour.imageTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.radioOne.buttonTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColorRes)
        binding.radioTwo.buttonTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColorRes)
        binding.radioThree.buttonTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColorRes)
        binding.iconThree.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColorRes)
        binding.iconOne.imageTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColorRes)
        binding.iconTwo.imageTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColorRes)

        // An enabled callback consumes the back press. On cartSideFragment nothing happens;
        // anywhere else the app goes to tiresFragment instead of popping the back stack.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    val currentDestinationId = findNavController().currentDestination?.id
                    if (currentDestinationId == R.id.cartSideFragment) return
                    findNavController().navigate(
                        R.id.tiresFragment, null, null
                    )
                }
            }
        // Tied to the view's lifecycle, so the callback ends with this screen's view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        binding.iconTwo.setOnClickListener {
            // Both part-number arguments are passed empty, and the fragment name passed is
            // GlobalObjects.THIRD_PARTY_TIRE_FRAGMENT.
            val action = HomeFragmentDirections.actionHomeFragmentToItemWithOutAPartNumberFragment(
                "", "",
                fragmentName = GlobalObjects.THIRD_PARTY_TIRE_FRAGMENT
            )
            findNavController().navigate(action)
        }
        binding.iconOne.setOnClickListener(TubesAndFlapsClickListener(this, 0))
        // These three arrays are parallel: index i ties a title to its normal icon and its white
        // icon, so their lengths and order must match. onTopTitleItemClicked compares these names
        // with string resources, so each text must match exactly, including the space and line
        // break in "Tubes & \nFlaps".
        val productTitles = arrayOf(
            "Tires",
            "Wheels",
            "Wheel\nAccessories",
            "Supplies",
            "Tubes & \nFlaps",
            "Tire Repair",
            "Tools"
        )
        val drawable = arrayOf(
            R.drawable.ic_tires,
            R.drawable.ic_wheels_,
            R.drawable.ic_wheel_accessories,
            R.drawable.ic_supplies,
            R.drawable.ic_tubes_and_flaps,
            R.drawable.ic_tire_repair,
            R.drawable.ic_tools
        )
        val drawableWhite = arrayOf(
            R.drawable.ic_tires_white,
            R.drawable.ic_wheels_white,
            R.drawable.ic_wheel_accessories_white,
            R.drawable.ic_supplies_white,
            R.drawable.ic_tubes_and_flaps_white,
            R.drawable.ic_tire_repair_white,
            R.drawable.ic_tools_white
        )
        titles.clear()
        for (i in productTitles.indices) {
            titles.add(Title(productTitles[i], drawable[i], drawableWhite[i], false))
        }
        // Index 4 is this screen; the list is also scrolled to position 4 below so that the entry
        // is visible.
        titles[4].isSelected = true
        productAdapter = ProductAdapter(::onTopTitleItemClicked, accentColorRes)
        val layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.layoutManager = layoutManager
        productAdapter.submitList(titles)
        binding.recyclerView.adapter = productAdapter

        binding.recyclerView.scrollToPosition(4)
        // Only records whose userName and locationNumber equal the stored values (case-sensitive)
        // are counted. For example, matching quantities 2 and 3 show a badge of "5"; a total of 0
        // hides the badge.
        tiresBrandsViewModel.getAllCartRecords().observe(viewLifecycleOwner) { cartList ->
            val carts1 = ArrayList<Cart?>()
            for (cart in cartList) {
                if (cart?.userName.equals(sharedPrefManager.getUserName(), false) &&
                    cart?.locationNumber.equals(sharedPrefManager.getLocationNumber(), false)
                ) {
                    carts1.add(cart)
                }
            }
            var count = 0
            for (i in carts1.indices) {
                // Sums the quantities of the matching carts.
                count += carts1[i]!!.quantity
            }
            if (count > 0) {
                binding.badgeView.showView()
                binding.badgeView.text = count.toString()
            } else {
                binding.badgeView.hideView()
            }
        }

        // popUpTo this screen, not inclusive, removes anything stacked above it, so back from
        // saved history returns here.
        binding.iconThree.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToSavedHistory(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.tubesAndFlapsFragment, false)
                    .build()
            )
        }



    }

    // Switches to the product screen of the tapped top title; this screen's own title does nothing.
    private fun onTopTitleItemClicked(data: Title, newPosition: Int, oldPosition: Int) {

        // Tapping the already-selected title is ignored. Otherwise the selection moves from the
        // old position to the new one before the navigation happens.
        if (newPosition != oldPosition) {
            titles[newPosition].isSelected = true
            titles[oldPosition].isSelected = false
            productAdapter.notifyItemChanged(oldPosition)
            // Each navigating branch posts false to the flag before leaving, the same reset the
            // brand filter path uses. The tubes and flaps branch is empty because that is this
            // screen, and a name that matches no branch only changes the selection.
            when (data.name) {
                getString(R.string.tires) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_tires
                        , null, null
                    )
                }

                getString(R.string.wheels) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_wheels
                        , null, null
                    )
                }

                getString(R.string.wheel) + "\n" + getString(R.string.accessories) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_wheel_accessories
                        , null, null
                    )
                }

                getString(R.string.supplies) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_supplies
                        , null, null
                    )
                }

                getString(R.string.tubes) + " \n" + getString(R.string.flaps) -> {}
                getString(R.string.tire_repair) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_tire_repair
                        , null, null
                    )
                }

                getString(R.string.tools) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(
                        R.id.product_tools,
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * Both lists null gives a list with one empty string. When both are set, the supplier number
     * wins: supplier ["S1"] and part ["P1"] give ["S1"]. Otherwise the non-empty one is returned;
     * the else branch can return null when supplierNumbers is empty, not null, and partNumbers is
     * null.
     */
    fun getActiveSearchTerms(): List<String>? {
        return when {
            supplierNumbers == null && partNumbers == null -> listOf("")
            !supplierNumbers.isNullOrEmpty() && !partNumbers.isNullOrEmpty() -> supplierNumbers
            !supplierNumbers.isNullOrEmpty() -> supplierNumbers
            else -> partNumbers
        }
    }


    /**
     * Filled, accent-tinted icon when checked; the outline icon keeps whatever tint it last had.
     */
    // Renamed on the JVM: the property setter of the same-named flag takes setXFilterChecked.
    @JvmName("updateFirstFilterChecked")
    fun setFirstFilterChecked(status: Boolean) {
        if (status) {
            firstFilterChecked = true
            binding.footer.firstImageView.setImageResource(R.drawable.ic_filter_24dp)
            // The accent is read at call time, so the tint follows the current website setting.
            binding.footer.firstImageView.imageTintList =
                ContextCompat.getColorStateList(requireContext(), accentColorRes)
        } else {
            firstFilterChecked = false
            binding.footer.firstImageView.setImageResource(R.drawable.ic_filter_outline_24dp)
        }
    }

    // Renamed on the JVM: the property setter of the same-named flag takes setXFilterChecked.
    @JvmName("updateSecondFilterChecked")
    fun setSecondFilterChecked(status: Boolean) {
        if (status) {
            secondFilterChecked = true
            // The gray accent takes the gray clear icon, and any other accent takes the default
            // one.
            if (accentColorRes == R.color.grayish) {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_clear_24dp_gray)
            } else {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_clear_24dp)
            }
        } else {
            secondFilterChecked = false
            // The inactive clear state uses the filled icon.
            binding.footer.secondImageView.setImageResource(R.drawable.ic_clear_filled_24dp)
        }
    }
}
