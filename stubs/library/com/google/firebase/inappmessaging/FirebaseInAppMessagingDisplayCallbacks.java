// Stand-in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging-display is not
// served here), written for this project: the app only passes them on.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
