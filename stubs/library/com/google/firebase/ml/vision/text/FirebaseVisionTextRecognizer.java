// Stand-in for Firebase ML Vision's on-device text recogniser (firebase-ml-vision is not served here),
// written for this project. There is no recognition model: every image gives empty text unless a test has
// handed the recogniser some text with setRecognizedText.
package com.google.firebase.ml.vision.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    private static volatile String recognizedText = "";

    /** The text the next images are read as (null: none). For tests. */
    public static void setRecognizedText(@Nullable String text) {
        recognizedText = text == null ? "" : text;
    }

    @NonNull
    public Task<FirebaseVisionText> processImage(@NonNull FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(recognizedText));
    }
}
