package com.syretor.atdmobileapp

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** What the start, sign-in and main-screen tests share: the two NavControllers, views, a failing endpoint. */
abstract class StartMainTestBase : AppTestBase() {

    /** The activity's NavController (main graph). */
    protected fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The bottom-tab container's NavController (bottom_nav_graph). */
    protected fun tabNav(activity: FragmentActivity): NavController = tabHost(activity).navController

    /** The screen the bottom-tab container shows now. */
    protected fun tabScreen(activity: FragmentActivity): Fragment = tabHost(activity).childFragmentManager.primaryNavigationFragment!!

    protected fun <T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!

    /** Requests whose path starts with one of [pathPrefixes] get a 500; the rest go to the stand-in as before. */
    protected fun failRequests(vararg pathPrefixes: String, status: Int = 500) {
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (pathPrefixes.any { request.requestUrl!!.encodedPath.startsWith(it) })
                    MockResponse().setResponseCode(status).setBody("""{"code":$status,"message":"server error"}""")
                else backend.dispatch(request)
        }
    }
}
