// Stand-in for Cloud Firestore's query (firebase-firestore is not served here), written for this
// project: equality filters over one collection of the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    /** Field name and stored value pairs that every matching document must hold. */
    private final List<Object[]> equalities;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Object[]>emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> equalities) {
        this.firestore = firestore;
        this.path = path;
        this.equalities = equalities;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[] {field, firestore.toStoredValue(value)});
        return new Query(firestore, path, more);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (firestore.lock()) {
            for (Map<String, Object> data : firestore.documents(path).values()) {
                if (matches(data)) {
                    found.add(firestore.toData(data));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(firestore, found));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] equality : equalities) {
            String field = (String) equality[0];
            // Firestore's equality filter never matches a document that lacks the field.
            if (!data.containsKey(field) || !Objects.equals(data.get(field), equality[1])) {
                return false;
            }
        }
        return true;
    }
}
