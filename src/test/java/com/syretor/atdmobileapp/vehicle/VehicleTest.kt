/*
 * Tests the vehicle search steps, the licence plate and VIN lookups, vehicle results, the camera
 * scanners and the barcode search against the mock backend under Robolectric. A @Before registers
 * one back camera so that CameraX can bind, but no frames arrive, so the tests pass StandInFrame
 * objects straight to PlateAnalyzer or BarcodeAnalyzer and tell FirebaseVisionTextRecognizer which
 * text to report. Scanner activities are built from the intent the app last started, and the tests
 * resume main to bring it back to the front after a scanner finishes. Every request taken from the
 * server is kept in sent so that paths and bodies can be checked later. answering and failing wrap
 * the current dispatcher, so several overrides stack.
 */
package com.syretor.atdmobileapp.vehicle

import android.Manifest
import android.app.Application
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.syretor.atdmobileapp.AppTestBase
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.ui.barcode.BarcodeSearchFragment
import com.syretor.atdmobileapp.ui.licenceplate.LicencePlateFragment
import com.syretor.atdmobileapp.ui.licenceplate.OCRLicencePlate
import com.syretor.atdmobileapp.ui.licenceplate.PlateAnalyzer
import com.syretor.atdmobileapp.ui.vehicle.VehicleSearch
import com.syretor.atdmobileapp.ui.vin.BarcodeAnalyzer
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment
import com.syretor.atdmobileapp.ui.vin.VINFragment
import com.syretor.atdmobileapp.utils.SharedPrefManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.concurrent.TimeUnit

/** Vehicle search, licence plate, VIN and vehicle results; the camera scans and barcode search. */
class VehicleTest : AppTestBase() {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * This reads main each time it is used, so after main.recreate() it returns the new activity
     * instance rather than the destroyed one.
     */
    private val activity get() = main.get()
    /**
     * takeRequest removes requests from the server's queue, so they are kept here for repeated
     * paths() calls and for reading bodies again.
     */
    private val sent = mutableListOf<RecordedRequest>()

    /** The device's back camera as Robolectric's camera service offers it: CameraX binds to it; it gives no frames. */
    @Before
    fun backCamera() {
        // Each listed format gets the same three output sizes.
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // the camera service's own formats: implementation-defined (PRIVATE), YUV_420_888, blob (JPEG)
        for (format in listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) {
            for (size in listOf(Size(1920, 1080), Size(640, 480), Size(320, 240))) sizes.addOutputSize(format, size)
        }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Values are written through the Robolectric shadow because CameraCharacteristics offers
        // no setters.
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        }
        // Registered as camera "0" before each test launches anything, so CameraX finds it
        // whenever a screen binds.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @After
    fun closeCamera() {
        // Clears the recognized text so that text from one test does not carry into the next.
        FirebaseVisionTextRecognizer.setRecognizedText(null)
        // shutdown returns a future; idling in steps lets queued work run until it completes, so
        // the next test starts with the provider closed.
        val closed = ProcessCameraProvider.shutdown()
        while (!closed.isDone) idle(100)
    }

    private fun start() {
        // The session is stored before launch so the activity starts with it.
        storeSession()
        main = launch()
        idle(3000)
    }

    private fun nav(): NavController = tabHost(activity).navController

    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's use,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T = tabHost(activity).childFragmentManager.primaryNavigationFragment as T

    /**
     * These are the arguments of the current back stack entry, which is the bundle the last
     * navigation passed; !! throws if there are none.
     */
    private fun arguments() = nav().currentBackStackEntry!!.arguments!!

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes every nested child manager, so a picker dialog shown from a child fragment is still
     * found by its tag.
     */
    private fun managers(fm: FragmentManager): List<FragmentManager> = listOf(fm) + fm.fragments.flatMap { managers(it.childFragmentManager) }

    /** Taps the row reading [text] in the picker dialog shown under [tag]. */
    private fun pick(tag: String, text: String) {
        // firstNotNullOf throws if no manager holds a fragment under the tag, which fails the
        // test.
        val picker = managers(activity.supportFragmentManager).firstNotNullOf { it.findFragmentByTag(tag) }
        val list = views(picker.requireView()).filterIsInstance<RecyclerView>().first()
        // An exact height of 5000 px lays out many rows at once, and only rows that are laid out
        // exist as views to search.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        var row: View = views(list).filterIsInstance<TextView>().first { it.text.toString() == text }
        // The matching text view usually has no listener of its own, so this climbs to the first
        // clickable ancestor, the row itself. It throws if no ancestor has a listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle(1000)
    }

    /** The paths the app asked the backend for, oldest first. */
    private fun paths(): List<String> {
        // A 10 ms timeout returns null once the queue is empty, and the elvis break ends the loop;
        // each call appends only the newly arrived requests.
        while (true) sent += backend.server.takeRequest(10, TimeUnit.MILLISECONDS) ?: break
        return sent.map { it.path!! }
    }

    private fun body(path: String): JsonObject {
        paths()
        // clone() reads a copy of the body buffer, so the same request can be parsed again. last
        // picks the most recent request whose full path, including any query, equals the argument.
        return JsonParser.parseString(sent.last { it.path == path }.body.clone().readUtf8()).asJsonObject
    }

    /** From now on the backend answers requests under [path] with [status] and [body]. */
    private fun answering(path: String, body: String, status: Int = 200) {
        // The current dispatcher is captured before it is replaced, and every request that does
        // not match the prefix goes to it. Two answering calls therefore both take effect, and
        // only requests made afterwards are affected.
        val served = backend.server.dispatcher
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith(path)) MockResponse().setResponseCode(status).setBody(body) else served.dispatch(request)
        }
    }

    /** From now on the backend answers requests under [path] with a server error. */
    private fun failing(path: String) = answering(path, "{}", 500)

    /** Home tab → Shop Online: the vehicle search. */
    private fun openVehicleSearch(): VehicleSearch {
        start()
        activity.findViewById<View>(R.id.shop_online_text).performClick()
        idle(1000)
        assertEquals(R.id.vehicleSearchFragment, nav().currentDestination?.id)
        return screen()
    }

    private fun openLicencePlate(): LicencePlateFragment {
        openVehicleSearch().binding.licencePlateLink.performClick()
        idle(1000)
        return screen()
    }

    private fun openVin(): VINFragment {
        openVehicleSearch().binding.vinLink.performClick()
        idle(1000)
        return screen()
    }

    /** Home → My Lists → scan: the barcode search. */
    private fun openBarcodeSearch(): BarcodeSearchFragment {
        start()
        // Navigates straight to the lists destination instead of tapping the tab.
        nav().navigate(R.id.myListsFragment2)
        idle(1000)
        activity.findViewById<View>(R.id.my_list_scan_button).performClick()
        idle(1000)
        assertEquals(R.id.barcodeSearchFragment, nav().currentDestination?.id)
        return screen()
    }

    /**
     * The order is year, make, model, trim and OE size, the same order the assertions use.
     */
    private fun VehicleSearch.fields() = with(binding) { listOf(yearInput, makeInput, modelInput, trimInput, oeSizeInput).map { it.text.toString() } }

    /**
     * Granted on the application's shadow; a scan button tapped before this only asks for the
     * permission and starts no scanner.
     */
    private fun grantCamera() = shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)

    /** Reads [text] in the next camera frame of the plate scanner started last and taps the overlay to use it. */
    private fun scanPlate(text: String) {
        // nextStartedActivity takes the intent off the shadow's queue, so each scan needs its own
        // start.
        val scanner = Robolectric.buildActivity(OCRLicencePlate::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        FirebaseVisionTextRecognizer.setRecognizedText(text)
        // The rotation of 90 matches the SENSOR_ORIENTATION registered in backCamera.
        val frame = StandInFrame(640, 480, ByteArray(640 * 480) { 0x60 }, rotation = 90)
        PlateAnalyzer(scanner).analyze(frame)
        idle()
        // The analyzer must close each frame; CameraX's ImageAnalysis delivers no further frames
        // until the current one is closed.
        assertTrue(frame.closed)
        // Tapping the overlay uses the text read and finishes the scanner.
        scanner.findViewById<View>(R.id.overlay).performClick()
        assertTrue(scanner.isFinishing)
        // Pause and resume bring main back to the front, as happens when the scanner closes, and
        // the field is read after this.
        main.pause().resume()
        idle()
    }

    // ---------------------------------------------------------------- vehicle search, plate, VIN

    @Test
    fun vehicleSearchTakesEachStepFromTheServerAndOpensTheProductsThatFit() {
        val search = openVehicleSearch()
        search.binding.yearInput.performClick()
        idle()
        // Picks 2019 in the year picker; the make and model then need no picker of their own (see
        // the comment that follows).
        pick("YearFragment", "2019")
        // 2019 has one make and one model: chosen by themselves; its two trims open the trim picker
        pick("TrimFragment", "SE")
        assertEquals(listOf("2019", "Toyota", "Camry", "SE", "235/45R18"), search.fields())
        val stored = prefs()
        // The choices are also written to preferences, where the later screens read the vehicle.
        assertEquals(listOf("2019", "Toyota", "Camry", "SE", "235/45R18"), listOf(stored.getYear(), stored.getMake(), stored.getModel(), stored.getTrim(), stored.getSelectedOESize()))
        search.binding.searchButton.performClick()
        idle(1000)
        // Parses the most recent product-by-fitment request body.
        val request = body("/rs/3_6/fitment/product-by-fitment")
        assertEquals("1001", request.get("locationnumber").asString)
        assertEquals("SE", request.getAsJsonObject("vehicle").get("trim").asString)
        assertEquals(R.id.keywordSearchResultsFragment, nav().currentDestination?.id)
        assertEquals("Search_Fitment", arguments().getString("categoryType"))
        assertFalse(arguments().getBoolean("isStaggeredFitment"))
    }

    @Test
    fun aVehicleWithOneChoiceAtEachStepIsChosenByItselfAndItsStaggeredFitmentReachesTheResults() {
        val search = openVehicleSearch()
        search.binding.yearInput.performClick()
        idle()
        // Every step of 2018 has a single choice, so the year alone fills all fields, including
        // the front and rear staggered size.
        pick("YearFragment", "2018")
        assertEquals(listOf("2018", "BMW", "3 Series", "330i", "F 225/45R18 - R 255/40R18"), search.fields())
        search.binding.searchButton.performClick()
        idle(1000)
        assertTrue(arguments().getBoolean("isStaggeredFitment"))
    }

    @Test
    fun eachPickerOpenWhenTheActivityIsRecreatedStillTakesTheChoice() {
        // Two makes and two models make those pickers open; with one choice each they would be
        // skipped, as in the test above.
        answering("/rs/3_6/fitment/make", """{"makes": ["Ford", "Toyota"]}""")
        answering("/rs/3_6/fitment/model", """{"models": ["Camry", "Corolla"]}""")
        openVehicleSearch().binding.yearInput.performClick()
        idle()
        listOf("YearFragment" to "2019", "MakeFragment" to "Toyota", "ModelFragment" to "Camry", "TrimFragment" to "SE").forEach { (picker, choice) ->
            main.recreate()
            idle(1000)
            pick(picker, choice)
        }
        // The screen is looked up again because the instance from before the recreations was
        // destroyed.
        assertEquals(listOf("2019", "Toyota", "Camry", "SE", "235/45R18"), screen<VehicleSearch>().fields())
    }

    @Test
    fun aTrimsAnswerWithoutTrimsLeavesTheSearchUsable() {
        // An empty answer for trims is expected to leave the trim empty without leaving the
        // screen.
        answering("/rs/3_6/fitment/trim", "{}")
        val search = openVehicleSearch()
        search.binding.yearInput.performClick()
        idle()
        pick("YearFragment", "2019")
        // Only the first four fields are checked; the OE size is left unchecked when no trim is
        // chosen.
        assertEquals(listOf("2019", "Toyota", "Camry", ""), search.fields().take(4))
        assertEquals(R.id.vehicleSearchFragment, nav().currentDestination?.id)
    }

    @Test
    fun aFailedVehicleStepShowsItsError() {
        failing("/rs/3_6/fitment/year")
        openVehicleSearch()
        // The year request fails as soon as the search opens, and the test expects this toast.
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLicencePlateAndItsStateFindTheVehicleAndItsProducts() {
        val plate = openLicencePlate()
        plate.binding.licencePlateEditText.setText("BMR330")
        plate.binding.stateInput.performClick()
        idle()
        pick("StatesFragment", "Texas")
        assertEquals("Texas", plate.binding.stateInput.text.toString())
        plate.binding.searchButton.performClick()
        idle(1000)
        // The state name Texas goes into the path as TX, followed by the plate text.
        assertTrue("/rs/3_6/fitment/vehicle-by-license-plate/TX/BMR330" in paths())
        assertEquals(R.id.vehicleSearchFragment, nav().currentDestination?.id)
        val vehicle = screen<VehicleSearch>()
        // The plate lookup fills the vehicle search fields and returns to that screen.
        assertEquals(listOf("2018", "BMW", "3 Series", "330i", "F 225/45R18 - R 255/40R18"), vehicle.fields())
        vehicle.binding.searchButton.performClick()
        idle(1000)
        assertEquals(R.id.keywordSearchResultsFragment, nav().currentDestination?.id)
        assertEquals("Search_LP", arguments().getString("categoryType"))
    }

    @Test
    fun anUnknownPlateOrAFailedLookupShowsThePlateError() {
        val plate = openLicencePlate()
        plate.binding.stateInput.performClick()
        idle()
        pick("StatesFragment", "Texas")
        plate.binding.licencePlateEditText.setText("ZZZ999")
        plate.binding.searchButton.performClick()
        idle(1000)
        // An unknown plate shows the inline plate error.
        assertEquals(View.VISIBLE, plate.binding.licencePlateError.visibility)
        // From here on, plate lookups get a server error.
        failing("/rs/3_6/fitment/vehicle-by-license-plate")
        plate.binding.licencePlateEditText.setText("BMR330")
        plate.binding.searchButton.performClick()
        // A new search hides the error at once, before the answer arrives; after the failure it
        // shows again.
        assertEquals(View.GONE, plate.binding.licencePlateError.visibility)
        idle(1000)
        assertEquals(View.VISIBLE, plate.binding.licencePlateError.visibility)
        assertEquals(R.id.licencePlateFragment, nav().currentDestination?.id)
    }

    @Test
    fun aVinOpensTheVehicleDetails() {
        val vin = openVin()
        vin.binding.VinInput.setText("1FTEW1EP5LFA12345")
        vin.binding.searchButton.performClick()
        idle(1000)
        assertEquals(R.id.vehicleSearchFragment, nav().currentDestination?.id)
        assertEquals("VIN", arguments().getString("type"))
        // The VIN lookup fills every field, the OE size included.
        assertEquals(listOf("2020", "Ford", "F-150", "XLT", "275/65R18"), screen<VehicleSearch>().fields())
    }

    @Test
    fun theVinSearchRefusesAnEmptyFieldAndReportsUnknownAndFailedLookups() {
        val vin = openVin()
        vin.binding.searchButton.performClick()
        idle(500)
        // An empty field sends no VIN request at all.
        assertTrue(paths().none { "vehicle-by-vin" in it })
        vin.binding.VinInput.setText("1FTEW1EP5LFA99999")
        vin.binding.searchButton.performClick()
        idle(1000)
        assertEquals("No results found for this VIN number", ShadowToast.getTextOfLatestToast())
        // An unknown VIN reports through a toast and leaves the inline error hidden.
        assertEquals(View.GONE, vin.binding.errorMsg.visibility)
        vin.binding.VinInput.setText("NOT A VIN")
        vin.binding.searchButton.performClick()
        idle(1000)
        // Malformed input shows both inline errors and stays on the VIN screen.
        assertEquals(View.VISIBLE, vin.binding.errorMsg.visibility)
        assertEquals(View.VISIBLE, vin.binding.edFieldError.visibility)
        assertEquals(R.id.VINFragment, nav().currentDestination?.id)
    }

    @Test
    fun theVinScreensBackButtonReturnsToTheVehicleSearch() {
        openVin().binding.backButton.performClick()
        idle(1000)
        assertEquals(R.id.vehicleSearchFragment, nav().currentDestination?.id)
    }

    @Test
    fun theStatePickerStaysUsableWhenTheActivityIsRecreated() {
        openLicencePlate().binding.stateInput.performClick()
        idle()
        main.recreate()
        idle(1000)
        pick("StatesFragment", "Texas")
        assertEquals("Texas", screen<LicencePlateFragment>().binding.stateInput.text.toString())
    }

    @Test
    fun vehicleResultsOpensWithTheDataItIsGiven() {
        start()
        // An empty JSON object is enough for the results screen to open.
        nav().navigate(R.id.vehicleResultFragment, bundleOf("vehicleSearchResultData" to "{}"))
        idle()
        assertEquals(R.id.vehicleResultFragment, nav().currentDestination?.id)
    }

    // ---------------------------------------------------------------- camera scans, barcode

    @Test
    fun thePlateScanAsksForTheCameraThenPutsTheTextReadIntoThePlateField() {
        val plate = openLicencePlate()
        plate.binding.scanButton.performClick()
        // Without the permission, the first tap only requests the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Drains every started activity until the queue returns null, checking that no scanner was
        // started.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == OCRLicencePlate::class.java.name })
        grantCamera()
        // After the grant, the same tap starts the scanner that scanPlate picks up.
        plate.binding.scanButton.performClick()
        scanPlate("BMR330")
        assertEquals("BMR330", plate.binding.licencePlateEditText.text.toString())
        // The scanned plate fills the field without being stored under the preferences key.
        assertNull(prefs().sharedPreferences.getString(SharedPrefManager.KEY_LICENCE_PLATE, null))
    }

    @Test
    fun theVinScanPutsTheTextReadIntoTheVinField() {
        // Granted before opening, so the first tap starts the scanner directly.
        grantCamera()
        val vin = openVin()
        vin.binding.scanButton.performClick()
        scanPlate("1FTEW1EP5LFA12345")
        assertEquals("1FTEW1EP5LFA12345", vin.binding.VinInput.text.toString())
    }

    @Test
    fun aFrameWithoutAnImageOrWithoutTextIsClosedAndOffersNothing() {
        start()
        // The scanner is built without an intent, so no screen waits for its result.
        val scanner = Robolectric.buildActivity(OCRLicencePlate::class.java).setup().get()
        // With no media Image, the analyzer has nothing to recognize but must still close the
        // frame.
        val noImage = StandInFrame(640, 480, ByteArray(640 * 480), withImage = false)
        PlateAnalyzer(scanner).analyze(noImage)
        assertTrue(noImage.closed)
        // No recognized text is set in this test, so the frame yields no text.
        val noText = StandInFrame(640, 480, ByteArray(640 * 480))
        PlateAnalyzer(scanner).analyze(noText)
        idle()
        assertTrue(noText.closed)
        scanner.findViewById<View>(R.id.overlay).performClick()
        // With nothing read, tapping the overlay leaves the scanner open and stores nothing.
        assertFalse(scanner.isFinishing)
        assertNull(prefs().sharedPreferences.getString(SharedPrefManager.KEY_LICENCE_PLATE, null))
    }

    @Test
    fun aScannedBarcodeComesBackToBarcodeSearchAndSearchesByUpc() {
        grantCamera()
        val search = openBarcodeSearch()
        search.binding.scanButton.performClick()
        val scanner = Robolectric.buildActivity(BarcodeFragment::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // the code upright, as the sensor gives it turned a quarter anticlockwise (rotation 90)
        val code = MultiFormatWriter().encode("810000100011", BarcodeFormat.CODE_128, 400, 120)
        // The sensor buffer is 120 wide and 400 high; pixel i sits at row i / 120 and column i %
        // 120 and takes the code's module at x = 399 - row, y = column. For example, i = 121 is
        // row 1, column 1, and maps to code(398, 1). Black modules become 0 and white ones -1, the
        // byte 0xFF.
        val sensor = ByteArray(120 * 400) { i -> if (code[399 - i / 120, i % 120]) 0 else -1 }
        // The rotation of 90 tells the analyzer to turn the frame back upright before decoding.
        BarcodeAnalyzer(scanner).analyze(StandInFrame(120, 400, sensor, rotation = 90))
        idle()
        assertEquals("810000100011", scanner.binding.barcodeText.text.toString())
        scanner.binding.doneButton.performClick()
        assertTrue(scanner.isFinishing)
        main.pause().resume()
        idle()
        // After main resumes, the scanned value is in the search field.
        assertEquals("810000100011", search.binding.barcodeInput.text.toString())
        search.binding.searchButton.performClick()
        idle(1000)
        assertEquals(R.id.keywordSearchResultsFragment, nav().currentDestination?.id)
        // The barcode argument is Criteria JSON whose upc list holds only the scanned code.
        assertEquals(listOf("810000100011"), Gson().fromJson(arguments().getString("barcode"), Criteria::class.java).upc)
        assertEquals("Search_Barcode", arguments().getString("categoryType"))
    }

    @Test
    fun barcodeSearchRefusesAnEmptyFieldOpensTheCartAndGoesBackToSearch() {
        val search = openBarcodeSearch()
        search.binding.searchButton.performClick()
        idle()
        // An empty field keeps the barcode search open.
        assertEquals(R.id.barcodeSearchFragment, nav().currentDestination?.id)
        search.binding.cartIcon.performClick()
        idle(1000)
        // The cart icon adds a fragment tagged CartFragment to the activity's fragment manager.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CartFragment"))
        search.binding.backButton.performClick()
        idle(1000)
        assertEquals(R.id.searchFragment, nav().currentDestination?.id)
    }
}
