// Stand-in for Cloud Firestore's document reference (firebase-firestore is not served here),
// written for this project: writes go straight into the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Writes the document, replacing whatever it held. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        Map<String, Object> fields = firestore.toData(data);
        synchronized (firestore.lock()) {
            firestore.documents(collectionPath).put(id, fields);
        }
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; fails if the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        synchronized (firestore.lock()) {
            Map<String, Object> fields = firestore.documents(collectionPath).get(id);
            if (fields == null) {
                return Tasks.forException(new IllegalStateException(
                        "NOT_FOUND: No document to update: " + collectionPath + "/" + id));
            }
            fields.put(field, firestore.toStoredValue(value));
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
                fields.put((String) moreFieldsAndValues[i], firestore.toStoredValue(moreFieldsAndValues[i + 1]));
            }
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        synchronized (firestore.lock()) {
            firestore.documents(collectionPath).remove(id);
        }
        return Tasks.forResult(null);
    }
}
