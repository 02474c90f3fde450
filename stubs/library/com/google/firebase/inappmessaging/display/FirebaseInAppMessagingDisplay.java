// Stand-in for Firebase In-App Messaging's display (firebase-inappmessaging-display is not served
// here), written for this project: it holds the active message and its callbacks and shows nothing.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    /** The message being shown, or null when none is active. */
    @Nullable
    public InAppMessage inAppMessage;

    /** The callbacks that came with the active message. */
    @Nullable
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    /** Shows the active message on the activity; this stand-in has no message UI, so it shows nothing. */
    public void showActiveFiam(@NonNull Activity activity) {
    }
}
