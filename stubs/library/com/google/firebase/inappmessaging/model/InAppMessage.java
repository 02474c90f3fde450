// Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging-display is not served
// here), written for this project: the app only holds and passes it on.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
