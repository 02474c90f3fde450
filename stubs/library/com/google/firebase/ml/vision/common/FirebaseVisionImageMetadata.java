// Stand-in for Firebase ML Vision's image metadata (firebase-ml-vision is not served here), written for
// this project: only the rotation constants the code reads, with the library's values.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private FirebaseVisionImageMetadata() {
    }
}
