/*
 * Exercises the product area: the products home, reached from the home tab, and the seven category
 * screens that its tab strip opens. `openProducts` seeds cart documents, launches signed in and
 * opens the products screen. `openCategory` and `tab` lay out horizontal strips wide enough to tap
 * any position, and `row` does the same for vertical lists. `dialog` finds the newest picker of a
 * type in the activity, the tab host or the current screen. `pickServerBrand` chooses the first
 * offered brand. The search tests fill a screen's pickers and fields and assert through `listed`
 * which product numbers the results screen holds.
 */
package com.syretor.atdmobileapp.product

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.AppTestBase
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.product.ProductFragment
import com.syretor.atdmobileapp.ui.product.TubesAndFlapsFragment
import com.syretor.atdmobileapp.ui.product.tirerepair.TireRepairFragment
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesFragment
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesTypeFragment
import com.syretor.atdmobileapp.ui.product.wheels.WheelsFragment
import com.syretor.atdmobileapp.ui.product.supplies.SuppliesTypeFragment
import com.syretor.atdmobileapp.ui.product.tires.SeasonalDesignationFragment
import com.syretor.atdmobileapp.ui.product.tires.SpeedRatingFragment
import com.syretor.atdmobileapp.ui.product.tires.TireTypesFragment
import com.syretor.atdmobileapp.ui.product.tires.TiresSearch
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearchResultsFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.OtherBrandsAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.PreferredBrandsAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.SelectWeelTypeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The product home and its seven category screens, reached from the home tab's "Products" link. */
class ProductTest : AppTestBase() {
    /**
     * Assigned by `openProducts`, so every test must call that first.
     */
    private lateinit var activity: MainActivity

    private fun host(): NavHostFragment = tabHost(activity)

    private fun nav(): NavController = host().navController
    private fun screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * Arguments of the current back stack entry; `!!` fails when the destination got none.
     */
    private fun args() = nav().currentBackStackEntry!!.arguments!!
    /**
     * The activity-scoped view model, where the tire pickers leave their selections.
     */
    private fun mainViewModel() = ViewModelProvider(activity)[MainViewModel::class.java]
    private fun <T : View> view(id: Int, f: Fragment = screen()): T = f.requireView().findViewById(id)

    private fun click(id: Int, f: Fragment = screen()) {
        view<View>(id, f).performClick()
        idle(500)
    }

    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Starts signed in as jdoe at 1001 and opens the products screen from the home tab's link. */
    private fun openProducts(vararg carts: Cart): ProductFragment {
        // Writes the carts under the fixed ids c0, c1 and so on before the launch, so the badge
        // counts them from the start.
        carts.forEachIndexed { i, cart -> FirebaseFirestore.getInstance().collection("cart").document("c$i").set(cart) }
        storeSession()
        activity = launch().get()
        idle(3000)
        activity.findViewById<View>(R.id.products_text).performClick()
        idle(2500)
        // The cast fails the test if the link opened some other screen.
        return screen() as ProductFragment
    }

    /** Opens a category from the products screen's tab strip (0 Tires ... 6 Tools). */
    private fun openCategory(position: Int): Fragment {
        tab(view(R.id.categoriesRecyclerView), position)
        return screen()
    }

    private fun tab(list: RecyclerView, position: Int) {
        // An exact width of 8000 lays out every tab of a horizontal strip, so the view holder for
        // any position exists; without it, off-screen tabs give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 8000, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1000)
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // A tall AT_MOST height lets a vertical list lay out all its rows before one is fetched by
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Searches the activity, then the tab host, then the current screen; `last()` takes the latest
     * match in that order and throws when there is none.
     */
    private inline fun <reified T : DialogFragment> dialog(): T =
        (activity.supportFragmentManager.fragments + host().childFragmentManager.fragments + screen().childFragmentManager.fragments)
            .filterIsInstance<T>().last()

    /** Picks the first brand the server offers in the open brand picker and applies; returns its name. */
    private fun pickServerBrand(): String {
        idle(1000)
        val picker = dialog<TiresBrandFragment>()
        val list = picker.binding!!.otherBrandsRecyclerView
        // The name is read before the tap, so the caller can match it against the field the picker
        // fills.
        val brand = (list.adapter as OtherBrandsAdapter).visibleBrands.first()
        (row(list, 0) as OtherBrandsAdapter.NestedViewHolder).binding.rootLayout.performClick()
        picker.binding!!.applyButton.performClick()
        idle(500)
        return brand
    }

    /** The products the results screen lists once its search has answered. */
    private fun listed(): List<String> {
        idle(2000)
        assertEquals(R.id.keywordSearchResultsFragment, nav().currentDestination!!.id)
        // Reads the fragment's loaded list directly rather than its rows.
        return (screen() as KeywordSearchResultsFragment).productList.map { it.atdproductnumber }
    }

    /**
     * The product number follows the quantity: quantity 2 gives TR10002.
     */
    private fun cart(user: String, location: String, quantity: Int) =
        Cart(title = "T", atdproductnumber = "TR1000$quantity", quantity = quantity, userName = user, locationNumber = location)

    @Test
    fun productHomeShowsCartBadgeAndEachTabOpensItsScreen() {
        val home = openProducts(cart("jdoe", "1001", 2), cart("jdoe", "1001", 3), cart("msmith", "1001", 7))
        // Only jdoe's carts count, 2 + 3 = 5; msmith's 7 is left out.
        assertEquals("5", home.binding.badgeCount.text.toString())
        val screens = listOf(
            R.id.tiresFragment, R.id.wheelsFragment, R.id.wheelAccessoriesFragment, R.id.suppliesFragment,
            R.id.tubesAndFlapsFragment, R.id.tireRepairFragment, R.id.toolsFragment
        )
        // The strip positions match the list order; after each check, the action returns to the
        // products screen for the next tab.
        screens.forEachIndexed { position, destination ->
            openCategory(position)
            assertEquals(destination, nav().currentDestination!!.id)
            nav().navigate(R.id.action_home_to_products)
            idle(500)
        }
        click(R.id.tiresButton)
        assertEquals(R.id.tiresFragment, nav().currentDestination!!.id)
        // Selecting the local item from the tires screen returns the tab to the products screen.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.local
        idle(500)
        assertTrue(screen() is ProductFragment)
    }

    @Test
    fun backAfterLeavingACategoryReturnsHome() {
        openProducts()
        openCategory(0)
        // The screen's back button returns to the products screen; the system back then goes on
        // home.
        click(R.id.backButton)
        assertEquals(R.id.fragmentProduct, nav().currentDestination!!.id)
        // the tires screen's back handling ends with its view
        activity.onBackPressedDispatcher.onBackPressed()
        idle(500)
        assertEquals(R.id.home_screen, nav().currentDestination!!.id)
    }

    @Test
    fun tabStripsMoveBetweenCategories() {
        openProducts()
        openCategory(0)
        // from each screen's own strip to the next category, round to the tires again
        listOf(
            R.id.titlesRecyclerView to R.id.wheelsFragment, R.id.topTitlesList to R.id.wheelAccessoriesFragment,
            R.id.topTitlesRecyclerView to R.id.suppliesFragment, R.id.titlesRecyclerView to R.id.tubesAndFlapsFragment,
            R.id.recyclerView to R.id.tireRepairFragment, R.id.categoriesRecyclerView to R.id.toolsFragment
        ).forEachIndexed { i, (strip, destination) ->
            tab(view(strip), i + 1)
            assertEquals(destination, nav().currentDestination!!.id)
        }
        // From the tools screen, position 0 of that strip goes back to tires.
        tab(view(R.id.titlesRecyclerView), 0)
        assertEquals(R.id.tiresFragment, nav().currentDestination!!.id)
    }

    @Test
    fun tiresSizeSearchNeedsFourCharactersAndOpensTheResults() {
        openProducts(cart("jdoe", "1001", 4))
        val tires = openCategory(0)
        assertEquals("4", view<TextView>(R.id.cartBadge).text.toString())
        click(R.id.cartButton)
        assertEquals(R.id.cartFragment, nav().currentDestination!!.id)
        nav().popBackStack()
        idle(500)
        // Three characters are too few, so the search sheet does not open.
        type(R.id.searchEditText, "225")
        click(R.id.searchIcon)
        assertNull(tires.childFragmentManager.findFragmentByTag("TiresSearch"))

        // Seven characters open the sheet, which carries the term over.
        type(R.id.searchEditText, "2254518")
        click(R.id.searchIcon)
        val sheet = tires.childFragmentManager.findFragmentByTag("TiresSearch") as TiresSearch
        assertEquals("2254518", sheet.binding!!.termText.text.toString())
        sheet.binding!!.searchButton.performClick()
        // the size narrows the criteria search: 225/45R18, not 255/40R18
        assertEquals(listOf("TR10004"), listed())
        // The typed size also reaches the results screen as its keyword argument.
        assertEquals("2254518", args().getString("keyword"))
    }

    @Test
    fun tiresPickersNarrowTheSearch() {
        openProducts()
        val tires = openCategory(0)
        click(R.id.typeText)
        val types = dialog<TireTypesFragment>()
        // The first radio sets Passenger and closes the picker.
        types.requireView().findViewById<RadioButton>(R.id.radioButton1).performClick()
        idle()
        assertEquals("Passenger", view<TextView>(R.id.typeText).text.toString())
        assertFalse(types.isAdded)

        type(R.id.searchEditText, "2155517")
        click(R.id.searchIcon)
        val sheet = tires.childFragmentManager.findFragmentByTag("TiresSearch") as TiresSearch
        sheet.binding!!.brandRow.performClick()
        idle(1000)
        // the location's PREFERRED_BRANDS setting, one brand an entry
        val preferred = dialog<TiresBrandFragment>().binding!!.preferredBrandsRecyclerView.adapter as PreferredBrandsAdapter
        assertEquals(listOf("Northline", "Meridian"), preferred.allBrands)
        val brand = pickServerBrand()
        assertTrue(sheet.binding!!.brandRow.text.toString().endsWith(brand))

        // speed rating T and the winter season: of the Passenger tires of that size and brand,
        // the winter one alone
        sheet.binding!!.speedRatingRow.performClick()
        idle()
        val speed = dialog<SpeedRatingFragment>()
        // This checkbox is speed rating T, as the view model shows below.
        speed.requireView().findViewById<View>(R.id.checkBox16).performClick()
        speed.requireView().findViewById<View>(R.id.applyButton).performClick()
        sheet.binding!!.seasonRow.performClick()
        idle()
        val seasons = dialog<SeasonalDesignationFragment>()
        // The last checkbox is the winter season.
        seasons.checkBoxes.last().performClick()
        seasons.requireView().findViewById<View>(R.id.btnApply).performClick()
        idle()
        assertEquals("T", mainViewModel().selectedSpeedRatings.value)

        sheet.binding!!.searchButton.performClick()
        assertEquals(listOf("TR10008"), listed())
    }

    @Test
    fun wheelsFiltersGoWithTheSearch() {
        openProducts()
        openCategory(1)
        val search = (screen() as WheelsFragment).binding.searchButtons.searchButton
        assertFalse(search.isEnabled)
        click(R.id.widthText)
        val widths = dialog<SelectWeelTypeDialogFragment>()
        val list = widths.binding!!.optionsRecyclerView
        // Rows 4 and 6 are widths 8 and 9, which the field shows joined by a comma.
        listOf(4, 6).forEach { row(list, it).itemView.findViewById<View>(R.id.radioButton).performClick() }
        widths.binding!!.applyButton.performClick()
        idle()
        assertEquals("8,9", view<TextView>(R.id.widthText).text.toString())
        // Diameter is enabled only once a width is chosen.
        assertTrue(view<View>(R.id.diameterText).isEnabled)
        click(R.id.diameterText)
        val diameters = dialog<SelectWeelTypeDialogFragment>()
        row(diameters.binding!!.optionsRecyclerView, 3).itemView.findViewById<View>(R.id.radioButton).performClick()
        diameters.binding!!.applyButton.performClick()
        idle()

        click(R.id.brandText)
        val patterns = dialog<SelectWeelTypeDialogFragment>()
        row(patterns.binding!!.optionsRecyclerView, 3).itemView.findViewById<View>(R.id.radioButton).performClick()
        // The bolt-pattern picker applies on the tap itself, with no Apply press.
        idle()
        assertEquals("5x114.3", view<TextView>(R.id.brandText).text.toString())
        // Search enables once width, diameter and bolt pattern are all set.
        assertTrue(search.isEnabled)

        // widths 8 or 9, diameter 18, bolt pattern 5x114.3
        search.performClick()
        assertEquals(listOf("WH20002"), listed())
    }

    @Test
    fun aWheelsResetLeavesTheEarlierDiameterAndBoltPatternOutOfTheSearch() {
        openProducts()
        openCategory(1)
        val buttons = (screen() as WheelsFragment).binding.searchButtons
        // Widths 8 and 9, as in the test above.
        fun pickWidths() {
            click(R.id.widthText)
            val widths = dialog<SelectWeelTypeDialogFragment>()
            listOf(4, 6).forEach { row(widths.binding!!.optionsRecyclerView, it).itemView.findViewById<View>(R.id.radioButton).performClick() }
            widths.binding!!.applyButton.performClick()
            idle()
        }
        pickWidths()
        click(R.id.diameterText)
        val diameters = dialog<SelectWeelTypeDialogFragment>()
        row(diameters.binding!!.optionsRecyclerView, 3).itemView.findViewById<View>(R.id.radioButton).performClick()
        diameters.binding!!.applyButton.performClick()
        idle()
        click(R.id.brandText)
        row(dialog<SelectWeelTypeDialogFragment>().binding!!.optionsRecyclerView, 3).itemView.findViewById<View>(R.id.radioButton).performClick()
        idle()

        // Reset reopens a picker, and its first row is chosen before the widths are picked again.
        buttons.resetButton.performClick()
        idle(500)
        row(dialog<SelectWeelTypeDialogFragment>().binding!!.optionsRecyclerView, 0).itemView.findViewById<View>(R.id.radioButton).performClick()
        idle()
        pickWidths()
        // widths 8 or 9 alone
        buttons.searchButton.performClick()
        // Sorted, because only which wheels come back is checked, not their order.
        assertEquals(listOf("WH20002", "WH20005"), listed().sorted())
    }

    @Test
    fun wheelAccessoriesSearchListsTheChosenTypeBrandAndPartNumber() {
        openProducts()
        openCategory(2)
        click(R.id.wheelTypeTextView)
        val types = dialog<WheelAccessoriesTypeFragment>()
        // The fifth radio is Lug Bolts.
        types.requireView().findViewById<RadioButton>(R.id.accessory_type_radio5).performClick()
        idle()
        assertEquals("Lug Bolts", view<TextView>(R.id.wheelTypeTextView).text.toString())
        click(R.id.brandTextView)
        val brand = pickServerBrand()
        assertEquals(brand, view<TextView>(R.id.brandTextView).text.toString())
        type(R.id.supplierNumberEditText, "HB-LB-M14")
        (screen() as WheelAccessoriesFragment)._binding!!.footer.firstImageView.performClick()
        assertEquals(listOf("WA41001"), listed())
    }

    @Test
    fun aTappedBrandShowsItsMarkAndKeepsItWhenTheListIsFiltered() {
        openProducts()
        openCategory(3)
        click(R.id.brandText)
        idle(1000)
        val picker = dialog<TiresBrandFragment>()
        // A row counts as marked when its image came from any resource other than the empty
        // checkbox.
        fun marked(list: RecyclerView) = shadowOf(row(list, 0).itemView.findViewById<ImageView>(R.id.nested_image).drawable).createdFromResId != R.drawable.checkbox_empty
        fun search(text: String) { picker.binding!!.searchBar.searchInput.setText(text); idle() }
        val preferred = picker.binding!!.preferredBrandsRecyclerView
        (row(preferred, 0) as PreferredBrandsAdapter.NestedViewHolder).binding.rootLayout.performClick()
        assertTrue(marked(preferred))
        search("Meridian")
        // Filtering to Meridian puts Meridian, which is unmarked, at row 0.
        assertFalse(marked(preferred))

        search("")
        val others = picker.binding!!.otherBrandsRecyclerView
        (row(others, 0) as OtherBrandsAdapter.NestedViewHolder).binding.rootLayout.performClick()
        assertTrue(marked(others))
        // Filtering to the second brand moves an unmarked brand to row 0; clearing the filter
        // brings back the marked one.
        search((others.adapter as OtherBrandsAdapter).visibleBrands[1])
        assertFalse(marked(others))
        search("")
        assertTrue(marked(others))
    }

    @Test
    fun suppliesTypeAndBrandGoWithTheSearch() {
        openProducts()
        openCategory(3)
        click(R.id.suppliesTypeText)
        // This radio sets Wheel Weights as the type.
        dialog<SuppliesTypeFragment>().binding!!.wheelWeightsRadioButton.performClick()
        idle()
        assertEquals("Wheel Weights", view<TextView>(R.id.suppliesTypeText).text.toString())
        click(R.id.brandText)
        assertEquals(pickServerBrand(), view<TextView>(R.id.brandText).text.toString())
        click(R.id.searchButton)
        assertEquals(listOf("WW90001"), listed())
    }

    @Test
    fun tubesAndFlapsSearchNeedsAPartNumber() {
        openProducts()
        openCategory(4)
        val search = (screen() as TubesAndFlapsFragment).binding.footer.firstImageView
        // With no part number, the search stays on the tubes and flaps screen.
        search.performClick()
        idle()
        assertEquals(R.id.tubesAndFlapsFragment, nav().currentDestination!!.id)

        click(R.id.brandDropdown)
        val brand = pickServerBrand()
        assertEquals(brand, view<TextView>(R.id.brandDropdown).text.toString())
        view<RadioButton>(R.id.radioTwo).performClick()
        type(R.id.supplierNumberInput, "HB-TUBE-1000")
        search.performClick()
        assertEquals(listOf("TF80001"), listed())
    }

    @Test
    fun tireRepairSearchIsEnabledByInputAndSendsTheCriteria() {
        openProducts()
        openCategory(5)
        val search = (screen() as TireRepairFragment).binding!!.productSearchButtons.secondTextView
        // Brand starts as All, so the search needs only the typed part number.
        assertEquals("All", view<TextView>(R.id.brandsTextView).text.toString())
        assertFalse(search.isEnabled)
        type(R.id.firstEditText, "x")
        // Search enables on any text and disables again when the field is emptied.
        assertTrue(search.isEnabled)
        type(R.id.firstEditText, "")
        assertFalse(search.isEnabled)

        // the typed supplier part number goes with the search
        type(R.id.firstEditText, "PP-PATCH-30")
        search.performClick()
        assertEquals(listOf("RP70002"), listed())
    }

    @Test
    fun toolsSearchSendsBrandAndPartNumber() {
        openProducts()
        openCategory(6)
        click(R.id.brandText)
        val brand = pickServerBrand()
        assertEquals(brand, view<TextView>(R.id.brandText).text.toString())
        // The brand and the part number together narrow the results to one tool.
        type(R.id.partNumberEditText, "HB-TW-150")
        click(R.id.searchButton)
        assertEquals(listOf("TL60001"), listed())
    }
}
