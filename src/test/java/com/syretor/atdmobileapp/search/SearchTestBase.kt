package com.syretor.atdmobileapp.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.AppTestBase
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import org.robolectric.android.controller.ActivityController

/** Starts the app with jdoe's session and reaches the search screens in the tab container. */
abstract class SearchTestBase : AppTestBase() {

    lateinit var activity: MainActivity
    lateinit var main: ActivityController<MainActivity>

    fun nav(): NavController = tabHost(activity).navController

    fun screen(): Fragment = tabHost(activity).childFragmentManager.primaryNavigationFragment!!

    /** Starts the app on the main screen, then opens the destination as the screens before it do. */
    fun open(destination: Int, args: Bundle? = null): Fragment {
        storeSession()
        main = launch()
        activity = main.get()
        idle(3000)
        nav().navigate(destination, args)
        idle(3000)
        return screen()
    }

    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle(500)
    }

    /** The row at the position, laid out (the list holds rows only once laid out). */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun cartRecords(): List<Cart> =
        FirebaseFirestore.getInstance().collection("cart").get().result.toObjects(Cart::class.java)

    /** The first request the app sent to the path (the ones before it are dropped). */
    fun request(path: String): okhttp3.mockwebserver.RecordedRequest =
        generateSequence { backend.server.takeRequest(2, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == path }

    /** The vehicle the vehicle search leaves chosen: the 2019 Toyota Camry LE (or the 2020 Ford F-150 XLT). */
    fun chooseVehicle(camry: Boolean = true) {
        val p = prefs()
        listOf("selectedYear", "selectedMake", "selectedModel", "selectedTrim")
            .zip(if (camry) listOf("2019", "Toyota", "Camry", "LE") else listOf("2020", "Ford", "F-150", "XLT"))
            .forEach { (key, value) -> p.putStringPreference(key, value) }
        p.putStringPreference("selectedOESize", if (camry) "215/55R17" else "275/65R18")
        p.putStringPreference(
            "selectedOESizeObject",
            if (camry) """{"trimoption":"215/55R17","vehicleid":"V1001","staggeredfitment":"no","position":[{"both":{"fitmentid":"F1001",""" +
                """"wheeldiameteroptions":{"wheeldiameter":["18","17"]}}}]}"""
            else """{"trimoption":"275/65R18","vehicleid":"V2001","staggeredfitment":"no","position":[{"both":{"fitmentid":"F2001",""" +
                """"wheeldiameteroptions":{"wheeldiameter":["18","20"]}}}]}"""
        )
    }
}
