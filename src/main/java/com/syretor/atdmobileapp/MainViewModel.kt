/*
 * Holds state that screens share through one ViewModel instance: id selection sets, filter
 * options, the last search responses and many LiveData holders that one screen sets and another
 * observes. Hilt builds it with the application context, which it does not keep. The setters here
 * use setValue or plain assignment, so LiveData writes belong on the main thread and reach active
 * observers synchronously. Nothing is persisted, so all values are lost once the ViewModel is
 * cleared.
 */
package com.syretor.atdmobileapp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.models.myquotes.FilterOptionQuotes
import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.models.productsearch.FilterOptions
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.models.vehiclevisualizer.canberenderedObject
import com.syretor.atdmobileapp.utils.CalendarViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * Four independent sets that callers change in place; adding an id twice keeps one copy, and
     * clearSelections empties all four together.
     */
    val selectedIdsB: MutableSet<String> = mutableSetOf()
    val selectedIdsD: MutableSet<String> = mutableSetOf()
    val selectedIdsA: MutableSet<String> = mutableSetOf()
    val selectedIdsC: MutableSet<String> = mutableSetOf()
    /**
     * This plain list is separate from productsLiveData, and postProducts does not change it.
     */
    var products: List<Any> = emptyList()
    var filterOptions: FilterOptions = FilterOptions()
    var filterOptionsQuotes: FilterOptionQuotes = FilterOptionQuotes()
    /**
     * Both start as responses over empty lists, so readers get an empty result instead of null
     * before any search.
     */
    var keywordResponse: ProductByKeywordResponse = ProductByKeywordResponse(emptyList())
    var fitmentResponse: ProductByFitmentResponse = ProductByFitmentResponse(emptyList())
    // The quote's add-on lines being edited (AddOnsFragmentNew) and the add-ons a location offers.
    var itemList = arrayListOf<QuoteDetailResponseItem>()
    var addonList = arrayListOf<Addon>()
    val liveDataN = MutableLiveData<Any>()
    val liveDataO = MutableLiveData<Any>()
    val liveDataP = MutableLiveData<Any>()
    val liveDataQ = MutableLiveData<Any>()
    val productsLiveData = MutableLiveData<List<Any>>()
    val productListsLiveData = MutableLiveData<Any>()
    val liveDataT = MutableLiveData<Any>()
    val liveDataU = MutableLiveData<Any>()
    val liveDataV = MutableLiveData<Any>()
    val liveDataW = MutableLiveData<Any>()
    /**
     * It has no initial value, so MainActivity's observer does not fire until something first sets
     * it.
     */
    val preferenceChangedLiveData = MutableLiveData<Boolean>()
    val liveDataY = MutableLiveData<Any>()
    val liveDataZ = MutableLiveData<Any>()
    val liveDataA = MutableLiveData<Any>()
    var listB = arrayListOf<Any>()
    var listC = arrayListOf<Any>()
    var lastQuery: String = ""
    // Getter for search queries
    val searchQueryOrEmpty: String
        get() = searchQuery ?: ""
    /**
     * The value may be null and starts empty; searchQueryOrEmpty maps null to empty for readers.
     */
    var searchQuery: String? = ""
    val liveDataF = MutableLiveData<Any>()
    val liveDataG = MutableLiveData<Any>()
    var itemListH: List<Any> = ArrayList()
    val liveDataI = MutableLiveData<Any>()
    val liveDataJ = MutableLiveData<Any>()
    val liveDataK = MutableLiveData<Any>()
    val liveDataL = MutableLiveData<Any>()
    val flagLiveData = MutableLiveData<Boolean>()
    val liveDataN1 = MutableLiveData<Any>()
    val liveDataO1 = MutableLiveData<Any>()
    val liveDataP1 = MutableLiveData<Any>()
    val liveDataQ1 = MutableLiveData<Any>()
    val liveDataR1 = MutableLiveData<Any>()
    val liveDataS1 = MutableLiveData<Any>()
    val liveDataT1 = MutableLiveData<Any>()
    val liveDataU1 = MutableLiveData<Any>()
    val liveDataV1 = MutableLiveData<Any>()
    val liveDataW1 = MutableLiveData<Any>()
    val liveDataX1 = MutableLiveData<Any>()
    val liveDataY1 = MutableLiveData<Any>()
    val liveDataZ1 = MutableLiveData<Any>()
    /**
     * Typed as a Set, so postSelectedProductIDs drops duplicate ids.
     */
    val liveDataA0 = MutableLiveData<Set<Any>>()
    val liveDataB0 = MutableLiveData<Any>()
    val liveDataC0 = MutableLiveData<Int>()
    /**
     * This is the same LiveData object as liveDataC0, not a copy, so a value set through either
     * name reaches observers of both.
     */
    val liveDataD0: MutableLiveData<Int> = liveDataC0

    /**
     * Only the four id sets are emptied; filters, search text and LiveData values keep their
     * state.
     */
    fun clearSelections() {
        selectedIdsB.clear()
        selectedIdsD.clear()
        selectedIdsA.clear()
        selectedIdsC.clear()
    }

    /**
     * Sets productListsLiveData; observers are notified at once.
     */
    fun postProductLists(lists: Productlists) {
        productListsLiveData.setValue(lists)
    }

    fun updateFilterOptions(items: FilterOptions) {
        // Only the reference is stored, so later changes made to the passed object show through
        // this field.
        this.filterOptions = items
    }

    fun updateFilterOptionsQuotes(items: FilterOptionQuotes) {
        this.filterOptionsQuotes = items
    }
    fun postFlag(flag: Boolean) {
        this.flagLiveData.setValue(flag)
    }
    fun postProducts(products: List<Any>) {
        this.productsLiveData.setValue(products)
    }

    // Vehicle selection dialogs
    val yearLiveData = MutableLiveData<String>()
    val makeLiveData = MutableLiveData<String>()
    val modelLiveData = MutableLiveData<String>()
    val trimLiveData = MutableLiveData<String>()
    val selectedOESizeLiveData = MutableLiveData<String>()
    val selectedState = MutableLiveData<String>()

    fun setTrim(trim: String) {
        trimLiveData.value = trim
    }

    // Product search pickers
    val categoryLiveData = MutableLiveData<String>()
    val sizeLiveData = MutableLiveData<String>()
    val typeLiveData = MutableLiveData<String>()
    val suppliesTypeLiveData = MutableLiveData<String>()
    val wheelAccessoryTypeLiveData = MutableLiveData<String>()
    val selectedSpeedRatings = MutableLiveData<String>()
    val selectedSeasonalDesignations = MutableLiveData<String>()
    val searchText = MutableLiveData<String>()
    val searchKeyword = MutableLiveData<String>()
    val sortOption = MutableLiveData<String>()
    /**
     * These are plain lists, so changing them notifies no observer.
     */
    val primaryFilters = arrayListOf<String>()
    val secondaryFilters = arrayListOf<String>()
    val filtersUpdated = MutableLiveData<Boolean>()

    fun clearFilters() {
        // filtersUpdated and the search LiveData keep their values.
        primaryFilters.clear()
        secondaryFilters.clear()
    }

    fun resetSearch() {
        // The query goes back to empty, not null, and lastQuery is left as it was.
        searchQuery = ""
    }

    /**
     * The destination id a product screen was opened from.
     */
    fun postFragmentDestination(destinationId: Int) {
        liveDataC0.setValue(destinationId)
    }

    fun postSelectedProductIDs(ids: List<Any>) {
        // Duplicates collapse when the list becomes a set, so [a, b, a] is delivered as {a, b}.
        liveDataA0.setValue(ids.toSet())
    }

    // Cart and checkout
    val placeOrderLiveData = MutableLiveData<PlaceOrder>()
    val hasPlaceOrderData = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<String>()
    val cartClosed = MutableLiveData<Boolean>()
    val refreshCartCount = MutableLiveData<Boolean>()
    val calendarViewType = MutableLiveData<CalendarViewType>()

    fun setCalendarViewType(type: CalendarViewType) {
        calendarViewType.value = type
    }

    // Quotes
    val openProductSearch = MutableLiveData<Boolean>()
    val addonsUpdated = MutableLiveData<Boolean>()
    val selectedAddonLiveData = MutableLiveData<ArrayList<Addon>?>()

    /**
     * The quote filter's selections, keyed by filter name.
     */
    val filterDropDownSelection: MutableLiveData<Any>
        get() = liveDataT

    /**
     * The map goes into liveDataT, the same object filterDropDownSelection returns, and observers
     * receive it as Any and must cast it back to HashMap<String, String>.
     */
    fun sendLiveDataT2(selection: HashMap<String, String>) {
        liveDataT.setValue(selection)
    }

    fun setSelectedAddon(addons: ArrayList<Addon>?) {
        // Null is allowed and reaches observers as null, which differs from an empty list.
        selectedAddonLiveData.value = addons
    }

    // Product and visualizer
    val selectedProductLiveData = MutableLiveData<Product>()
    val tireProductList = MutableLiveData<List<Product>>()
    val wheelProductList = MutableLiveData<List<Product>>()
    val tireFilters = MutableLiveData<List<FilterItem>>()
    val wheelFilters = MutableLiveData<List<FilterItem>>()
    var tireSizeItems = ArrayList<FilterItem>()
    var wheelDiameterItems = ArrayList<FilterItem>()
    val possibleTypes = MutableLiveData<List<canberenderedObject>>()
    val renderableTypes = MutableLiveData<List<canberenderedObject>>()
    val renderedObjectsLiveData = MutableLiveData<List<canberenderedObject>>()

    // Search results: the pickers' and the filter dialog's choices, each observed by the results
    // screen. The size carries the shown text first and the size value last.
    val selectedPositionLiveData = MutableLiveData<String>()
    val selectedSizeLiveData = MutableLiveData<List<String>>()
    val selectedValueLiveData = MutableLiveData<String>()
    val filterSelectionCount = MutableLiveData<String>()

}
