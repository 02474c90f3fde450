// Stand-in for the app's servers, written for this project: the API (api.example), the gateway
// (gateway.example), the cloud functions (functions.example) and the vehicle-render service
// (api.ridestyler.net), for the tests and the README's start command. It is one okhttp3
// MockWebServer whose Dispatcher serves every endpoint of the app's Retrofit interfaces (api/*.kt)
// from the data in seed.json (stubs/backend, a test resource), kept in memory and changed by the
// requests: searches filter the products, created lists, quotes and orders are stored and listed
// afterwards, approvals change an order's status, deletes remove. An unknown endpoint or a
// malformed request gets an error status with a JSON body {"code": ..., "message": ...}.
//
// The app reaches it through di/BackendUrlInterceptor: with the system property atd.backend.url
// (e.g. http://127.0.0.1:8080) set, requests to the four hosts go here, the original host in the
// X-Original-Host header; a request naming a host is only served by that host's endpoints.
// Who asks is read from the Authorization header the app sends ("Basic " + base64 of
// user:password, checked against the seed's users) where an endpoint needs the user.
// Cart pricing (/orders/cart, /orders/cart-bff) reads the cart records of the Firestore stand-in
// (stubs/library), as the real cart service reads Firestore: in the app's process it sees the
// app's cart; started alone it sees an empty one.
//
// In tests: val backend = StandInBackend(); System.setProperty("atd.backend.url", backend.start())
// ... backend.stop(). Alone: main(arrayOf("8080")).
package com.syretor.atdmobileapp.backend

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.BasicStroke
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CountDownLatch
import javax.imageio.ImageIO
import kotlin.math.roundToInt

class StandInBackend(seedJson: String = defaultSeed()) : Dispatcher() {

    /** The MockWebServer behind it: tests may read what the app sent with server.takeRequest(). */
    val server = MockWebServer().also { it.dispatcher = this }

    private val data: JsonObject = JsonParser.parseString(seedJson).asJsonObject
    private val today: LocalDate = LocalDate.now()
    private val lock = Any()
    /** Numbers of what the requests create (ids, confirmation numbers), above the seed's. */
    private var nextNumber = 100
    /** The location each user last worked at (cart, location details), where orders are placed. */
    private val lastLocation = HashMap<String, String>()
    private val gson = GsonBuilder().create()

    private class ApiError(val status: Int, message: String) : RuntimeException(message)

    private class Route(val host: String, val method: String, path: String, val handler: (Call) -> MockResponse) {
        val segments = path.trim('/').split('/')
    }

    /** One request: its path parameters, query, JSON body and (when an endpoint asks) its user. */
    private inner class Call(val request: RecordedRequest, val params: List<String>) {
        val url = request.requestUrl!!
        val body: JsonObject by lazy {
            val text = request.body.clone().readUtf8()
            if (text.isBlank()) fail(400, "a JSON body is required")
            val element = JsonParser.parseString(text)
            if (!element.isJsonObject) fail(400, "the body must be a JSON object")
            element.asJsonObject
        }
        /** A body sent as org.json.JSONObject arrives with its entries under "nameValuePairs". */
        val pairs: JsonObject get() = body.obj("nameValuePairs") ?: body
        val user: JsonObject by lazy {
            val header = request.getHeader("Authorization") ?: fail(401, "sign-in required")
            if (!header.startsWith("Basic ")) fail(401, "unsupported authorization")
            val decoded = try {
                String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim()))
            } catch (e: IllegalArgumentException) {
                fail(401, "malformed authorization")
            }
            val name = decoded.substringBefore(':')
            val found = userByName(name) ?: fail(401, "unknown user $name")
            if (found.str("password") != decoded.substringAfter(':', "")) fail(401, "wrong password for $name")
            found
        }
        val userOrNull: JsonObject? get() = try { user } catch (e: ApiError) { null }
        fun query(name: String): String? = url.queryParameter(name)
        fun needQuery(name: String): String = query(name)?.takeIf { it.isNotBlank() } ?: fail(400, "query parameter $name is required")
        fun need(name: String, from: JsonObject = body): String = from.str(name)?.takeIf { it.isNotBlank() } ?: fail(400, "$name is required")
    }

    // ---------------------------------------------------------------- server

    /** Starts on 127.0.0.1 (port 0: a free one) and gives the URL to put in atd.backend.url. */
    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}"
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) {
        try {
            route(request)
        } catch (e: ApiError) {
            error(e.status, e.message ?: "")
        } catch (e: JsonParseException) {
            error(400, "malformed JSON: ${e.message}")
        } catch (e: IllegalStateException) {
            error(400, "malformed request: ${e.message}")
        } catch (e: UnsupportedOperationException) {
            error(400, "malformed request: ${e.message}")
        } catch (e: IllegalArgumentException) {
            error(400, "malformed value: ${e.message}")
        } catch (e: RuntimeException) {
            error(500, "${e::class.java.simpleName}: ${e.message}")
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: fail(400, "no request URL")
        val segments = url.pathSegments
        val matching = routes.filter { r ->
            r.segments.size == segments.size &&
                r.segments.indices.all { r.segments[it].startsWith("{") || r.segments[it] == segments[it] }
        }.sortedBy { r -> r.segments.count { it.startsWith("{") } }
        if (matching.isEmpty()) fail(404, "no endpoint ${request.method} ${url.encodedPath}")
        val host = request.getHeader(HOST_HEADER)
        val forHost = if (host == null) matching else matching.filter { it.host == host }
        if (forHost.isEmpty()) fail(404, "${url.encodedPath} is not an endpoint of $host")
        val route = forHost.firstOrNull { it.method == request.method }
            ?: fail(405, "${request.method} not allowed on ${url.encodedPath}")
        val params = route.segments.indices.filter { route.segments[it].startsWith("{") }.map { segments[it] }
        return route.handler(Call(request, params))
    }

    private val routes: List<Route> = listOf(
        // UserApi
        Route(API, "GET", "/locationdetails/user/users-by-username") { c -> getUser(c) },
        Route(API, "POST", "/rs/3_6/user/location-configurations") { c -> locationConfigurations(c) },
        // VehiclesApi
        Route(API, "POST", "/rs/3_6/fitment/year") { c -> vehicleStep(c, "years") },
        Route(API, "POST", "/rs/3_6/fitment/make") { c -> vehicleStep(c, "makes") },
        Route(API, "POST", "/rs/3_6/fitment/model") { c -> vehicleStep(c, "models") },
        Route(API, "POST", "/rs/3_6/fitment/trim") { c -> vehicleStep(c, "trims") },
        Route(API, "POST", "/rs/3_6/fitment/plus-size") { c -> plusSizes(c) },
        Route(API, "GET", "/rs/3_6/fitment/vehicle-by-vin/{vin}") { c -> vehicleByVin(c) },
        Route(API, "GET", "/rs/3_6/fitment/vehicle-by-license-plate/{state}/{plate}") { c -> vehicleByPlate(c) },
        Route(API, "POST", "/rs/3_6/fitment/product-by-fitment") { c -> productsByFitment(c) },
        Route(API, "POST", "/rs/3_6/fitment/installation-spec") { c -> installationSpec(c) },
        // VehicleVisualizerApi and the render image
        Route(RS, "GET", "/Vehicle/GetDescriptions") { c -> vehicleDescriptions(c) },
        Route(RS, "GET", "/Vehicle/GetPaintSchemeDescriptions") { c -> paintSchemes(c) },
        Route(RS, "GET", "/Vehicle/CanBeRendered") { c -> tiresRenderable(c) },
        Route(RS, "GET", "/Wheel/CanBeRendered") { c -> wheelsRenderable(c) },
        Route(RS, "GET", "/Vehicle/Render") { c -> render(c) },
        // CloudFunctionApi
        Route(FN, "POST", "/readUserPreference") { c -> readUserPreference(c) },
        Route(FN, "POST", "/writeUserPreference") { c -> writeUserPreference(c) },
        // CommunicationApi
        Route(GW, "POST", "/communication/preferences/details") { c -> commPrefDetails(c) },
        Route(GW, "POST", "/communication/preferences") { c -> createCommPref(c) },
        Route(GW, "PUT", "/communication/preferences") { c -> updateCommPref(c) },
        Route(GW, "PUT", "/communication/preferences/all-locations") { c -> updateAllLocations(c) },
        Route(GW, "PUT", "/communication/users") { c -> updateExistingUser(c) },
        Route(GW, "DELETE", "/communication/users") { c -> deleteContact(c) },
        Route(GW, "POST", "/communication/team-profiles") { c -> teamProfiles(c) },
        Route(GW, "POST", "/communication/existing-users") { c -> existingUsers(c) },
        // DeliveriesApi
        Route(API, "POST", "/deliveries/days") { c -> deliveryDays(c) },
        Route(API, "POST", "/deliveries/shipping-methods") { c -> shippingMethods(c) },
        // FitmentSuspensionApi
        Route(GW, "POST", "/fitment/addons") { c -> fitmentAddOns(c) },
        Route(GW, "GET", "/fitment/suspension/{id}") { c -> suspensionFitments(c) },
        // ListApi
        Route(API, "GET", "/lists/users/{owner}") { c -> getLists(c) },
        Route(API, "POST", "/lists/users/{owner}") { c -> createList(c) },
        Route(API, "PUT", "/lists/users/{owner}/{list}") { c -> updateList(c) },
        Route(API, "DELETE", "/lists/users/{owner}/{list}") { c -> deleteList(c) },
        Route(API, "DELETE", "/lists/users/{owner}/{list}/items/{item}") { c -> deleteListItem(c) },
        // LocationApi, LocationDetailsApi
        Route(API, "POST", "/locations/search") { c -> userLocationsFound(c) },
        Route(API, "POST", "/locations/to-save") { c -> userLocationsFound(c) },
        Route(API, "POST", "/locations/cutoff-dates") { c -> cutOffDates(c) },
        Route(API, "GET", "/locationdetails/locations/{id}") { c -> locationDetails(c) },
        // MyQuotesApi, QuoteDetailApi
        Route(GW, "POST", "/quotes/retail/search") { c -> searchQuotes(c) },
        Route(GW, "GET", "/quotes/retail/statuses") { c -> quoteStatuses(c) },
        Route(GW, "POST", "/quotes/retail") { c -> createQuote(c) },
        Route(GW, "PUT", "/quotes/retail") { c -> updateQuote(c) },
        Route(GW, "POST", "/quotes/retail/save") { c -> saveQuote(c) },
        Route(GW, "POST", "/quotes/retail/delete") { c -> deleteQuote(c) },
        Route(GW, "POST", "/quotes/addons") { c -> quoteAddOns(c) },
        Route(GW, "POST", "/quotes/details") { c -> priceQuote(c) },
        // OrderApi, PlaceOrderMblApi, OrderApprovalApi
        Route(API, "POST", "/orders/details") { c -> orderDetails(c) },
        Route(API, "POST", "/orders/return-details") { c -> orderReturnDetails(c) },
        Route(API, "POST", "/orders/date-range") { c -> ordersInRange(c) },
        Route(API, "POST", "/orders/cart") { c -> cart(c) },
        Route(API, "POST", "/orders/cart-bff") { c -> cart(c) },
        Route(API, "POST", "/orders/place") { c -> placeOrder(c, direct = true, withDate = false) },
        Route(API, "POST", "/orders/place-with-date") { c -> placeOrder(c, direct = true, withDate = true) },
        Route(GW, "POST", "/orders/mbl") { c -> placeOrder(c, direct = false, withDate = false) },
        Route(GW, "POST", "/orders/mbl-with-date") { c -> placeOrder(c, direct = false, withDate = true) },
        Route(GW, "GET", "/order-approvals/{id}") { c -> approvals(c) },
        Route(GW, "POST", "/order-approvals/decision") { c -> decide(c) },
        // ProductsApi
        Route(API, "POST", "/products/keyword") { c -> productsByKeyword(c) },
        Route(API, "POST", "/products/criteria") { c -> productsByCriteria(c) },
        Route(API, "POST", "/products/brands") { c -> tireBrands(c) }
    )

    /** The number of endpoints served. */
    val endpointCount: Int get() = routes.size

    // ---------------------------------------------------------------- users and locations

    private fun users() = data.arr("users").objs()
    private fun userByName(name: String?) = users().firstOrNull { it.str("username") == name }

    /** A seed user's password (the start command signs in as a seed user). */
    fun passwordOf(name: String): String = userByName(name)?.str("password") ?: fail(404, "unknown user $name")
    /** A seed user's first location number (where sign-in leaves a user of one location). */
    fun firstLocationOf(name: String): String? = userByName(name)?.let { userLocations(it).firstOrNull() }
    private fun userLocations(user: JsonObject) = user.arr("locations").strs()
    private fun location(number: String?): JsonObject? = number?.let { data.obj("locations")?.obj(it) }
    private fun needLocation(number: String?): JsonObject = location(number) ?: fail(404, "unknown location $number")

    /** The location the user works at now: the last one a location-carrying request named. */
    private fun currentLocation(c: Call): String {
        val user = c.user
        return lastLocation[user.str("username")] ?: userLocations(user).firstOrNull() ?: fail(404, "no location for this user")
    }

    private fun noteLocation(userName: String?, number: String) {
        val user = userByName(userName) ?: return
        if (number in userLocations(user)) lastLocation[user.str("username")!!] = number
    }

    private fun getUser(c: Call): MockResponse {
        val name = c.needQuery("username")
        val user = userByName(name) ?: fail(404, "no user $name")
        if (c.request.getHeader("Authorization") != null && c.user.str("username") != name) fail(401, "token of another user")
        return ok(user.without("password", "locations").also { it.add("name", user.get("employeeName")) })
    }

    /** A location as the user's locations list gives it; null for an unknown number. */
    fun locationOf(number: String): String? = location(number)?.let { locationJson(it).toString() }

    private fun locationJson(loc: JsonObject) = jsonOf(
        "locationnumber" to loc.str("locationnumber"), "servicingdc" to loc.str("servicingdc"),
        "locationlogourl" to loc.str("locationlogourl"), "address" to loc.obj("address")
    )

    /** The signed-in user's locations, narrowed by a locationnumber or searchterm when given. */
    private fun userLocationsFound(c: Call): MockResponse {
        val number = c.pairs.str("locationnumber")
        val term = c.pairs.str("searchterm")?.lowercase()
        val found = userLocations(c.user).mapNotNull { location(it) }.filter { loc ->
            (number.isNullOrBlank() || loc.str("locationnumber") == number) &&
                (term.isNullOrBlank() || loc.toString().lowercase().contains(term))
        }
        return ok(jsonOf("locations" to found.map { locationJson(it) }))
    }

    private fun cutOffTimes(loc: JsonObject) = loc.arr("cutofftimes").objs().map {
        jsonOf(
            "sourcetype" to it.str("sourcetype"), "cutoffdate" to today.toString(), "cutofftime" to it.str("cutofftime"),
            "deliverdate" to today.plusDays((it.int("deliverydays") ?: 1).toLong()).toString()
        )
    }

    private fun cutOffDates(c: Call): MockResponse {
        val number = c.pairs.str("locationnumber")?.takeIf { it.isNotBlank() } ?: currentLocation(c)
        return ok(jsonOf("cutofftimes" to cutOffTimes(needLocation(number))))
    }

    private fun locationConfigurations(c: Call): MockResponse {
        val number = c.body.str("location")?.takeIf { it.isNotBlank() } ?: currentLocation(c)
        return ok(jsonOf("locationconfigurations" to needLocation(number).arr("locationconfigurations")))
    }

    private fun locationDetails(c: Call): MockResponse {
        val number = c.params[0]
        val loc = needLocation(number)
        noteLocation(c.userOrNull?.str("username"), number)
        val details = jsonOf(
            "locationconfigurations" to jsonOf("locationconfigurations" to loc.arr("locationconfigurations")),
            "distributioncenter" to jsonOf("distributioncenter" to loc.obj("distributioncenter"))
        )
        if (c.query("storeAll") != "false") {
            details.add("customer", jsonOf("customer" to loc.obj("customer")))
            details.add("cutofftimes", jsonOf("cutofftimes" to cutOffTimes(loc)))
        }
        return ok(details)
    }

    private fun deliveryDays(c: Call) =
        ok(jsonOf("deliverydays" to jsonOf("deliveryday" to needLocation(c.need("locationnumber")).arr("deliverydays"))))

    private fun shippingMethods(c: Call) = ok(needLocation(c.need("locationnumber")).arr("shippingmethods"))

    // ---------------------------------------------------------------- products

    private fun products() = data.arr("products").objs()
    private fun product(number: String?) = products().firstOrNull { it.str("atdproductnumber").equals(number, ignoreCase = true) }
    private fun needProduct(number: String?) = product(number) ?: fail(404, "unknown product $number")

    /** A product as an answer carries it: the parts the request's options leave out are dropped. */
    private fun productJson(p: JsonObject, options: JsonObject?): JsonObject {
        val out = p.deepCopy()
        if (options == null) return out
        if (options.str("includerebates") != "true") out.remove("rebates")
        if (options.str("includemarketingprograms") != "true") out.remove("marketingprograms")
        for (part in listOf("price", "availability", "images")) {
            val asked = options.obj(part) ?: continue
            val values = out.obj(part) ?: continue
            values.keySet().toList().filter { asked.int(it) != 1 }.forEach { values.remove(it) }
        }
        return out
    }

    /** Every word of the search must be found in one of the product's texts (sizes also as digits). */
    private fun matchesKeywords(p: JsonObject, words: List<String>): Boolean {
        val texts = listOfNotNull(
            p.str("atdproductnumber"), p.str("mfgproductnumber"), p.str("brand"), p.str("style"), p.str("productgroup"),
            p.str("productsubgroup"), p.str("description"), p.str("upc"), p.obj("productspec")?.str("size")
        ) + p.arr("categories").strs()
        val haystack = texts.joinToString(" ").lowercase()
        val digits = texts.joinToString(" ") { t -> t.filter { it.isDigit() } }
        return words.all { w -> haystack.contains(w) || (w.any { it.isDigit() } && digits.contains(w.filter { it.isDigit() })) }
    }

    private fun productsByKeyword(c: Call): MockResponse {
        needLocation(c.need("locationnumber"))
        val words = c.need("keywords").lowercase().split(Regex("[\\s,]+")).filter { it.isNotBlank() }
        val options = c.body.obj("options")
        return ok(jsonOf("products" to products().filter { matchesKeywords(it, words) }.map { productJson(it, options) }))
    }

    /** Each criteria list given narrows the products to those whose value it holds. */
    private fun matchesCriteria(p: JsonObject, criteria: JsonObject?): Boolean {
        if (criteria == null) return true
        return criteria.keySet().all { key ->
            val wanted = criteria.arr(key).strs().map { it.lowercase() }
            if (wanted.isEmpty()) return@all true
            // the season is one of the product's categories; a width is the size's after the "x"
            val spec = p.obj("productspec")
            val values = when (key) {
                "categories", "seasonaldesignation" -> p.arr("categories").strs()
                "wheelwidth" -> listOfNotNull(spec?.str("size")?.substringAfter('x', ""))
                else -> listOfNotNull(p.str(key) ?: spec?.str(key))
            }.map { it.lowercase() }
            values.any { it in wanted }
        }
    }

    private fun productsByCriteria(c: Call): MockResponse {
        val criteria = c.body.obj("criteria") ?: fail(400, "criteria are required")
        c.body.str("locationnumber")?.let { needLocation(it) }
        // the searchBy terms (a size, a part number) narrow it as keywords do
        val words = c.body.arr("searchBy").strs().flatMap { it.lowercase().split(Regex("[\\s,]+")) }.filter { it.isNotBlank() }
        val found = products().filter { matchesCriteria(it, criteria) && matchesKeywords(it, words) }
        val offset = c.body.str("offSet")?.takeIf { it.isNotBlank() }?.toInt() ?: 0
        val limit = c.body.str("limit")?.takeIf { it.isNotBlank() }?.toInt() ?: found.size
        val page = found.drop(offset).take(limit)
        return ok(jsonOf("products" to page.map { productJson(it, c.body.obj("options")) }, "totalcount" to found.size))
    }

    private fun tireBrands(c: Call): MockResponse {
        val name = c.need("username")
        userByName(name) ?: fail(404, "no user $name")
        val brands = products().filter { it.str("productgroup") == "Tires" }.mapNotNull { it.str("brand") }.distinct().sorted()
        return ok(jsonOf("brands" to brands))
    }

    // ---------------------------------------------------------------- vehicles

    private fun vehicles() = data.arr("vehicles").objs()

    private fun vehiclesMatching(request: JsonObject?, vararg keys: String): List<JsonObject> =
        vehicles().filter { v -> keys.all { k -> request?.str(k).let { it.isNullOrBlank() || it.equals(v.str(k), ignoreCase = true) } } }

    /** Years (by make when given), then makes of a year, models of a year and make, trims of all three. */
    private fun vehicleStep(c: Call, step: String): MockResponse {
        val needed = mapOf("years" to listOf(), "makes" to listOf("year"), "models" to listOf("year", "make"), "trims" to listOf("year", "make", "model"))[step]!!
        needed.forEach { c.need(it) }
        val key = step.removeSuffix("s")
        val values = vehiclesMatching(c.body, "year", "make", "model").mapNotNull { it.str(key) }.distinct()
        return ok(jsonOf(step to if (step == "years") values.sortedDescending() else values.sorted()))
    }

    private fun fullVehicle(request: JsonObject?): JsonObject {
        listOf("year", "make", "model", "trim").forEach { if (request?.str(it).isNullOrBlank()) fail(400, "vehicle $it is required") }
        return vehiclesMatching(request, "year", "make", "model", "trim").firstOrNull() ?: fail(404, "no vehicle ${vehicleName(request!!)}")
    }

    private fun vehicleName(v: JsonObject) = listOf("year", "make", "model", "trim").mapNotNull { v.str(it) }.joinToString(" ")

    private fun positionJson(f: JsonObject) = jsonOf(
        "fitmentid" to f.str("fitmentid"),
        "trimspecs" to jsonOf(
            "oetiresize" to f.str("oetiresize"), "oewheelsize" to f.str("oewheelsize"), "boltpattern" to f.str("boltpattern"),
            "offset" to f.str("offset"), "lugsize" to f.str("lugsize")
        ),
        "wheeldiameteroptions" to jsonOf("wheeldiameter" to f.arr("wheeldiameter"))
    )

    private fun trimOptionJson(t: JsonObject): JsonObject {
        val position = JsonObject()
        t.obj("fitments")!!.entrySet().forEach { (name, f) -> position.add(name, positionJson(f.asJsonObject)) }
        return jsonOf(
            "trimoption" to t.str("trimoption"), "vehicleid" to t.str("vehicleid"),
            "staggeredfitment" to t.str("staggeredfitment"), "position" to listOf(position)
        )
    }

    private fun plusSizes(c: Call): MockResponse {
        val vehicle = fullVehicle(c.body.obj("vehicle"))
        return ok(jsonOf("trimoptions" to vehicle.arr("trimoptions").objs().map { trimOptionJson(it) }))
    }

    /** A vehicle as the VIN and plate lookups give it: make, model, year and its trims. */
    private fun decodedVehicle(v: JsonObject) = jsonOf(
        "make" to v.str("make"), "model" to v.str("model"), "year" to v.str("year"),
        "trims" to listOf(jsonOf("trimoptions" to v.arr("trimoptions").objs().map { trimOptionJson(it) }))
    )

    private fun vehicleByVin(c: Call): MockResponse {
        val vin = c.params[0].uppercase()
        if (!vin.matches(Regex("[A-HJ-NPR-Z0-9]{17}"))) fail(400, "malformed VIN $vin")
        return ok(jsonOf("vehicles" to vehicles().filter { v -> vin in v.arr("vins").strs() }.map { decodedVehicle(it) }))
    }

    private fun vehicleByPlate(c: Call): MockResponse {
        val state = c.params[0].uppercase()
        val plate = c.params[1].uppercase().replace(" ", "")
        if (!state.matches(Regex("[A-Z]{2}"))) fail(400, "malformed state $state")
        val found = vehicles().filter { v -> v.arr("plates").objs().any { it.str("state") == state && it.str("number") == plate } }
        return ok(jsonOf("licenseplatenumber" to plate, "licenseplatestate" to state, "vehicles" to found.map { decodedVehicle(it) }))
    }

    /** The trim options a fitment request means: the one its submodel names, else all. */
    private fun trimOptionsFor(vehicle: JsonObject, request: JsonObject): List<JsonObject> {
        val all = vehicle.arr("trimoptions").objs()
        val named = all.filter { it.str("trimoption") == request.str("submodel") }
        return named.ifEmpty { all }
    }

    private fun fitsDiameter(p: JsonObject, diameter: String?): Boolean {
        if (diameter.isNullOrBlank()) return true
        val size = p.obj("productspec")?.str("size").orEmpty()
        return p.str("wheeldiameter") == diameter || size.endsWith("R$diameter")
    }

    private fun productsByFitment(c: Call): MockResponse {
        needLocation(c.need("locationnumber"))
        val request = c.body.obj("vehicle") ?: fail(400, "vehicle is required")
        val vehicle = fullVehicle(request)
        // a blank criteria value or a wheel diameter that is no number is malformed
        c.body.obj("criteria")?.let { cr -> cr.keySet().firstOrNull { k -> cr.arr(k).strs().any { it.isBlank() } } }?.let { fail(400, "criteria $it holds a blank value") }
        request.str("wheeldiameter")?.takeIf { it.isNotBlank() && it.toDoubleOrNull() == null }?.let { fail(400, "malformed wheel diameter $it") }
        val wanted = request.str("position")?.lowercase()
        val fitments = trimOptionsFor(vehicle, request).map { t ->
            val position = JsonObject()
            for (name in listOf("both", "front", "rear")) {
                val f = t.obj("fitments")!!.obj(name)
                val take = f != null && (wanted.isNullOrBlank() || wanted == "both" || wanted == name)
                val found = if (!take) emptyList() else (f!!.arr("tires").strs() + f.arr("wheels").strs()).mapNotNull { product(it) }
                    .filter { matchesCriteria(it, c.body.obj("criteria")) && fitsDiameter(it, request.str("wheeldiameter")) }
                position.add(name, jsonOf("products" to found.map { productJson(it, c.body.obj("options")) }))
            }
            jsonOf("vehicleid" to t.str("vehicleid"), "fitmentresults" to listOf(jsonOf("position" to position)))
        }
        return ok(jsonOf("fitments" to fitments))
    }

    private fun installationSpec(c: Call): MockResponse {
        val request = c.body.obj("vehicle") ?: fail(400, "vehicle is required")
        val fitments = trimOptionsFor(fullVehicle(request), request).first().obj("fitments")!!
        fun diameter(f: JsonObject?) = f?.str("oewheelsize")?.substringBefore('x')
        val front = fitments.obj("front") ?: fitments.obj("both")
        val rear = fitments.obj("rear") ?: fitments.obj("both")
        return ok(jsonOf("diameter" to jsonOf("front" to diameter(front), "rear" to diameter(rear))))
    }

    private fun trimOptionById(id: String): JsonObject? = vehicles().flatMap { it.arr("trimoptions").objs() }.firstOrNull { t ->
        t.str("vehicleid") == id || t.obj("fitments")!!.entrySet().any { it.value.asJsonObject.str("fitmentid") == id }
    }

    private fun fitmentAddOns(c: Call): MockResponse {
        val p = needProduct(c.need("atdproductnumber"))
        val quantity = c.body.str("quantity")?.toInt() ?: 4
        val trim = c.body.str("vehicleid")?.takeIf { it.isNotBlank() }?.let { trimOptionById(it) ?: fail(404, "unknown vehicle $it") }
        val lugSizes = trim?.obj("fitments")?.entrySet()?.mapNotNull { it.value.asJsonObject.str("lugsize") }.orEmpty()
        val addOns = data.arr("fitmentaddons").objs().filter { a ->
            a.str("productgroup") == p.str("productgroup") && (a.str("lugsize") == null || a.str("lugsize") in lugSizes)
        }.map { a ->
            val addOn = needProduct(a.str("atdproductnumber"))
            val needed = if (a.bool("perset")) (quantity + 3) / 4 else (a.int("perunit") ?: 1) * quantity
            jsonOf(
                "partnumber" to addOn.str("mfgproductnumber"), "atdproductnumber" to addOn.str("atdproductnumber"),
                "description" to addOn.str("description"), "type" to a.str("type"), "quantityneeded" to needed
            )
        }
        return ok(jsonOf("addons" to addOns))
    }

    private fun suspensionFitments(c: Call): MockResponse {
        val trim = trimOptionById(c.params[0]) ?: fail(404, "unknown vehicle or fitment ${c.params[0]}")
        return ok(jsonOf("suspensionFitmentList" to trim.arr("suspension").objs().map { jsonOf("height" to it) }))
    }

    // ---------------------------------------------------------------- vehicle-render service

    private fun needKey(c: Call) = c.query("key")?.takeIf { it.isNotBlank() } ?: fail(401, "an API key is required")
    private fun vehicleByConfiguration(id: String?) = vehicles().firstOrNull { it.str("configurationid") == id }

    private fun vehicleDescriptions(c: Call): MockResponse {
        // Any non-blank key query parameter is accepted here and by the other render-service
        // endpoints, while the real vehicle-render service checks the key and refuses one it did
        // not issue.
        needKey(c)
        val words = c.needQuery("Search").lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }
        val found = vehicles().filter { v -> vehicleName(v).lowercase().split(" ").let { names -> words.all { it in names } } }
        return ok(jsonOf("Success" to true, "Code" to 0, "Descriptions" to found.map { descriptionJson(it, words.size) }))
    }

    private fun descriptionJson(v: JsonObject, matched: Int): JsonObject {
        val d = jsonOf(
            "AngledImage" to "", "BedLength" to "", "BedLengthID" to 0, "BedType" to "", "BedTypeID" to 0, "CabType" to "",
            "CabTypeClass" to "", "CabTypeID" to 0, "ConfigurationID" to v.str("configurationid"), "DataStatus" to 1,
            "DoorType" to "", "DoorTypeID" to 0, "DriveType" to "", "DriveTypeID" to 0, "Dually" to false,
            "FullDescription" to vehicleName(v), "HasAngledImage" to true, "HasRunFlat" to false, "HasSideImage" to true,
            "HasTPMS" to true, "IsApproved" to true, "LastUpdated" to "${today}T00:00:00", "LugSeat" to "Conical",
            "LugSeatID" to 0, "LugThread" to "", "LugThreadID" to 0, "LugTorque" to jsonOf("FtLbs" to 0.0, "Nm" to 0.0),
            "LugType" to "", "LugTypeID" to 0, "MakeID" to v.str("make")!!.lowercase(), "MakeName" to v.str("make"),
            "ModelID" to v.str("model")!!.lowercase(), "ModelName" to v.str("model"), "Regions" to listOf("US"),
            "SearchConfidence" to matched / 4.0, "SideImage" to "", "StyleDescription" to "", "StyleDescriptionID" to 0,
            "StyleType" to "", "StyleTypeID" to 0, "TrimDescription" to v.str("trim"), "TrimName" to v.str("trim"),
            "VehicleClass" to 0, "Weight" to 0.0, "Year" to v.str("year")!!.toInt()
        )
        v.obj("description")?.entrySet()?.forEach { (k, value) -> d.add(k, value) }
        return d
    }

    private fun paintSchemes(c: Call): MockResponse {
        needKey(c)
        val id = c.needQuery("VehicleConfiguration")
        val vehicle = vehicleByConfiguration(id) ?: fail(404, "unknown vehicle configuration $id")
        val own = vehicle.arr("paintschemes").objs()
        val schemes = own.ifEmpty { data.arr("paintschemes").objs() }.map { s ->
            val hex = s.str("hex")!!
            val rgb = Color.decode(hex)
            val hsb = Color.RGBtoHSB(rgb.red, rgb.green, rgb.blue, null)
            val color = jsonOf(
                "Attributes" to 0, "BaseColor" to 0, "Red" to rgb.red, "Green" to rgb.green, "Blue" to rgb.blue, "Hex" to hex,
                "Hue" to hsb[0] * 360.0, "Saturation" to hsb[1].toDouble(), "Brightness" to hsb[2].toDouble(),
                "PaintName" to s.str("name"), "Position" to 1, "VehiclePaintColorID" to s.str("id") + "-C1"
            )
            jsonOf("Colors" to listOf(color), "SchemeName" to s.str("name"), "Type" to 0, "VehiclePaintSchemeID" to s.str("id"))
        }
        return ok(jsonOf("Code" to 0, "Message" to "", "Schemes" to schemes, "Success" to true, "UsingGenericSchemes" to own.isEmpty()))
    }

    /** Indexed query parameters ("Tires[0].PartNumber", "PartNumbers[1]") in index order. */
    private fun indexed(c: Call, prefix: String, suffix: String = ""): List<String> =
        c.url.queryParameterNames.filter { it.startsWith("$prefix[") && it.endsWith("]$suffix") }
            .sortedBy { it.substringAfter('[').substringBefore(']').toIntOrNull() ?: 0 }
            .mapNotNull { c.query(it) }

    private fun tiresRenderable(c: Call): MockResponse {
        needKey(c)
        val configurations = indexed(c, "Vehicles").ifEmpty { fail(400, "Vehicles[0] is required") }
        val parts = indexed(c, "Tires", ".PartNumber")
        val result = JsonObject()
        for (id in configurations) {
            val v = vehicleByConfiguration(id)
            val byPart = JsonObject()
            for (part in parts) {
                val renderable = v != null && part in v.obj("renderable")?.arr("tires").orEmptyStrs()
                byPart.add(part, jsonOf("Renderable" to renderable, "Angled" to renderable, "Side" to renderable))
            }
            result.add(id, byPart)
        }
        return ok(jsonOf("Success" to true, "Result" to result))
    }

    private fun wheelsRenderable(c: Call): MockResponse {
        needKey(c)
        val v = vehicleByConfiguration(c.needQuery("VehicleConfiguration"))
        val result = JsonObject()
        val types = JsonObject()
        for (part in indexed(c, "PartNumbers")) {
            val renderable = v != null && part in v.obj("renderable")?.arr("wheels").orEmptyStrs()
            result.addProperty(part, renderable)
            types.add(part, jsonOf("Angled" to renderable, "Side" to renderable))
        }
        return ok(jsonOf("Success" to true, "Result" to result, "PossibleTypes" to types))
    }

    /** A plain placeholder picture of the vehicle in the asked paint colour: body and two wheels. */
    private fun render(c: Call): MockResponse {
        needKey(c)
        val id = c.needQuery("VehicleConfiguration")
        vehicleByConfiguration(id) ?: fail(404, "unknown vehicle configuration $id")
        // Only VehicleConfiguration, Width, Height and PaintColor shape this picture, and any
        // wheel or tire the request names is ignored. The real Render call draws the vehicle
        // fitted with the chosen wheel and tire.
        val width = (c.query("Width")?.toInt() ?: 800).coerceIn(16, 2000)
        val height = (c.query("Height")?.toInt() ?: 250).coerceIn(16, 2000)
        val paint = c.query("PaintColor")?.takeIf { it.isNotBlank() }?.let { Color.decode(if (it.startsWith("#")) it else "#$it") } ?: Color.GRAY
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        g.color = paint
        g.fillRoundRect(width / 10, height / 3, width * 8 / 10, height / 3, height / 6, height / 6)
        g.color = Color.DARK_GRAY
        g.stroke = BasicStroke((height / 40f).coerceAtLeast(1f))
        val wheel = height / 3
        for (x in listOf(width / 4, width * 3 / 4)) g.fillOval(x - wheel / 2, height * 2 / 3 - wheel / 2, wheel, wheel)
        g.dispose()
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return respond(200, Buffer().write(png), "image/png")
    }

    // ---------------------------------------------------------------- cloud functions

    private fun readUserPreference(c: Call): MockResponse {
        val udid = c.need("udid")
        val name = c.need("username")
        val stored = data.arr("userpreferences").objs().firstOrNull { it.str("udid") == udid && it.str("username") == name }
            ?: fail(404, "no preferences stored for $name on $udid")
        return ok(stored)
    }

    private fun writeUserPreference(c: Call): MockResponse {
        val udid = c.need("udid")
        val name = c.need("username")
        userByName(name) ?: fail(404, "no user $name")
        val list = data.arr("userpreferences")
        list.objs().filter { it.str("udid") == udid && it.str("username") == name }.forEach { list.remove(it) }
        val stored = c.body.deepCopy()
        list.add(stored)
        return ok(stored)
    }

    // ---------------------------------------------------------------- communication preferences

    private fun commPrefs() = data.arr("commprefs")
    private fun emailOf(record: JsonObject) = record.obj("userinfo")?.obj("contactpoint")?.str("email")

    private fun commPrefDetails(c: Call): MockResponse {
        val pk = c.body.str("pk")
        val email = c.need("email")
        val dealer = c.need("dealerCode")
        val record = commPrefs().objs().firstOrNull { r ->
            if (!pk.isNullOrBlank()) r.str("pk") == pk
            else emailOf(r).equals(email, ignoreCase = true) && (r.str("dealerCode") == dealer ||
                r.obj("userinfo")?.arr("locations").orEmptyObjs().any { it.str("locationnumber") == dealer })
        }
        // No stored profile yet: an empty record (no key, no contact point).
        if (record == null) return ok(JsonObject())
        val info = record.obj("userinfo")!!
        return ok(jsonOf(
            "pk" to record.str("pk"), "firstname" to info.str("firstname"), "lastname" to info.str("lastname"),
            "contactpoint" to info.obj("contactpoint"), "communicationpreferences" to info.arr("communicationpreferences"),
            "locations" to info.arr("locations")
        ))
    }

    private fun userInfo(c: Call): JsonObject {
        val info = c.body.obj("userinfo") ?: fail(400, "userinfo is required")
        if (emailOf(jsonOf("userinfo" to info)).isNullOrBlank()) fail(400, "userinfo.contactpoint.email is required")
        return info
    }

    private fun createCommPref(c: Call): MockResponse {
        val dealer = c.need("dealerCode")
        needLocation(dealer)
        val info = userInfo(c)
        if (commPrefs().objs().any { it.str("dealerCode") == dealer && emailOf(it).equals(emailOf(jsonOf("userinfo" to info)), true) })
            fail(409, "a profile with this e-mail exists at $dealer")
        val record = jsonOf("pk" to "CP-${next()}", "dealerCode" to dealer, "userId" to c.userOrNull?.str("username"), "userinfo" to info)
        commPrefs().add(record)
        return ok(record)
    }

    /** The record the request names by pk, else by its e-mail at the dealer. */
    private fun commPrefFor(c: Call): JsonObject? {
        val pk = c.body.str("pk")
        val dealer = c.need("dealerCode")
        val email = emailOf(c.body)
        return commPrefs().objs().firstOrNull { r ->
            if (!pk.isNullOrBlank()) r.str("pk") == pk else r.str("dealerCode") == dealer && emailOf(r).equals(email, true)
        }
    }

    private fun updateCommPref(c: Call): MockResponse {
        val info = userInfo(c)
        val record = commPrefFor(c) ?: jsonOf("pk" to "CP-${next()}", "dealerCode" to c.need("dealerCode")).also { commPrefs().add(it) }
        record.add("userinfo", info)
        record.str("userId") ?: c.body.str("userId")?.let { record.addProperty("userId", it) }
        return ok(record)
    }

    /** Saves the profile and selects every location of the user it belongs to. */
    private fun updateAllLocations(c: Call): MockResponse {
        val info = userInfo(c).deepCopy()
        val record = commPrefFor(c) ?: fail(404, "no profile to update")
        val owner = userByName(c.body.str("userId")) ?: userByName(record.str("userId"))
        val numbers = owner?.let { userLocations(it) } ?: info.arr("locations").objs().mapNotNull { it.str("locationnumber") }
        info.add("locations", toJson(numbers.map { jsonOf("isselected" to true, "locationnumber" to it) }))
        record.add("userinfo", info)
        return ok(jsonOf("code" to "200", "message" to "Preferences updated for ${numbers.size} location(s)"))
    }

    private fun updateExistingUser(c: Call): MockResponse {
        val info = userInfo(c)
        val record = commPrefFor(c) ?: fail(404, "no such contact")
        record.add("userinfo", info)
        return ok(jsonOf("code" to "200", "message" to "Update of contact complete"))
    }

    private fun deleteContact(c: Call): MockResponse {
        val dealer = c.needQuery("brandId")
        val email = c.needQuery("email")
        val found = commPrefs().objs().filter { it.str("dealerCode") == dealer && emailOf(it).equals(email, true) }
        if (found.isEmpty()) fail(404, "no contact $email at $dealer")
        found.forEach { commPrefs().remove(it) }
        return ok(jsonOf("code" to "200", "message" to "Delete of contact complete"))
    }

    private fun teamProfiles(c: Call): MockResponse {
        val name = c.need("username")
        val user = userByName(name) ?: fail(404, "no user $name")
        val numbers = userLocations(user)
        val contacts = commPrefs().objs().filter { it.str("dealerCode") in numbers }.map { r ->
            jsonOf("email" to emailOf(r), "phone" to r.obj("userinfo")?.obj("contactpoint")?.str("phone"))
        }
        return ok(jsonOf("teamcontacts" to contacts))
    }

    private fun existingUsers(c: Call): MockResponse {
        val term = c.need("searchterm").lowercase()
        val found = users().filter { u -> listOf("username", "employeeName", "email").any { u.str(it)?.lowercase()?.contains(term) == true } }
        return ok(jsonOf("userprofiles" to found.map { u ->
            jsonOf(
                "email" to u.str("email"), "location" to userLocations(u).firstOrNull(), "name" to u.str("employeeName"),
                "phone" to u.str("phone"), "username" to u.str("username")
            )
        }))
    }

    // ---------------------------------------------------------------- lists

    /** Lists belong to locations; a user name stands for all the user's locations. */
    private fun listOwner(owner: String): List<String> =
        if (location(owner) != null) listOf(owner)
        else userByName(owner)?.let { userLocations(it) } ?: fail(404, "unknown user or location $owner")

    private fun listsOf(number: String): JsonArray {
        val all = data.obj("lists") ?: JsonObject().also { data.add("lists", it) }
        return all.get(number)?.asJsonArray ?: JsonArray().also { all.add(number, it) }
    }

    private fun findList(numbers: List<String>, idOrName: String): Pair<JsonArray, JsonObject> {
        for (n in numbers) {
            val lists = listsOf(n)
            lists.objs().firstOrNull { it.str("id") == idOrName || it.str("name") == idOrName }?.let { return lists to it }
        }
        fail(404, "no list $idOrName")
    }

    /** The list with each product filled in from the catalogue (its own quantity kept). */
    private fun listJson(list: JsonObject) = list.deepCopy().also { out ->
        out.add("products", toJson(list.arr("products").objs().map { p ->
            (product(p.str("atdproductnumber"))?.deepCopy() ?: p.deepCopy()).also { it.add("quantity", p.get("quantity") ?: JsonPrimitive(1)) }
        }))
    }

    private fun listProducts(products: JsonArray) = toJson(products.objs().map { p ->
        val number = needProduct(p.str("atdproductnumber")).str("atdproductnumber")
        jsonOf("atdproductnumber" to number, "quantity" to (p.int("quantity") ?: 1))
    })

    private fun allLists(numbers: List<String>) = numbers.flatMap { listsOf(it).objs() }.map { listJson(it) }

    private fun getLists(c: Call) = ok(jsonOf("lists" to allLists(listOwner(c.params[0]))))

    private fun createList(c: Call): MockResponse {
        val numbers = listOwner(c.params[0])
        val given = c.body.obj("productlist") ?: fail(400, "productlist is required")
        val name = c.need("name", given)
        if (allLists(numbers).any { it.str("name").equals(name, ignoreCase = true) }) fail(400, "a list named $name exists")
        val number = c.body.str("locationnumber")?.takeIf { it in numbers } ?: numbers.first()
        val list = given.deepCopy()
        list.addProperty("id", "L${next()}")
        list.addProperty("uid", number)
        list.add("products", listProducts(given.arr("products")))
        listsOf(number).add(list)
        return ok(jsonOf("productlist" to listJson(list), "lists" to allLists(numbers)))
    }

    private fun updateList(c: Call): MockResponse {
        val numbers = listOwner(c.params[0])
        val (_, list) = findList(numbers, c.params[1])
        val given = c.body.obj("productlist") ?: fail(400, "productlist is required")
        val name = given.str("name")
        if (name != null && name != list.str("name") && allLists(numbers).any { it.str("name").equals(name, true) }) fail(400, "a list named $name exists")
        for ((key, value) in given.entrySet()) {
            if (value.isJsonNull || key == "id" || key == "uid") continue
            list.add(key, if (key == "products") listProducts(value.asJsonArray) else value)
        }
        return ok(jsonOf("productlist" to listJson(list), "lists" to allLists(numbers)))
    }

    private fun deleteList(c: Call): MockResponse {
        val (lists, list) = findList(listOwner(c.params[0]), c.params[1])
        lists.remove(list)
        return ok(jsonOf("listproductdeleted" to true))
    }

    private fun deleteListItem(c: Call): MockResponse {
        val (_, list) = findList(listOwner(c.params[0]), c.params[1])
        val products = list.arr("products")
        val found = products.objs().filter { it.str("atdproductnumber").equals(c.params[2], ignoreCase = true) }
        if (found.isEmpty()) fail(404, "no product ${c.params[2]} in list ${c.params[1]}")
        found.forEach { products.remove(it) }
        return ok(jsonOf("listproductdeleted" to true))
    }

    // ---------------------------------------------------------------- quotes

    private fun quotes() = data.arr("quotes")
    private fun quoteDate(q: JsonObject) = q.str("createddate")?.let { LocalDate.parse(it) } ?: today.minusDays((q.int("daysago") ?: 0).toLong())

    private fun quoteJson(q: JsonObject) = q.without("locationnumber", "daysago", "lines").also { out ->
        out.addProperty("createddate", quoteDate(q).toString())
        out.add("quotecomments", toJson(q.arr("quotecomments").objs().map { cm ->
            cm.without("daysago").also { it.addProperty("timestamp", cm.str("timestamp") ?: "${today.minusDays((cm.int("daysago") ?: 0).toLong())}T09:00:00") }
        }))
    }

    private fun quotesAt(number: String) = quotes().objs().filter { it.str("locationnumber") == number }.sortedByDescending { quoteDate(it) }

    private fun searchQuotes(c: Call): MockResponse {
        val number = c.need("locationnumber")
        needLocation(number)
        val start = c.body.str("startdate")?.takeIf { it.isNotBlank() }?.let { date(it) }
        val end = c.body.str("enddate")?.takeIf { it.isNotBlank() }?.let { date(it) }
        val found = quotesAt(number).filter { q -> quoteDate(q).let { (start == null || it >= start) && (end == null || it <= end) } }
        return ok(jsonOf("retailquote" to found.map { quoteJson(it) }))
    }

    private fun quoteStatuses(c: Call): MockResponse {
        needLocation(c.needQuery("dealerCode"))
        return ok(jsonOf("status" to data.arr("quotestatuses")))
    }

    private fun needQuote(number: String?, id: String?): JsonObject =
        quotes().objs().firstOrNull { it.str("retailquoteid") == id && it.str("locationnumber") == number } ?: fail(404, "no quote $id at $number")

    private fun comment(text: String, c: Call) =
        jsonOf("comment" to text, "commentedby" to c.userOrNull?.str("username"), "timestamp" to LocalDateTime.now().withNano(0).toString())

    /** Stores a quote from a save request: its product lines, priced lines, totals and customer. */
    private fun storeQuote(c: Call): JsonObject {
        val number = c.need("locationnumber")
        needLocation(number)
        val lines = c.body.arr("items").objs()
        val products = lines.filter { (it.str("applyper") ?: "PRODUCT").equals("PRODUCT", true) && it.str("atdproductnumber") != null }
        if (products.isEmpty()) fail(400, "a quote needs at least one product")
        products.forEach { needProduct(it.str("atdproductnumber")) }
        val quote = jsonOf(
            "retailquoteid" to "RQ-${next()}", "locationnumber" to number, "createddate" to today.toString(),
            "quoteinfo" to jsonOf("status" to "Open", "createdbyuserid" to c.userOrNull?.str("username")),
            "consumerinfo" to (c.body.obj("consumerinfo") ?: jsonOf("firstname" to "", "lastname" to "", "email" to "")),
            "quotecomments" to listOfNotNull(c.body.str("quotecomment")?.takeIf { it.isNotBlank() }?.let { comment(it, c) }),
            "items" to products.map { jsonOf("atdproductnumber" to it.str("atdproductnumber"), "quantity" to (it.int("quantity") ?: 1)) },
            "lines" to lines, "quotetotal" to c.body.get("quotetotal"), "subtotal" to c.body.get("subtotal"), "taxtotal" to c.body.get("taxtotal")
        )
        quotes().add(quote)
        return quote
    }

    private fun saveQuote(c: Call) = ok(jsonOf("retailquote" to listOf(quoteJson(storeQuote(c)))))

    private fun createQuote(c: Call): MockResponse {
        val quote = storeQuote(c)
        val products = quote.arr("items").objs().map { needProduct(it.str("atdproductnumber")) }
        val retail = jsonOf(
            "addons" to quote.arr("lines").objs().filter { !it.str("applyper").equals("PRODUCT", true) && it.str("applyper") != null },
            "comment" to c.body.str("quotecomment"), "companyinfo" to companyInfo(needLocation(quote.str("locationnumber"))),
            "products" to quote.arr("items").objs().map { item ->
                val p = needProduct(item.str("atdproductnumber"))
                jsonOf(
                    "atdproductnumber" to p.str("atdproductnumber"), "description" to p.str("description"), "quantity" to item.int("quantity"),
                    "retailprice" to p.obj("price")?.dbl("retail"), "fet" to p.dbl("fet"),
                    "linetotal" to money((p.obj("price")?.dbl("retail") ?: 0.0) * (item.int("quantity") ?: 1))
                )
            },
            "quotetotal" to quote.get("quotetotal"), "subtotal" to quote.get("subtotal"), "taxtotal" to quote.get("taxtotal")
        )
        return ok(jsonOf(
            "retailquote" to retail, "product" to products, "quoteinfo" to quote.obj("quoteinfo"),
            "consumerinfo" to quote.obj("consumerinfo"), "retailquoteid" to quote.str("retailquoteid")
        ))
    }

    private fun updateQuote(c: Call): MockResponse {
        val quote = needQuote(c.need("locationnumber"), c.need("quoteid"))
        c.body.obj("consumerinfo")?.let { quote.add("consumerinfo", it) }
        if (!quote.has("quotecomments")) quote.add("quotecomments", JsonArray())
        c.body.str("quotecomment")?.takeIf { it.isNotBlank() }?.let { quote.arr("quotecomments").add(comment(it, c)) }
        if (c.body.bool("sendemailtoconsumer")) {
            if (quote.obj("consumerinfo")?.str("email").isNullOrBlank()) fail(400, "the quote's customer has no e-mail")
            quote.obj("quoteinfo")!!.addProperty("status", "Sent")
        }
        return ok(jsonOf("retailquote" to listOf(quoteJson(quote))))
    }

    private fun deleteQuote(c: Call): MockResponse {
        val number = c.need("locationnumber")
        quotes().remove(needQuote(number, c.need("quoteid")))
        return ok(jsonOf("retailquote" to quotesAt(number).map { quoteJson(it) }))
    }

    private fun quoteAddOns(c: Call): MockResponse {
        needLocation(c.need("locationnumber"))
        return ok(jsonOf("addons" to data.arr("quoteaddons").objs().map { a ->
            a.deepCopy().also {
                it.addProperty("quantity", 1); it.addProperty("isSelected", false); it.add("appliedtaxes", JsonArray())
                it.addProperty("extendedamount", a.dbl("amount")); it.addProperty("taxes", 0.0)
            }
        }))
    }

    private fun companyInfo(loc: JsonObject) = jsonOf("name" to loc.str("companyname"), "phone" to loc.str("companyphone"), "address" to loc.obj("address"))

    /**
     * Prices a working quote. Products at their retail price (or the price the request gives), taxed at
     * the location's rate; item add-ons per unit of their product, quote add-ons once, subtotal add-ons
     * as a percentage of (or a flat amount on) the rest. All lines come back flat, add-ons pointing at
     * their product through parentid.
     */
    private fun priceQuote(c: Call): MockResponse {
        val number = c.need("locationnumber")
        val loc = needLocation(number)
        val rate = loc.dbl("taxrate") ?: 0.0
        val catalogue = data.arr("quoteaddons").objs()
        fun catalogAmount(line: JsonObject) = line.dbl("amount") ?: catalogue.firstOrNull { it.str("description").equals(line.str("description"), true) }?.dbl("amount")
            ?: fail(400, "unknown add-on ${line.str("description")}")
        val out = mutableListOf<JsonObject>()
        var subtotal = 0.0
        var taxTotal = 0.0
        val items = c.body.arr("items").objs()
        val looseItemAddOns = c.body.arr("items").objs().filter { it.str("applyper").equals("ITEM", true) }
        for (item in items.filter { !it.str("applyper").equals("ITEM", true) }) {
            val p = needProduct(item.str("atdproductnumber"))
            val quantity = item.int("quantity") ?: 1
            if (quantity < 1) fail(400, "quantity of ${p.str("atdproductnumber")} must be at least 1")
            val override = item.dbl("retailPrice")
            val unit = override ?: p.obj("price")?.dbl("retail") ?: 0.0
            val total = money(unit * quantity)
            val tax = money(total * rate / 100)
            val uid = (out.size + 1).toString()
            out += jsonOf(
                "applyper" to "PRODUCT", "type" to "PRODUCT", "atdproductnumber" to p.str("atdproductnumber"), "itemuniqueid" to uid,
                "description" to "${p.str("brand")} ${p.str("style")} ${p.obj("productspec")?.str("size").orEmpty()}".trim(),
                "marketingdescription" to p.str("description"), "quantity" to quantity, "unitprice" to unit, "retailPrice" to override,
                "totalprice" to total, "extendedamount" to total, "taxes" to tax, "product" to productJson(p, null),
                "appliedtaxes" to listOf(jsonOf("taxname" to "Sales tax", "taxpercentage" to rate, "taxamount" to tax))
            )
            subtotal += total
            taxTotal += tax
            val addOns = item.arr("addons").objs() + looseItemAddOns.filter { it.str("atdproductnumber").equals(p.str("atdproductnumber"), true) }
            for (a in addOns) {
                val amount = catalogAmount(a)
                val count = a.int("quantity") ?: quantity
                val line = money(amount * count)
                out += a.without("addons").also {
                    it.addProperty("applyper", "ITEM"); it.addProperty("atdproductnumber", p.str("atdproductnumber")); it.addProperty("parentid", uid)
                    it.addProperty("itemuniqueid", (out.size + 1).toString()); it.addProperty("amount", amount); it.addProperty("quantity", count)
                    it.addProperty("unitprice", amount); it.addProperty("extendedamount", line); it.addProperty("totalprice", line)
                }
                subtotal += line
            }
        }
        for (a in c.body.arr("addons").objs()) {
            val amount = catalogAmount(a)
            val count = a.int("quantity") ?: 1
            val line = money(amount * count)
            out += a.without("addons").also {
                it.addProperty("applyper", "QUOTE"); it.addProperty("itemuniqueid", (out.size + 1).toString()); it.addProperty("amount", amount)
                it.addProperty("quantity", count); it.addProperty("unitprice", amount); it.addProperty("extendedamount", line); it.addProperty("totalprice", line)
            }
            subtotal += line
        }
        val base = subtotal
        for (a in c.body.arr("subtotaladdons").objs()) {
            val amount = catalogAmount(a)
            val percent = (a.str("amounttype") ?: catalogue.firstOrNull { it.str("description").equals(a.str("description"), true) }?.str("amounttype")).equals("PERCENT", true)
            val line = money(if (percent) base * amount / 100 else amount)
            out += a.without("addons").also {
                it.addProperty("applyper", "SUBTOTAL"); it.addProperty("itemuniqueid", (out.size + 1).toString()); it.addProperty("amount", amount)
                if (percent) it.addProperty("addonpercentage", amount)
                it.addProperty("quantity", 1); it.addProperty("extendedamount", line); it.addProperty("totalprice", line)
            }
            subtotal += line
        }
        return ok(jsonOf(
            "locationnumber" to number, "items" to out, "subtotal" to money(subtotal), "taxtotal" to money(taxTotal),
            "quotetotal" to money(subtotal + taxTotal), "companyinfo" to companyInfo(loc), "comment" to "", "callforappt" to "",
            "showcallforappt" to false, "quoteinfo" to jsonOf("status" to "Working"), "retailquoteid" to "",
            "consumerinfo" to jsonOf("firstname" to "", "lastname" to "", "email" to "")
        ))
    }

    // ---------------------------------------------------------------- orders and approvals

    private fun orders() = data.arr("orders")
    private fun orderDate(o: JsonObject) = o.str("dateplaced")?.let { LocalDate.parse(it) } ?: today.minusDays((o.int("daysago") ?: 0).toLong())

    private fun orderItems(o: JsonObject) = o.arr("items").objs().map { i ->
        val p = product(i.str("itemnumber"))
        jsonOf(
            "itemnumber" to i.str("itemnumber"), "description" to (i.str("description") ?: p?.str("description")),
            "quantity" to (i.int("quantity") ?: 1), "price" to (i.dbl("price") ?: p?.obj("price")?.dbl("cost") ?: 0.0)
        )
    }

    private fun orderTotal(o: JsonObject) = money(orderItems(o).sumOf { it.dbl("price")!! * it.int("quantity")!! })

    private fun orderJson(o: JsonObject) = jsonOf(
        "confirmationnumber" to o.str("confirmationnumber"), "cartid" to o.str("cartid"), "locationnumber" to o.str("locationnumber"),
        "status" to o.str("status"), "dateplaced" to orderDate(o).toString(), "submittedby" to o.str("submittedby"),
        "ponumber" to o.str("ponumber"), "projectname" to o.str("projectname"), "needbydate" to o.str("needbydate"),
        "comments" to o.str("comments"), "orderdetails" to jsonOf("ordertotal" to orderTotal(o)), "items" to orderItems(o)
    )

    private fun needOrder(c: Call): JsonObject {
        val number = c.need("locationnumber")
        val confirmation = c.need("confirmationnumber")
        return orders().objs().firstOrNull { it.str("confirmationnumber") == confirmation && it.str("locationnumber") == number }
            ?: fail(404, "no order $confirmation at $number")
    }

    private fun orderDetails(c: Call) = ok(orderJson(needOrder(c)))

    private fun orderReturnDetails(c: Call): MockResponse {
        val order = needOrder(c)
        val returnable = order.str("status") in listOf("Shipped", "Delivered") && orderDate(order) >= today.minusDays(RETURN_DAYS)
        return ok(jsonOf(
            "confirmationnumber" to order.str("confirmationnumber"), "status" to order.str("status"), "returnable" to returnable,
            "items" to orderItems(order).map { it.also { i -> i.addProperty("returnablequantity", if (returnable) i.int("quantity")!! else 0) } }
        ))
    }

    private fun date(text: String): LocalDate = try {
        LocalDate.parse(text.take(10))
    } catch (e: DateTimeParseException) {
        fail(400, "malformed date $text (yyyy-MM-dd)")
    }

    private fun ordersInRange(c: Call): MockResponse {
        val number = c.need("locationnumber")
        needLocation(number)
        val criteria = c.body.obj("criteria") ?: fail(400, "criteria are required")
        val start = criteria.arr("start date").strs().firstOrNull()?.let { date(it) } ?: fail(400, "criteria \"start date\" is required")
        val end = criteria.arr("end date").strs().firstOrNull()?.let { date(it) } ?: fail(400, "criteria \"end date\" is required")
        val found = orders().objs().filter { it.str("locationnumber") == number && orderDate(it) in start..end }.sortedByDescending { orderDate(it) }
        return ok(jsonOf("orderstatuses" to found.map {
            jsonOf("confirmationnumber" to it.str("confirmationnumber"), "status" to it.str("status"), "dateplaced" to orderDate(it).toString())
        }))
    }

    /** The user's cart at the location (records of the Firestore stand-in), priced line by line. */
    private fun cart(c: Call): MockResponse {
        val number = c.need("locationnumber")
        val name = c.need("username")
        needLocation(number)
        userByName(name) ?: fail(404, "no user $name")
        noteLocation(name, number)
        val records = Tasks.await(FirebaseFirestore.getInstance().collection("cart")
            .whereEqualTo("userName", name).whereEqualTo("locationNumber", number).get()).toObjects(JsonObject::class.java)
        val items = records.mapNotNull { r ->
            val p = product(r.str("atdproductnumber")) ?: return@mapNotNull null
            val quantity = r.dbl("quantity")?.toInt() ?: 1
            val cost = p.obj("price")?.dbl("cost") ?: 0.0
            val fet = p.dbl("fet") ?: 0.0
            val stock = p.obj("availability")?.let { (it.int("local") ?: 0) + (it.int("localplus") ?: 0) } ?: 0
            val backOrder = (quantity - stock).coerceAtLeast(0)
            jsonOf(
                "supplier" to p.str("atdproductnumber"), "brand" to p.str("brand"), "style" to p.str("style"),
                "description" to p.str("description"), "cost" to dollars(cost), "fet" to if (fet > 0) "+${dollars(fet)}" else "",
                "itemSubtotal" to dollars((cost + fet) * quantity), "quantity" to quantity, "quantityBackOrder" to backOrder,
                "quantityBackOrderString" to if (backOrder > 0) " on backorder" else null, "discontinued" to p.bool("discontinued"),
                "productImage" to p.obj("images")?.obj("thumbnail")?.arr("image")?.objs()?.firstOrNull()?.str("url")
            )
        }
        return ok(jsonOf("order" to jsonOf("items" to items)))
    }

    /**
     * Places the order at the user's current location. Direct orders (api host) need the
     * SUBMIT_DIRECT_ORDERS permission and are submitted; gateway orders wait for approval.
     */
    private fun placeOrder(c: Call, direct: Boolean, withDate: Boolean): MockResponse {
        val user = c.user
        val order = c.body.obj("order") ?: fail(400, "order is required")
        val needBy = if (withDate) date(c.need("needByDate")).toString() else null
        val number = currentLocation(c)
        val loc = needLocation(number)
        if (direct && user.obj("permissions")?.arr("permission").orEmptyObjs().none { it.str("value") == "SUBMIT_DIRECT_ORDERS" })
            fail(403, "${user.str("username")} may not submit orders directly")
        val lines = order.arr("productList").objs()
        if (lines.isEmpty()) fail(400, "the order has no products")
        val po = order.str("mtPoNumberText").orEmpty()
        val config = loc.arr("locationconfigurations").objs().associate { it.str("configuration") to it.str("value") }
        if (config["PO Required"].equals("Yes", true) && !po.matches(Regex(config["PORegex"] ?: ".+"))) fail(400, "PO number \"$po\" is not valid at $number")
        val items = lines.map { l ->
            val p = needProduct(l.str("supplier"))
            val quantity = l.int("quantity") ?: 1
            if (quantity < 1) fail(400, "quantity of ${p.str("atdproductnumber")} must be at least 1")
            jsonOf("itemnumber" to p.str("atdproductnumber"), "description" to p.str("description"), "quantity" to quantity, "price" to p.obj("price")?.dbl("cost"))
        }
        val id = next()
        val placed = jsonOf(
            "confirmationnumber" to "C$number${"%03d".format(id)}", "cartid" to "CART-$number-$id", "locationnumber" to number,
            "status" to if (direct) "Submitted" else "Pending Approval", "dateplaced" to today.toString(), "username" to user.str("username"),
            "submittedby" to user.str("employeeName"), "ponumber" to po, "projectname" to order.str("mProjectNameText"),
            "needbydate" to needBy, "items" to items
        )
        orders().add(placed)
        return ok(jsonOf("orderConfirmation" to placed.str("confirmationnumber"), "cartid" to placed.str("cartid"), "status" to placed.str("status")))
    }

    /** Orders waiting for approval at a location, or at every location of a user. */
    private fun approvals(c: Call): MockResponse {
        val id = c.params[0]
        val numbers = if (location(id) != null) listOf(id) else userByName(id)?.let { userLocations(it) } ?: fail(404, "unknown location or user $id")
        val pending = orders().objs().filter { it.str("locationnumber") in numbers && it.str("status") == PENDING }.sortedByDescending { orderDate(it) }
        return ok(jsonOf("orderapprovals" to pending.map { o ->
            jsonOf(
                "cartid" to o.str("cartid"), "submittedby" to o.str("submittedby"), "dateplaced" to orderDate(o).toString(),
                "orderdetails" to jsonOf("ordertotal" to orderTotal(o)), "confirmationnumber" to o.str("confirmationnumber"),
                "locationnumber" to o.str("locationnumber"), "ponumber" to o.str("ponumber"), "items" to orderItems(o)
            )
        }))
    }

    private fun decide(c: Call): MockResponse {
        val cartId = c.need("cartid")
        val approve = when (c.need("approvalstatus").lowercase(Locale.ROOT)) {
            "true" -> true
            "false" -> false
            else -> fail(400, "approvalstatus must be \"true\" or \"false\"")
        }
        val order = orders().objs().firstOrNull { it.str("cartid") == cartId } ?: fail(404, "no order with cart $cartId")
        c.body.str("locationnumber")?.takeIf { it.isNotBlank() }?.let { if (it != order.str("locationnumber")) fail(404, "no order with cart $cartId at $it") }
        if (order.str("status") != PENDING) fail(409, "order ${order.str("confirmationnumber")} is ${order.str("status")}, not waiting for approval")
        order.addProperty("status", if (approve) "Approved" else "Rejected")
        c.body.str("comments")?.takeIf { it.isNotBlank() }?.let { order.addProperty("comments", it) }
        c.userOrNull?.let { order.addProperty("decidedby", it.str("username")) }
        return ok(jsonOf("body" to jsonOf("responsemessage" to "Order ${order.str("confirmationnumber")} ${if (approve) "approved" else "rejected"}")))
    }

    // ---------------------------------------------------------------- helpers

    private fun next() = nextNumber++

    private fun ok(body: JsonElement) = respond(200, Buffer().writeUtf8(gson.toJson(body)), JSON)

    private fun error(status: Int, message: String) =
        respond(status, Buffer().writeUtf8(gson.toJson(jsonOf("code" to status, "message" to message))), JSON)

    private fun respond(status: Int, body: Buffer, type: String) = MockResponse()
        .setStatus("HTTP/1.1 $status ${REASONS[status] ?: "Error"}")
        .setHeader("Content-Type", type)
        .setHeader("Cache-Control", "no-store")
        .setBody(body)

    companion object {
        const val API = "api.example"
        const val GW = "gateway.example"
        const val FN = "functions.example"
        const val RS = "api.ridestyler.net"
        /** The header di/BackendUrlInterceptor keeps the original host in. */
        const val HOST_HEADER = "X-Original-Host"
        private const val JSON = "application/json; charset=utf-8"
        private const val PENDING = "Pending Approval"
        private const val RETURN_DAYS = 30L
        private val REASONS = mapOf(
            200 to "OK", 400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
            405 to "Method Not Allowed", 409 to "Conflict", 500 to "Internal Server Error"
        )

        @JvmStatic
        fun defaultSeed(): String = StandInBackend::class.java.getResourceAsStream("/seed.json")?.use { it.reader().readText() }
            ?: error("seed.json is not on the class path (stubs/backend is a test resource root)")

        /** Starts the stand-in alone: port from the first argument (8080 when none), until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StandInBackend()
            val url = backend.start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in backend (${backend.endpointCount} endpoints) at $url - run the app with -Datd.backend.url=$url")
            val stopped = CountDownLatch(1)
            Runtime.getRuntime().addShutdownHook(Thread { backend.stop(); stopped.countDown() })
            stopped.await()
        }

        private fun fail(status: Int, message: String): Nothing = throw ApiError(status, message)

        private fun money(value: Double) = (value * 100).roundToInt() / 100.0
        private fun dollars(value: Double) = "$" + String.format(Locale.US, "%,.2f", value)

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
        private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble?.toInt()
        private fun JsonObject.dbl(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble
        private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asString == "true"
        private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
        private fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        private fun JsonObject.without(vararg keys: String) = deepCopy().also { copy -> keys.forEach { copy.remove(it) } }
        private fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
        private fun JsonArray.strs(): List<String> = filter { it.isJsonPrimitive }.map { it.asString }
        private fun JsonArray?.orEmptyStrs(): List<String> = this?.strs().orEmpty()
        private fun JsonArray?.orEmptyObjs(): List<JsonObject> = this?.objs().orEmpty()

        /** A JSON object of the pairs whose values are not null. */
        private fun jsonOf(vararg pairs: Pair<String, Any?>) = JsonObject().also { o ->
            pairs.forEach { (k, v) -> if (v != null && v !is JsonNull) o.add(k, toJson(v)) }
        }

        private fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull.INSTANCE
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(toJson(it)) } }
            else -> throw IllegalArgumentException("no JSON for ${value::class.java}")
        }
    }
}
