// Stand-in for Firebase In-App Messaging's display hook (firebase-inappmessaging-display is not served
// here), written for this project: only the member the app implements.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks callbacks);
}
