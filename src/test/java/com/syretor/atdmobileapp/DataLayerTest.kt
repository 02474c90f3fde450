/*
 * Runs the data layer inside Robolectric with no UI. Repositories call a MockWebServer through the
 * component's own Retrofit builder and OkHttpClient, DAOs run against an in-memory Room database,
 * and the activity component lists the view models to create. posted() records what one LiveData
 * observer receives and pumps the main looper until a value other than Loading arrives. exchange()
 * builds on posted(): a latch holds the server's reply until the Loading value has been delivered.
 * Each test gets its own server and database, and closeAll() releases them.
 */
package com.syretor.atdmobileapp

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.syretor.atdmobileapp.api.FitmentSuspensionApi
import com.syretor.atdmobileapp.api.ListApi
import com.syretor.atdmobileapp.api.OrderApprovalApi
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.api.UserApi
import com.syretor.atdmobileapp.api.VehicleVisualizerApi
import com.syretor.atdmobileapp.api.VehiclesApi
import com.syretor.atdmobileapp.di.NetworkModule
import com.syretor.atdmobileapp.di.NetworkModule_ProvideRetrofitBuilderFactory
import com.syretor.atdmobileapp.models.User
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.repository.ApproveRejectOrderRepository
import com.syretor.atdmobileapp.repository.MyListRepository
import com.syretor.atdmobileapp.repository.ProductByKeywordRepository
import com.syretor.atdmobileapp.repository.VehiclesDescriptionRepository
import com.syretor.atdmobileapp.repository.VehiclesRepository
import com.syretor.atdmobileapp.repository.PermissionsRepository
import com.syretor.atdmobileapp.repository.RDBKeywordSearchRepository
import com.syretor.atdmobileapp.repository.UserRepository
import com.syretor.atdmobileapp.roomdatabase.ATDRoomDatabase
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The data layer through its real classes: a repository against a local HTTP
 * server with the component's Retrofit builder and OkHttpClient, the Room DAOs on an in-memory
 * ATDRoomDatabase, and every view model of the Hilt graph.
 */
class DataLayerTest : AppTestBase() {

    /**
     * Each test instance gets its own server, and closeAll() shuts it down after every test.
     */
    private val server = MockWebServer()
    /**
     * The database is lazy, so tests that use no DAO never build one. allowMainThreadQueries()
     * lets the DAO calls below run directly on the test thread.
     */
    private val db = lazy {
        Room.inMemoryDatabaseBuilder(context, ATDRoomDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun closeAll() {
        server.shutdown()
        // Only a database a test actually built is closed. Reading db.value here would build one
        // just to close it.
        if (db.isInitialized()) db.value.close()
    }

    /** What an observer of [liveData] receives while [action] runs, up to the first value that is not Loading. */
    private fun <T> posted(liveData: LiveData<NetworkResult<T>>, action: () -> Unit): List<NetworkResult<T>> {
        val values = mutableListOf<NetworkResult<T>>()
        // observeForever() hands a new observer the current value straight away. A value left over
        // from an earlier call on the same LiveData is therefore dropped, not counted as a result
        // of action().
        var skip = liveData.value != null  // the value held from before is delivered at once
        val observer = Observer<NetworkResult<T>> { if (skip) skip = false else values += it }
        liveData.observeForever(observer)
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops once the last collected value is not Loading. For example, [Loading]
        // keeps waiting and [Loading, Success] stops. Posts from other threads reach the observer
        // only when the Robolectric main looper is idled, which is why every pass idles it. After
        // 10 seconds, check() fails the test.
        while (values.lastOrNull().let { it == null || it is NetworkResult.Loading }) {
            check(System.currentTimeMillis() < deadline) { "no result posted" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Removing the observer keeps later posts out of this list. The permission test calls
        // posted() several times on the same LiveData.
        liveData.removeObserver(observer)
        return values
    }

    /**
     * Runs [call] off the main thread against [server], which answers [response] only after the main
     * looper has delivered what was posted before the request; returns the posted values and the request.
     */
    private fun <T> exchange(liveData: LiveData<NetworkResult<T>>, response: MockResponse, call: suspend () -> Unit): Pair<List<NetworkResult<T>>, RecordedRequest> {
        // The dispatcher blocks in release.await() until the test has idled the main looper. This
        // lets the Loading post be delivered before any response exists, and the tests' expected
        // Loading-then-result order depends on it.
        val release = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = response.also { release.await() }
        }
        lateinit var request: RecordedRequest
        val values = posted(liveData) {
            // The call runs on its own thread because this thread must wait in takeRequest() and
            // idle the looper. runBlocking bridges to the suspend call.
            thread { runBlocking { call() } }
            // takeRequest() returns null if no request arrives within 10 seconds, and !! turns
            // that into a test failure.
            request = server.takeRequest(10, TimeUnit.SECONDS)!!
            // This delivers what the repository posted before sending the request, while the
            // server is still holding its reply.
            shadowOf(Looper.getMainLooper()).idle()
            // Once released, the dispatcher answers. posted() then pumps the looper until the
            // final value arrives.
            release.countDown()
        }
        return values to request
    }

    /** UserRepository on [server], built as the component builds it: its Retrofit builder and OkHttpClient. */
    private fun userRepository(): UserRepository {
        // The cast to the generated singleton component gives access to its okHttpClientProvider,
        // so requests go through the same client the app builds.
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerAtdMobileApplication_HiltComponents_SingletonC.SingletonCImpl
        // Only the base URL differs from the app's setup: it points at the mock server.
        val api = NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(NetworkModule())
            .baseUrl(server.url("/")).client(component.okHttpClientProvider.get()).build()
            .create(UserApi::class.java)
        return UserRepository(api)
    }

    @Test
    fun repositoryPostsLoadingThenTheParsedModelAndSendsTheStoredToken() {
        // The stored session supplies the token that prefs().getToken() reads back for the header
        // assertion.
        storeSession()
        val repository = userRepository()
        val body = """{"username":"jdoe","employeeName":"John Doe","branchCode":"101","websites":{"website":["atdonline"]},
            "permissions":{"permission":[{"value":"APPROVE_ORDERS","website":"atdonline"}]}}"""
        val (values, request) = exchange(repository.user, MockResponse().setBody(body)) { repository.loginUser("jdoe") }

        // Comparing class names checks both order and count: exactly one Loading, then one
        // Success.
        assertEquals(listOf("Loading", "Success"), values.map { it.javaClass.simpleName })
        val user = values[1].data as User
        assertEquals("John Doe", user.employeeName)
        assertEquals(listOf("atdonline"), user.websites.website)
        assertEquals("APPROVE_ORDERS", user.permissions!!.permission!!.single().value)
        assertEquals("/locationdetails/user/users-by-username?username=jdoe", request.path)
        assertEquals(prefs().getToken(), request.getHeader("Authorization"))
    }

    @Test
    fun httpErrorPostsItsCodeAndMessage() {
        val repository = userRepository()
        // setStatus() replaces the whole status line. The expected Error message, "401
        // Unauthorized", is the code plus the reason phrase from this line; the body plays no part
        // in it.
        val response = MockResponse().setStatus("HTTP/1.1 401 Unauthorized").setBody("""{"code":401}""")
        val (values, _) = exchange(repository.user, response) { repository.loginUser("jdoe") }

        assertEquals(listOf("Loading", "Error"), values.map { it.javaClass.simpleName })
        assertEquals("401 Unauthorized", values[1].message)
    }

    /** [api] on the component's Retrofit builder and OkHttpClient, aimed at a port where nothing listens. */
    private fun <T> unreachable(api: Class<T>): T {
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerAtdMobileApplication_HiltComponents_SingletonC.SingletonCImpl
        // A server is started only to obtain a URL with a real port, then shut down, so nothing
        // listens at that URL.
        val closed = MockWebServer().apply { start() }.let { it.url("/").also { _ -> it.shutdown() } }
        return NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(NetworkModule())
            .baseUrl(closed).client(component.okHttpClientProvider.get()).build().create(api)
    }

    @Test
    fun unreachableServerPostsAnErrorInsteadOfCrashing() {
        // Only the class of the last posted value is kept. posted() waits until a non-Loading
        // value arrives, so each line passes only if the refused connection ends in an Error post
        // before the deadline.
        fun <T> outcome(liveData: LiveData<NetworkResult<T>>, call: () -> Unit) = posted(liveData, call).last().javaClass.simpleName
        val approvals = ApproveRejectOrderRepository(unreachable(OrderApprovalApi::class.java))
        assertEquals("Error", outcome(approvals.approveOrderResult) { approvals.approveOrders(ApproveOrder("true", "C-1", "", "1001")) })
        val lists = MyListRepository(unreachable(ListApi::class.java))
        assertEquals("Error", outcome(lists.deleteResult) { lists.deleteList("1001", "Winter") })
        val keyword = ProductByKeywordRepository(unreachable(ProductsApi::class.java))
        assertEquals("Error", outcome(keyword.productByKeywordResult) { keyword.getProductByKeyword(ProductByKeywordRequest("1001", "tire")) })
        val visualizer = VehiclesDescriptionRepository(unreachable(VehicleVisualizerApi::class.java))
        assertEquals("Error", outcome(visualizer.description) { visualizer.getVehicleDescription("2020 Honda Civic") })
        // Both APIs point at closed ports, but only the licence-plate call is exercised.
        val vehicles = VehiclesRepository(unreachable(VehiclesApi::class.java), unreachable(FitmentSuspensionApi::class.java))
        assertEquals("Error", outcome(vehicles.licencePlate) { vehicles.getLicencePlate("ABC1234", "TX") })
    }

    @Test
    fun recentKeywordSearchesComeNewestFirstAndAnIdReplacesItsRow() {
        val dao = db.value.getPreviousKeywordSearchDao()
        // On the fresh table the generated ids are 1 for "tire" and 2 for "wheel". The insert with
        // searchId = 2 therefore replaces "wheel", which is why the expected list holds "wheels"
        // and no "wheel".
        listOf("tire", "wheel").forEach { word -> dao.insert(PreviousKeywordSearchEntity().apply { keyword = word }) }
        dao.insert(PreviousKeywordSearchEntity().apply { searchId = 2; keyword = "wheels" })
        val repository = RDBKeywordSearchRepository(dao)
        repository.saveKeyword(PreviousKeywordSearchEntity().apply { keyword = "215/55R17" })
        // The save is not awaited, so this polls up to 500 × 10 ms for the third row to appear.
        repeat(500) { if (dao.getAll().size < 3) Thread.sleep(10) }

        val found = posted(repository.keywordSearch) { repository.getKeywordResp() }.last()
        // The new keyword takes id 3, so newest-first gives ids 3, 2, 1.
        assertEquals(listOf("215/55R17", "wheels", "tire"), found.data!!.map { it.keyword })
    }

    @Test
    fun permissionCheckNeedsBothNameAndGroup() {
        val dao = db.value.getPermissionsDao()
        dao.insert(PermissionEntity().apply { permissionName = "APPROVE_ORDERS"; permissionGroup = "atdonline" })
        val repository = PermissionsRepository(dao)
        // getCheckPermission(group, name): the group is the website the permission was granted on
        fun check(group: String, name: String) =
            posted(repository.checkPermissionResult) { runBlocking { repository.getCheckPermission(group, name) } }.single().data

        assertEquals("APPROVE_ORDERS", check("atdonline", "APPROVE_ORDERS"))
        // A miss posts an empty string, not null. A wrong group, a wrong name and swapped
        // arguments all miss.
        assertEquals("", check("tirepros", "APPROVE_ORDERS"))
        assertEquals("", check("atdonline", "VIEW_PRODUCT_COSTS"))
        assertEquals("", check("APPROVE_ORDERS", "atdonline"))
    }

    @Test
    fun everyViewModelOfTheGraphIsCreatedThroughTheHiltFactory() {
        storeSession()
        val activity = launch().get()
        idle(1000)
        // The activity-level component supplies getViewModelKeys(), the class names of the view
        // models bound in the graph.
        val component = (activity as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerAtdMobileApplication_HiltComponents_SingletonC.ActivityCImpl
        for (name in component.getViewModelKeys()) {
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(activity)[Class.forName(name) as Class<ViewModel>]
            assertEquals(name, viewModel.javaClass.name)
        }
        // Idling again lets work started by the new view models run before the test ends.
        idle(1000)
    }
}
