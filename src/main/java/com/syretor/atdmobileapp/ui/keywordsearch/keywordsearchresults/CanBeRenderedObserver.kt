/*
 * Turns LiveData emissions into screen updates for the keyword search results fragment, and `kind`
 * picks how each value is read. Kinds 0 and 1 take a `NetworkResult` whose data is a JSON string.
 * They rebuild the fragment's `renderableKeys` and `renderableObjects`, give the keys and the
 * render id to the adapter, and publish the objects to `mainViewModel`. Any other kind takes a
 * product list and shows it once, gated by a shared `Ref.BooleanRef`. `Loading` and `Error`
 * results change nothing, so the last parsed state stays in place.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.util.Log
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.vehiclevisualizer.canberenderedObject
import com.syretor.atdmobileapp.utils.NetworkResult
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * `argument` holds the render id string for kinds 0 and 1, or the `BooleanRef` for kind 2. The
 * public constructors keep that pairing, since `onChanged` casts `argument` by kind.
 */
class CanBeRenderedObserver private constructor(
    val kind: Int,
    val fragment: KeywordSearchResultsFragment,
    val argument: Serializable?
) : Observer<Any?> {

    constructor(fragment: KeywordSearchResultsFragment, renderId: String?, kind: Int) : this(kind, fragment, renderId)

    /**
     * The kind is fixed at 2, so the else branch always reads `argument` as a `BooleanRef`.
     */
    constructor(flag: Ref.BooleanRef, fragment: KeywordSearchResultsFragment) : this(2, fragment, flag)

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a top-level `Result` object that maps names to booleans, plus a
                // `PossibleTypes` object that maps the same names to objects with `Angled` and
                // `Side` booleans.
                var s = argument as String?
                val response = it as NetworkResult<*>
                var f = fragment
                when (response) {
                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success<*> -> {
                        (response?.data as String?).let { json ->
                            if (json != null) {
                                try {
                                    //DATA do the parsing
                                    f.renderableKeys = ArrayList()
                                    f.renderableObjects = ArrayList()

                                    val jsonObject = JSONObject(json)
                                    val jresult = jsonObject.getJSONObject("Result")

                                    val keys = jresult.keys()
                                    if (keys != null) {
                                        while (keys.hasNext()) {
                                            val key = keys.next() as String

                                            // A value that is not a boolean throws here and ends
                                            // the whole parse through the outer catch. Later keys
                                            // are then not read.
                                            val value = jresult.getBoolean(key)
                                            if (value == true) {
                                                f.renderableKeys?.add(key)

                                                // `PossibleTypes` is read only for keys whose
                                                // `Result` value is true. For example, `Result
                                                // {"A":true,"B":false}` with `PossibleTypes
                                                // {"A":{"Angled":true,"Side":false}}` yields keys
                                                // `["A"]` and one object for `A`.
                                                var jPosValue = jsonObject.getJSONObject("PossibleTypes")
                                                var jPosKey = jPosValue.getJSONObject(key)
                                                // The `Renderable` argument is null on this path.
                                                // Kind 1 fills it from the JSON.
                                                val obj = canberenderedObject(
                                                    jPosKey.getBoolean("Angled"),
                                                    null,
                                                    jPosKey.getBoolean("Side"),
                                                    key
                                                );

                                                f.renderableObjects?.add(obj)

                                            }
                                        }
                                    }

                                    // Update the adapter with the renderable keys
                                    if (f.renderableKeys != null && f.renderableKeys!!.size > 0) {
                                        println("canberendered ==> ${f.renderableKeys}");
                                        val adapter = f.adapter
                                        if (adapter != null) {
                                            adapter.renderableKeys = f.renderableKeys
                                            // Calling `toString()` on a null render id gives the
                                            // text "null" rather than throwing.
                                            adapter.renderId = s.toString()
                                        }
                                        // The adapter is refreshed only when at least one key was
                                        // found. An all-false result leaves the adapter with its
                                        // previous keys.
                                        f.adapter?.notifyDataSetChanged()
                                    }

                                    // Kind 0 publishes to `possibleTypes`. Kind 1 uses
                                    // `renderableTypes` instead.
                                    if (f.renderableObjects != null && f.renderableObjects!!.size > 0) {
                                        // Publish the renderable objects
                                        f.mainViewModel.possibleTypes.setValue(f.renderableObjects);
                                    }

                                } catch (j: JSONException) {
                                    j.printStackTrace()
                                    Log.d("TAG", "No valid json")
                                }
                            }
                        }
                    }

                    is NetworkResult.Error -> {

                    }
                }
            }
            // Kind 1 expects `Result` to hold a nested object under its first key. Each child of
            // that object carries `Renderable`, `Angled` and `Side` booleans.
            1 -> {
                var s = argument as String?
                val response = it as NetworkResult<*>
                var f = fragment
                when (response) {
                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Success<*> -> {
                        (response?.data as String?).let { json ->
                            if (json != null) {
                                try {
                                    //DATA do the parsing
                                    f.renderableKeys = ArrayList()
                                    f.renderableObjects = ArrayList()

                                    val jsonObject = JSONObject(json)
                                    val jresult = jsonObject.getJSONObject("Result")
                                    val iterator: Iterator<*> = jresult.keys()
                                    if (!iterator.hasNext()) throw JSONException("Result has no keys")

                                    // Only the first key the iterator yields is used, and any
                                    // other keys of `Result` are ignored.
                                    var key: String = iterator.next().toString()
                                    System.out.println("key $key")

                                    var obj3 = jresult.getJSONObject("$key");
                                    val keys = obj3.keys()


                                    if (keys != null) {
                                        while (keys.hasNext()) {
                                            val childkey = keys.next() as String
                                            // Unlike kind 0, a child that is not an object or
                                            // lacks a boolean field is skipped without aborting
                                            // the loop. For example,
                                            // `{"X":{"Renderable":true,"Angled":false,"Side":true},"Y":"n/a"}`
                                            // yields keys `["X"]`.
                                            try {
                                                val childobj = obj3.getJSONObject(childkey);
                                                val value = childobj.getBoolean("Renderable")
                                                System.out.println("canberendered enable ==> $childkey : $value")

                                                if (value == true) {
                                                    val obj = canberenderedObject(
                                                        childobj.getBoolean("Angled"),
                                                        childobj.getBoolean("Renderable"),
                                                        childobj.getBoolean("Side"),
                                                        childkey
                                                    )
                                                    // Objects and keys are appended together, so index i
                                                    // in both lists refers to the same child.
                                                    f.renderableObjects?.add(obj)
                                                    f.renderableKeys?.add(childkey)
                                                }
                                            } catch (j: JSONException) {
                                                continue
                                            }

                                        }
                                    }

                                    // Update the adapter with the renderable keys
                                    if (f.renderableKeys != null && f.renderableKeys!!.size > 0) {
                                        println("canberendered ==> ${f.renderableKeys}");
                                        val adapter = f.adapter
                                        if (adapter != null) {
                                            adapter.renderableKeys = f.renderableKeys
                                            adapter.renderId = s.toString()
                                        }
                                        f.adapter?.notifyDataSetChanged()

                                    }

                                    if (f.renderableObjects != null && f.renderableObjects!!.size > 0) {
                                        f.mainViewModel.renderableTypes.setValue(f.renderableObjects);
                                    }

                                } catch (j: JSONException) {
                                    j.printStackTrace()
                                    Log.d("TAG", "No valid json")
                                }
                            }
                        }
                    }

                    is NetworkResult.Error -> {

                    }
                }
            }
            else -> {
                var findViewed = it as List<*>?
                var flag = argument as Ref.BooleanRef
                var f = fragment
                if (findViewed != null) {
                    // The flag is cleared before `showProducts`, so only the first non-null list
                    // is shown until whoever shares the flag sets it true again. Null emissions
                    // leave the flag untouched.
                    if (flag.element) {
                        flag.element = false
                        f.showProducts(findViewed)
                    }
                }
            }
        }
    }
}
