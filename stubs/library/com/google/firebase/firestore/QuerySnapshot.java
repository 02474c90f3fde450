// Stand-in for Cloud Firestore's query result (firebase-firestore is not served here), written for
// this project.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final FirebaseFirestore firestore;
    private final List<Map<String, Object>> documents;

    QuerySnapshot(FirebaseFirestore firestore, List<Map<String, Object>> documents) {
        this.firestore = firestore;
        this.documents = documents;
    }

    /** Each matching document as an object of the given class, in document-id order. */
    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (Map<String, Object> data : documents) {
            objects.add(firestore.toObject(data, clazz));
        }
        return objects;
    }
}
