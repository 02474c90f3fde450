// Stand-in for Cloud Firestore (firebase-firestore is not served here), written for this project:
// one process-wide in-memory store of collections and documents, with only the members the app
// calls. Documents are kept as maps; objects are mapped to and from them through Gson.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    /** Collection path to its documents, each kept in document-id order as Firestore returns them. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private final Gson gson = new GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Removes every collection and document from the store. */
    @NonNull
    public Task<Void> clearPersistence() {
        synchronized (collections) {
            collections.clear();
        }
        return Tasks.forResult(null);
    }

    // ---- the store, used by the references and queries of this package ----

    /** The documents of a collection; the caller holds the store's lock. */
    TreeMap<String, Map<String, Object>> documents(String collectionPath) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        return documents;
    }

    Object lock() {
        return collections;
    }

    /** An object or map as a document's fields: a detached copy, as Firestore stores it. */
    Map<String, Object> toData(Object value) {
        return gson.fromJson(gson.toJsonTree(value), MAP_TYPE);
    }

    /** A field value in the form it has once stored, so that queries compare like with like. */
    Object toStoredValue(Object value) {
        return gson.fromJson(gson.toJsonTree(value), Object.class);
    }

    <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }
}
