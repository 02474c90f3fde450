/*
 * Takes the list from MainViewModel once, keeps it in productLists and products, and draws rows by
 * building a new MyListDetailsAdapter on each updateList. Selection lives in selectedProducts; the
 * adapter reads it through its isChecked lambda and changes it through onItemChanged. Adding a
 * part number sends a copy of the list with the new product through MyListViewModel.updateMyList
 * and sets awaitingUpdate, and the listResult observer redraws from the server's answer only while
 * that flag is set. A barcode from the scanning screen arrives through a shared preference read in
 * onResume. Delete taps open a confirmation dialog handled by MyListActionListener.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyListDetailsBinding
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.DialogDismissClickListener
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.showSnackBar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One list's products, opened from the lists screen (the list comes through MainViewModel): the
 * quantity of each product, selection mode, adding the selected products to the cart, adding a
 * product by part number (or a scanned barcode), the options panel, editing the list and deleting
 * items or the whole list.
 */
@AndroidEntryPoint
class MyListDetailsFragment : Hilt_MyListDetailsFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentMyListDetailsBinding
    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var adapter: MyListDetailsAdapter
    /**
     * Kept as a Lazy so DeleteListObserver can reach the repository's deleteResult through it.
     */
    val viewModelLazy: Lazy<MyListViewModel> = viewModels()
    val recentKeywordSearchViewModel: Lazy<RecentKeywordSearchViewModel> = viewModels()

    /** Colour resource of the selected option and the dialog buttons (store colour). */
    var highlightColor = R.color.blue
    val cameraRequestCode = 101

    /** The list shown, its products, the products shown after a filter and the selected ones. */
    var productLists: Productlists? = null
    /**
     * Always set together with productLists in showList.
     */
    var selectedProductList: Productlists? = null
    var products: MutableList<Product>? = null
    var filteredList: List<Product>? = null
    var selectedProducts: MutableList<Product>? = mutableListOf()
    /**
     * Rebuilt from products by every showList.
     */
    private val productNumbers = ArrayList<String>()

    /** True while a change of this list is on its way to the server. */
    private var awaitingUpdate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyListDetailsBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Same store rule as MyListAdapter: "tirepros" in any letter case means green.
        if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = true)) {
            highlightColor = R.color.green
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A value that is not a Productlists leaves the title blank and the empty text shown.
        showList(mainViewModel.productListsLiveData.value as? Productlists)

        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.cartIcon.setOnClickListener(ClickHandler(this, 0))
        binding.addListOption.setOnClickListener(ClickHandler(this, 1))
        binding.addToCartButton.setOnClickListener(ClickHandler(this, 3))
        binding.searchIcon.setOnClickListener(ClickHandler(this, 4))
        binding.selectButton.setOnClickListener(ClickHandler(this, 5))
        binding.cancelSelectButton.setOnClickListener(ClickHandler(this, 6))
        binding.scanButton.setOnClickListener(ClickHandler(this, 7))
        binding.addProductButton.setOnClickListener(ClickHandler(this, 9))
        binding.optionsToggle.setOnClickListener(ClickHandler(this, 10))
        binding.editOption.setOnClickListener(ClickHandler(this, 11))
        binding.secondaryOption.setOnClickListener(ClickHandler(this, 12))
        binding.newListOption.setOnClickListener(ClickHandler(this, 13))
        binding.deleteItemsButton.setOnClickListener { confirmDelete("item") }
        binding.deleteListButton.setOnClickListener { confirmDelete("list") }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands a new observer its latest value at once; since awaitingUpdate starts
        // false, a result left from an earlier save is ignored.
        viewModelLazy.value.repository.listResult.observe(viewLifecycleOwner) { result ->
            if (!awaitingUpdate) return@observe
            when (result) {
                is NetworkResult.Loading -> binding.progressBar.show()
                is NetworkResult.Success -> {
                    // Cleared on each outcome, so later values are ignored until createList sets
                    // it again.
                    awaitingUpdate = false
                    binding.progressBar.hide()
                    // The added part number is cleared only after the server accepts it.
                    binding.productNumberInput.setText("")
                    // A success without a list keeps the current rows.
                    result.data?.productlist?.let { showList(it) }
                    showSnackBar("List updated")
                }
                is NetworkResult.Error -> {
                    awaitingUpdate = false
                    binding.progressBar.hide()
                    showError(result.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A barcode scanned on the barcode screen comes back through the stored preference.
        val prefs = sharedPrefManager.sharedPreferences
        // Removed after use, so the same code is not filled in again on the next resume.
        prefs.getString(SharedPrefManager.KEY_BARCODE_NUMBER, null)?.let {
            binding.productNumberInput.setText(it)
            prefs.edit().remove(SharedPrefManager.KEY_BARCODE_NUMBER).apply()
        }
    }

    /** Shows [list] (null keeps the current one) with all its products. */
    private fun showList(list: Productlists?) {
        if (list != null) {
            productLists = list
            selectedProductList = list
            // Null products become an empty list.
            products = list.products.orEmpty().toMutableList()
        }
        binding.listTitle.text = productLists?.name
        productNumbers.clear()
        products?.forEach { productNumbers.add(it.atdproductnumber) }
        // Every showList clears the selection, including the redraw after a server update.
        selectedProducts?.clear()
        // Resets any filter to all products.
        filteredList = products?.toList()
        updateList(filteredList.orEmpty())
    }

    /** Shows [list] as the rows. */
    fun updateList(list: List<Product>) {
        // A new adapter takes the old one's selection mode; on the first call, no adapter exists
        // yet.
        val selectionMode = this::adapter.isInitialized && adapter.selectionMode
        // The lambda reads selectedProducts at each bind, so redrawn rows show the current
        // selection. The rows list is a new list of the same Product objects.
        adapter = MyListDetailsAdapter(
            list.toMutableList(),
            ::onProductClick,
            ::onItemChanged,
            ::onQuantityUpdated
        ) { selectedProducts?.contains(it) == true }
        adapter.selectionMode = selectionMode
        binding.recyclerView.adapter = adapter
        // Also shown when a filter matches nothing.
        if (list.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
    }

    private fun onProductClick(product: Any) {
        // A tap only copies the product number into the field.
        binding.productNumberInput.setText((product as Product).atdproductnumber)
    }

    private fun onItemChanged(count: Int, totalQuantity: Int, product: Any?, checked: String) {
        // Only Product values change the selection: "true" adds it once, "false" removes it, and
        // "" (a quantity change) leaves it as is. A null selectedProducts is never changed.
        val item = product as? Product ?: return
        if (checked == "true") {
            if (selectedProducts?.contains(item) == false) selectedProducts?.add(item)
        } else if (checked == "false") {
            selectedProducts?.remove(item)
        }
    }

    /**
     * The row holds the same Product object as products, so the quantity stays until the next
     * showList replaces them.
     */
    private fun onQuantityUpdated(quantity: Int, product: Any) {
        (product as Product).quantity = quantity
    }

    /** Keeps the products whose number, brand or style contains [text]. */
    fun filterByText(text: String) {
        // Always filters the full products, not the last result. Empty text keeps every product,
        // and "12" keeps number "AB1234".
        filteredList = products.orEmpty().filter {
            it.atdproductnumber.contains(text, ignoreCase = true) ||
                it.brand.orEmpty().contains(text, ignoreCase = true) ||
                it.style.orEmpty().contains(text, ignoreCase = true)
        }
        updateList(filteredList.orEmpty())
    }

    /** The part-number field's hint for the chosen add option, "list" or "item"; the field adds a product either way. */
    fun handleAddType(type: String) {
        binding.productNumberInput.hint = if (type == "list") "List name" else "Part number"
    }

    /** The product numbers of this list. */
    fun getProductNumbers(): List<String> = productNumbers

    /** Adds the product typed (or scanned) in the part-number field to this list on the server. */
    fun createList() {
        val number = binding.productNumberInput.text.toString().trim()
        val list = productLists
        // A missing list shows the same message as an empty number.
        if (number.isEmpty() || list == null) {
            showError("Enter a part number")
            return
        }
        // The shown list is not changed here; the new product, with quantity 1, appears only when
        // the server's answer is drawn.
        val updated = list.copy(products = list.products.orEmpty() + Product(atdproductnumber = number, quantity = 1))
        // Set before the request, so its Loading already shows the progress bar.
        awaitingUpdate = true
        // Sends the location number, the list name and the list with the product appended.
        viewModelLazy.value.updateMyList(
            sharedPrefManager.getLocationNumber().toString(),
            list.name.toString(),
            MyListResponse(productlist = updated)
        )
    }

    fun showQuantityExceeded() {
        // Hidden in case a request left it showing.
        binding.progressBar.hide()
        showError("The quantity is more than is available for pickup")
    }

    fun startBarcodeActivity(intent: Intent) {
        startActivity(intent)
    }

    /** Runs after an item was deleted (called off the main thread). */
    fun deleteItemCompleted() {
        // Skipped when the fragment has no activity; the view check skips a view already destroyed
        // by the time this runs.
        activity?.runOnUiThread {
            if (view != null) {
                // The filter is reset to all products.
                filteredList = products?.toList()
                updateList(filteredList.orEmpty())
            }
        }
    }

    /** The deleted list is gone: back to the lists. */
    fun onListDeleted() {
        showSnackBar("List Successfully Deleted")
        // Back to the screen that opened this one.
        findNavController().popBackStack()
    }

    /** Asks before deleting the items ("item") or the whole list ("list"). */
    private fun confirmDelete(type: String) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.text_input_layout)
        // Reuses a shared text-input dialog layout; its text field is not needed here.
        dialog.findViewById<EditText>(R.id.searchTextField)!!.hide()
        dialog.findViewById<TextView>(R.id.permissionHeading)!!.text = if (type == "list") "Delete List" else "Delete Items"
        dialog.findViewById<TextView>(R.id.permissionDescription)!!.text =
            if (type == "list") "Delete the list ${productLists?.name}?" else "Delete the items of this list?"
        val cancel = dialog.findViewById<TextView>(R.id.hmotBtn)!!
        val delete = dialog.findViewById<TextView>(R.id.listBtn)!!
        cancel.text = "Cancel"
        delete.text = "Delete"
        cancel.setTextColor(ContextCompat.getColorStateList(requireActivity(), highlightColor))
        delete.setTextColor(ContextCompat.getColorStateList(requireActivity(), highlightColor))
        // Lets only the layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancel.setOnClickListener(DialogDismissClickListener(dialog, 0))
        // The delete runs in MyListActionListener, given the type and the dialog.
        delete.setOnClickListener(MyListActionListener(this, type, dialog, 0))
        dialog.show()
    }
}
