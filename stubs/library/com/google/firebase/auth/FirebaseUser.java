// Stand-in for Firebase Authentication's signed-in user (firebase-auth is not served here),
// written for this project.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(@NonNull String uid) {
        this.uid = uid;
    }

    @NonNull
    public String getUid() {
        return uid;
    }
}
