// Stand-in for Firebase ML Vision's input image (firebase-ml-vision is not served here), written for this
// project. A camera frame (YUV_420_888) becomes a grey bitmap from its luminance plane, turned upright by
// the frame's rotation; a bitmap is kept as it is.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public static FirebaseVisionImage fromBitmap(@NonNull Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    /** rotation is one of FirebaseVisionImageMetadata.ROTATION_0/90/180/270. */
    @NonNull
    public static FirebaseVisionImage fromMediaImage(@NonNull Image image, int rotation) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int v = buffer.get(y * rowStride + x * pixelStride) & 0xFF;
                pixels[y * width + x] = 0xFF000000 | (v << 16) | (v << 8) | v;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (rotation != FirebaseVisionImageMetadata.ROTATION_0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation * 90f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return new FirebaseVisionImage(bitmap);
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
