/*
 * Runs the app's own repositories against a StandInBackend started in the same process and checks
 * what each one posts. setUp starts a fresh backend for each test, puts its base URL in the system
 * property named by BackendUrlInterceptor, and clears Firestore's local data; tearDown undoes
 * both. `api` builds every Retrofit interface on one shared client that carries the interceptor,
 * so requests sent to the real base URLs reach the backend. `result` polls a repository's LiveData
 * while running the main looper until a non-Loading value appears. Several tests chain calls, so a
 * write through one repository is checked by a read through another.
 */
package com.syretor.atdmobileapp.backend

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.syretor.atdmobileapp.api.ListApi
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.api.OrderApprovalApi
import com.syretor.atdmobileapp.api.PlaceOrderMblApi
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.api.VehicleVisualizerApi
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.approveorder.ApproveOrder
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.models.mylist.CreateListRequest
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.models.vehicle.VehicleDescription
import com.syretor.atdmobileapp.repository.ApproveRejectOrderRepository
import com.syretor.atdmobileapp.repository.MyApprovalsRepository
import com.syretor.atdmobileapp.repository.MyListRepository
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.repository.ProductByKeywordRepository
import com.syretor.atdmobileapp.repository.VehiclesDescriptionRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The stand-in backend, started in-process on a free port, answering the app's own repositories
 * built as the Hilt component builds them (scalars + Gson, the real base URLs) with the
 * BackendUrlInterceptor pointing them at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInBackendTest {

    /**
     * Replaced in every setUp, so state changed by one test, such as an approved order, does not
     * carry into the next.
     */
    private lateinit var backend: StandInBackend
    /**
     * Shared by every interface `api` builds and by the direct OkHttp calls below, so all of them
     * pass through the interceptor.
     */
    private val client = OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()

    @Before
    fun setUp() {
        backend = StandInBackend()
        // start() comes first because its return value is the base URL the property must hold
        // before any request is made.
        System.setProperty(BackendUrlInterceptor.PROPERTY, backend.start())
        // Clears Firestore's local persistence so that cart records written by an earlier test are
        // not read back.
        FirebaseFirestore.getInstance().clearPersistence()
    }

    @After
    fun tearDown() {
        // Cleared before the backend stops, so the property does not outlive the backend it names.
        System.clearProperty(BackendUrlInterceptor.PROPERTY)
        backend.stop()
    }

    /**
     * Scalars is registered before Gson because Retrofit uses the first factory that accepts a
     * type, so String responses such as the wheel check arrive as raw text instead of being parsed
     * as JSON.
     */
    private inline fun <reified T> api(baseUrl: String): T = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl(baseUrl)
        .client(client)
        .build()
        .create(T::class.java)

    /** The first result after Loading, with the main looper run while the request is under way. */
    private fun <T> result(liveData: LiveData<NetworkResult<T>>): NetworkResult<T> {
        // Ten-second limit; once it passes, check throws IllegalStateException with "no result
        // posted".
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs the tasks queued on the main looper, so values posted from the request's thread
            // reach the LiveData before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val value = liveData.value
            // A null value means nothing has been posted yet, and Loading means the call is still
            // under way; either keeps the loop polling.
            if (value != null && value !is NetworkResult.Loading) return value
            check(System.currentTimeMillis() < deadline) { "no result posted" }
            // The request runs on another thread, so the loop waits 20 ms between looks instead of
            // spinning.
            Thread.sleep(20)
        }
    }

    @Test
    fun keywordSearchReturnsOnlyMatchingProducts() {
        val repository = ProductByKeywordRepository(api<ProductsApi>(API))
        // Location 1001 with a query that names both a brand and a tire size; only TR10001 is
        // expected back.
        repository.getProductByKeyword(ProductByKeywordRequest("1001", "northline 215/55R17"))
        val found = result(repository.productByKeywordResult).data!!.products
        assertEquals(listOf("TR10001"), found.map { it.atdproductnumber })
        assertEquals(8, found[0].availability.local)
    }

    @Test
    fun createdListIsListed() {
        val repository = MyListRepository(api<ListApi>(API))
        // The product carries only its number and quantity, so the brand checked below has to come
        // from the backend.
        val list = Productlists(name = "Weekly", products = listOf(Product(atdproductnumber = "TR10006", quantity = 2)))
        repository.saveMyList("1001", CreateListRequest("1001", list))
        assertTrue(result(repository.listResult) is NetworkResult.Success)

        // The list was saved under location 1001 and is read back by the user name jdoe.
        runBlocking { repository.getMyList("jdoe") }
        // single fails if the name is missing or appears twice.
        val weekly = result(repository.listResult).data!!.lists!!.single { it.name == "Weekly" }
        assertEquals("Ironwood", weekly.products!!.single().brand)
        assertEquals(2, weekly.products!!.single().quantity)
    }

    @Test
    fun approvalChangesOrderStatus() {
        val approvals = MyApprovalsRepository(api<OrderApprovalApi>(GATEWAY))
        runBlocking { approvals.getMyApproval("1001") }
        assertTrue(result(approvals.myApprovals).data!!.orderapprovals!!.any { it.cartid == "CART-5003" })

        val decision = ApproveRejectOrderRepository(api<OrderApprovalApi>(GATEWAY))
        // Approves CART-5003 for location 1001; the reply names the order by its confirmation
        // number, C1000103.
        decision.approveOrders(ApproveOrder("true", "CART-5003", "", "1001"))
        assertEquals("Order C1000103 approved", result(decision.approveOrderResult).data!!.body.responsemessage)

        runBlocking { approvals.getMyApproval("1001") }
        // Once approved, the cart leaves the pending list.
        assertFalse(result(approvals.myApprovals).data!!.orderapprovals!!.any { it.cartid == "CART-5003" })
        val orders = MyOrderRepository(api<OrderApi>(API), api<PlaceOrderMblApi>(GATEWAY))
        // The criteria keys contain spaces, so the body is written as raw JSON and sent as a
        // RequestBody; the range from 2000-01-01 to 2999-12-31 spans every order.
        val body = """{"locationnumber":"1001","criteria":{"start date":["2000-01-01"],"end date":["2999-12-31"]}}"""
        runBlocking { orders.getDateRangeOrders(body.toRequestBody("application/json".toMediaType())) }
        val status = result(orders.myOrdersResponse).data!!.orderstatuses.single { it.confirmationnumber == "C1000103" }.status
        assertEquals("Approved", status)
    }

    @Test
    fun firestoreCartRecordIsReadBackPricedAndDeleted() {
        val prefs = SharedPrefManager(ApplicationProvider.getApplicationContext())
        // The user name and location match those of the cart record created below.
        prefs.putStringPreference("USER_NAME", "jdoe")
        prefs.saveLocationNumber("1001")
        val firestore = FirestoreRepository(FirebaseFirestore.getInstance(), prefs)
        runBlocking {
            firestore.createCartRecord(Cart(title = "Northline", quantity = 3, atdproductnumber = "TR10001", userName = "jdoe", locationNumber = "1001"))
        }
        assertEquals(3, runBlocking { firestore.getCartRecords() }.single().quantity)

        // the cart service prices the same record
        val orders = MyOrderRepository(api<OrderApi>(API), api<PlaceOrderMblApi>(GATEWAY))
        runBlocking { orders.getCartBFFDetails(CartRequest("1001", "jdoe")) }
        val item = result(orders.cartBFFDetails).data!!.order.items!!.single()
        assertEquals("TR10001", item.supplier)
        // The subtotal covers all 3 units, which works out to 98.50 each.
        assertEquals("$295.50", item.itemSubtotal)

        // The document id joins user, location and product number with hyphens; deleting it
        // returns true and leaves no records.
        assertTrue(runBlocking { firestore.deleteRecord("jdoe-1001-TR10001") })
        assertTrue(runBlocking { firestore.getCartRecords() }.isEmpty())
    }

    @Test
    fun renderServiceDescribesAndDrawsVehicle() {
        val repository = VehiclesDescriptionRepository(api<VehicleVisualizerApi>(RENDER))
        repository.getVehicleDescription("2019 Toyota Camry LE")
        val description = (result(repository.description).data as VehicleDescription).Descriptions.single()
        assertEquals("cfg-camry-2019-le", description.ConfigurationID)

        // linkedMapOf keeps the query parameters in insertion order, and "PartNumbers[0]" is sent
        // as a literal key.
        repository.canBeRenderedForWheel(linkedMapOf("key" to "k", "VehicleConfiguration" to description.ConfigurationID, "PartNumbers[0]" to "K5-7751140GB"))
        // The wheel result is raw JSON text that maps the part number to whether it can be
        // rendered.
        assertTrue((result(repository.wheelResult).data as String).contains("\"K5-7751140GB\":true"))

        // A direct call through the shared client, so the render host is redirected in the same
        // way as the repositories' requests.
        val image = client.newCall(Request.Builder()
            .url("$RENDER/Vehicle/Render?key=k&Type=side&Width=80&Height=40&VehicleConfiguration=${description.ConfigurationID}&PaintColor=8E1B22")
            .build()).execute()
        assertEquals("image/png", image.header("Content-Type"))
        // A PNG file's signature has the letters PNG at bytes 1 to 3, after one leading non-ASCII
        // byte.
        assertEquals("PNG", image.body!!.bytes().copyOfRange(1, 4).decodeToString())
    }

    @Test
    fun unknownEndpointPostsError() {
        // the products API asked on the gateway host: no such endpoint there
        val repository = ProductByKeywordRepository(api<ProductsApi>(GATEWAY))
        repository.getProductByKeyword(ProductByKeywordRequest("1001", "tire"))
        val error = result(repository.productByKeywordResult)
        assertTrue(error is NetworkResult.Error)
        // The error carries the reason phrase of the 404.
        assertEquals("Not Found", error.message)

        // An unknown path asked for directly also gets a 404, with a JSON body that carries the
        // code.
        val response = client.newCall(Request.Builder().url("$API/no/such/endpoint").build()).execute()
        assertEquals(404, response.code)
        assertTrue(response.body!!.string().contains("\"code\":404"))
    }

    private companion object {
        /**
         * Base URLs the repositories are built with; the interceptor sends their requests to the
         * backend, so these hosts need not be reachable.
         */
        const val API = "https://api.example"
        const val GATEWAY = "https://gateway.example"
        const val RENDER = "https://api.ridestyler.net"
    }
}
