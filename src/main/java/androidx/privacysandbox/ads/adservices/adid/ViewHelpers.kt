/*
 * Small standalone helpers that take fragments, views, preferences, builders, LiveData or
 * Crashlytics as arguments and do one step each: resolving drawables and colors, editing
 * SharedPreferences, building strings with StringBuilder, posting NetworkResult states and
 * recording exceptions. They share no state and need no call order, since each works only on its
 * own arguments. Several take a binding or a label they read only for a null check or not at all,
 * so the result never depends on them.
 */
package androidx.privacysandbox.ads.adservices.adid

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.FragmentCheckoutBinding
import com.syretor.atdmobileapp.databinding.FragmentCreateMyListBinding
import com.syretor.atdmobileapp.databinding.FragmentMyOrdersSearchBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersSearchFragment
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutFragment
import com.syretor.atdmobileapp.ui.mylists.CreateMyListFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.android.gms.internal.clearcut.zzbn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

fun getCheckoutDrawable(binding: FragmentCheckoutBinding?, fragment: CheckoutFragment, resId: Int): Drawable? {
        // The binding must still be attached
        binding!!
        // Context.getDrawable resolves against the fragment context's theme, and requireContext
        // throws IllegalStateException if the fragment is detached.
        val v: Drawable? = fragment.requireContext().getDrawable(resId)
        return v
    }
fun getMyListColorStateList(
        binding: FragmentCreateMyListBinding?,
        fragment: CreateMyListFragment,
        colorId: Int
    ): ColorStateList? {
        // The binding must still be attached
        binding!!
        // The color resolves against the host activity, so requireActivity throws
        // IllegalStateException when the fragment has no activity.
        return ContextCompat.getColorStateList(fragment.requireActivity(), colorId)
    }
fun removePrefAndGetManager(_prefs: SharedPreferences, key: String, fragment: AccountFragment): SharedPrefManager {
        // apply() makes the removal visible in memory at once and writes to disk in the
        // background, with no result to check.
        _prefs.edit().remove(key).apply()
        return fragment.sharedPrefManager
    }
fun getOrdersColor(binding: FragmentMyOrdersSearchBinding?, fragment: MyOrdersSearchFragment, colorId: Int): Int {
        // The binding must still be attached
        binding!!
        return ContextCompat.getColor(fragment.requireActivity(), colorId)
    }
/**
 * Null parts are appended as the text null, so ("a", null, "b", "c") appends anullbc.
 */
fun appendAll(sb: StringBuilder, part1: String?, part2: String?, part3: String?, part4: String?) {
    sb.append(part1)
    sb.append(part2)
    sb.append(part3)
    sb.append(part4)
}
fun TextView.setTextAndCompare(text: String?,other: String?): Boolean {
        this.setText(text)
        val textView = this
        // The comparison uses the text the view holds after setText, and a null other always gives
        // false because toString() never returns null.
        return textView.text.toString() == other
    }
/**
 * Adds the Protobuf annotation to the builder's properties; build() hands FieldDescriptor an
 * unmodifiable copy, so later edits to the builder do not change the descriptor.
 */
fun addAnnotationToField(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
        val annotation = protobuf.build()
        return builder.withProperty(annotation).build()
    }
fun addCartQuantity(cart: Cart?, quantity: Int): Int {
        // The sum is kept in a local Int, so the cart is left unchanged: quantity 2 plus 3 returns
        // 5, and a null cart throws NullPointerException.
        var newQuantity = cart!!.quantity
        newQuantity += quantity
        return newQuantity
    }
fun RecyclerView.appendViewText(sbLocal: StringBuilder): String {
        // The text of RecyclerView.exceptionLabel(), which is package-private, from its public getters
        sbLocal.append(" " + this.toString() + ", adapter:" + this.adapter + ", layout:" + this.layoutManager + ", context:" + this.context)
        // The append goes into the caller's builder, so the returned string also holds whatever
        // the builder already contained.
        return sbLocal.toString()
    }
fun sumSerializedSize(tag: Int, size1: Int, size2: Int, size3: Int): Int {
        // The result is the value zzbn.zzt gives for tag plus the three sizes, so 1 with sizes 2,
        // 3 and 4 gives 10, and a sum past Int range wraps.
        var size: Int = zzbn.zzt(tag)
        size = size + size1 + size2
        size += size3
        return size
    }
// expression is the label the caller used for the lowercased value; it is not read here
fun String.containsLocalizedName(locale: Locale, expression: String, value: String, ignoreCase: Boolean): Boolean {
        // Only the receiver is lowercased, not value, so with ignoreCase false "Tire" contains
        // "ti" but not "Ti".
        val lowerCaseName = this.lowercase(locale)
        return if (lowerCaseName.contains(value, ignoreCase = ignoreCase)) true else false
    }
// expression is the label the caller used for the lowercased value; it is not read here
fun String.startsWithLocal(locale:Locale,expression: String,value:String,ignoreCase: Boolean): Boolean {
        val lowerCaseName = this.lowercase(locale)
        // The prefix test follows the same rule: "Tire" starts with "ti" either way, but with "TI"
        // only when ignoreCase is true.
        return if (lowerCaseName.startsWith(value, ignoreCase = ignoreCase)) true else false
    }
fun concatFourStrings(value1:String?,value2:String?,value3:String?,value4:String?): String {
        // Null arguments become the text null in the result.
        val result = value1 + value2 + value3 + value4
        return result
    }
fun concatThreeStringsWithBuilder(capacity: Int,value1:String?,value2:String?,value3:String?): String {
        // capacity only presizes the builder, which grows past it when needed.
        return StringBuilder(capacity).append(value1).append(value2).append(value3).toString()
    }
fun appendNumber(capacity: Int, number: Int, prefix: String?): String {
        return StringBuilder(capacity).append(prefix).append(number).toString()
    }
fun joinNumbers(capacity: Int, first: Int, second: Int, prefix: String?, separator: String?): String {
        // With prefix "Size ", 17, separator "x" and 8, the result is Size 17x8.
        return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
    }
fun addStringLength(base: Int, value: String?): Int {
        // A null value counts as the four-character text null, so base 10 with null returns 14.
        return value.toString().length + base
    }
fun concatObject(value: Any?, prefix: String): String {
        val result = StringBuilder(prefix).append(value).toString()
        return result
    }

// parameterName is the name reported if bindingRoot is null
fun onCreateInflateView(bindingRoot: ViewGroup, parameterName: String,layoutRes:Int, rootParent: ViewGroup?, attachToRoot: Boolean): View {
        // The inflater uses bindingRoot's context, and when rootParent is non-null and
        // attachToRoot is true, inflate returns rootParent instead of the new view.
        return LayoutInflater.from(bindingRoot.context).inflate(layoutRes, rootParent, attachToRoot)
    }

fun setUpDialog(dialog: Dialog,featureId:Int,cancel:Boolean,layoutId:Int): Window? {
        // The feature request has to come before setContentView, because window features cannot be
        // requested once content is added.
        dialog.requestWindowFeature(featureId)
        dialog.setCancelable(cancel)
        dialog.setContentView(layoutId)
        return dialog.window
    }

fun removePref(prefs:SharedPreferences,key:String) {
        prefs.edit().remove(key).apply()
    }
fun putStringPref(prefs: SharedPreferences, key: String?, value: String?) {
        val editor = prefs.edit()
        // Passing a null value removes the key, as SharedPreferences.Editor.putString defines.
        editor.putString(key, value)
        editor.apply()
    }
/**
 * The reference receives first, the view's current text and last in that order, and its result is
 * discarded; the cast assumes a three-argument function.
 */
fun invokeWithText(view: TextView, function: FunctionReferenceImpl, first: String?, last: String?) {
        (function as Function3<Any?, Any?, Any?, Any?>).invoke(first, view.text.toString(), last)
    }
fun <T> sealedRootResultLoadingData(data:MutableLiveData<NetworkResult<T>>) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts land before delivery, observers see only the last.
        data.postValue(NetworkResult.Loading())
    }
fun <T> sealedRootResultSuccessData(value:T,code:Int,data:MutableLiveData<NetworkResult<T>>) {
        data.postValue(NetworkResult.Success(value, code))
    }
fun <T> sealedRootResultErrorData(value:T?,message:String?,data:MutableLiveData<NetworkResult<T>>) {
        data.postValue(NetworkResult.Error(value, message))
    }
fun logCrashWithMessage(logMessage:String,detail:String?,crashLogger:FirebaseCrashlytics,e:Exception) {
        // A null detail shows as null in the log line, and logging before recordException puts
        // that line into the recorded exception's report.
        crashLogger.log(StringBuilder(logMessage).append(detail).toString())
        crashLogger.recordException(e)
    }
