// Stand-in for Firebase ML Vision's entry point (firebase-ml-vision is not served here), written for this
// project: it hands out the on-device text recogniser stand-in and nothing else.
package com.google.firebase.ml.vision;

import androidx.annotation.NonNull;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();
    private final FirebaseVisionTextRecognizer onDeviceTextRecognizer = new FirebaseVisionTextRecognizer();

    private FirebaseVision() {
    }

    @NonNull
    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    @NonNull
    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return onDeviceTextRecognizer;
    }
}
