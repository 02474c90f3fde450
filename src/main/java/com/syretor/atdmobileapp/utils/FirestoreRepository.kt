package com.syretor.atdmobileapp.utils

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.syretor.atdmobileapp.models.Cart
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cart records in Firestore: one document per product in a user's cart at a location, in the
 * "cart" collection, under the id "<userName>-<locationNumber>-<atdproductnumber>". Each call
 * waits for its Firestore task, so callers get the records or the outcome as plain values.
 */
class FirestoreRepository(
    private val firestore: FirebaseFirestore,
    private val sharedPrefManager: SharedPrefManager
) {

    /**
     * The signed-in user's records at the selected location, as SharedPrefManager holds them.
     */
    suspend fun getCartRecords(): List<Cart> =
        cartQuery(sharedPrefManager.getUserName(), sharedPrefManager.getLocationNumber())

    /**
     * The records of the given user at the given location (the cart of that user there).
     */
    suspend fun getCartRecords(userId: String, cartId: String): List<Cart> = cartQuery(userId, cartId)

    /**
     * Every record in the collection, whoever and wherever it was added.
     */
    suspend fun getAllCartRecords(): List<Cart> =
        firestore.collection(CART_COLLECTION).get().await().toObjects(Cart::class.java)

    /**
     * Writes the record under its id; adding the same product again replaces the earlier record.
     */
    suspend fun createCartRecord(cart: Cart) {
        firestore.collection(CART_COLLECTION).document(documentId(cart)).set(cart).await()
    }

    suspend fun addToCart(list: ArrayList<Any>) {
        for (cart in list) {
            createCartRecord(cart as Cart)
        }
    }

    /**
     * Deletes the cart record with the given id; true when Firestore carried the delete out.
     */
    suspend fun deleteRecord(docId: String): Boolean =
        firestore.collection(CART_COLLECTION).document(docId).delete().awaitCompletion().isSuccessful

    /**
     * Deletes the cart record the cart's remove names ("<userName>-<locationNumber>-<product>");
     * true when Firestore carried it out.
     */
    suspend fun deleteUser(documentName: String): Boolean = deleteRecord(documentName)

    /**
     * Sets the quantity of the record the cart names; fails when there is no such record.
     */
    suspend fun updateQuantity(cart: Cart, quantity: Int) {
        firestore.collection(CART_COLLECTION).document(documentId(cart))
            .update("quantity", quantity).await()
    }

    private suspend fun cartQuery(userName: String?, locationNumber: String?): List<Cart> =
        firestore.collection(CART_COLLECTION)
            .whereEqualTo("userName", userName)
            .whereEqualTo("locationNumber", locationNumber)
            .get().await().toObjects(Cart::class.java)

    private fun documentId(cart: Cart): String =
        cart.userName + "-" + cart.locationNumber + "-" + cart.atdproductnumber

    /**
     * The task's result once it ends; a failed task's result rethrows its failure.
     */
    private suspend fun <T> Task<T>.await(): T = awaitCompletion().result

    /**
     * Suspends until the task ends; its listener runs on the completing thread, not the main one.
     */
    private suspend fun <T> Task<T>.awaitCompletion(): Task<T> =
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener(Executor { it.run() }) { continuation.resume(it) }
        }

    private companion object {
        const val CART_COLLECTION = "cart"
    }
}
