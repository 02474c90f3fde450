// Stand-in for Firebase In-App Messaging's display logging (firebase-inappmessaging-display is not
// served here), written for this project.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public class Logging {
    private static final String TAG = "FIAM.Display";

    public static void logd(String logMsg) {
        Log.d(TAG, logMsg);
    }
}
