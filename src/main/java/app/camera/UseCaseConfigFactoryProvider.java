/*
 * Builds a use-case config factory preloaded with Camera2 default-config providers for image
 * analysis, image capture, video capture and preview. Each provider is keyed in the factory's map
 * by the config class it serves, so a lookup by config type returns the matching provider.
 */
package app.camera;

import android.app.Application;

import androidx.camera.camera2.internal.ImageAnalysisConfigProvider;
import androidx.camera.camera2.internal.ImageCaptureConfigProvider;
import androidx.camera.camera2.internal.PreviewConfigProvider;
import androidx.camera.camera2.internal.VideoCaptureConfigProvider;
import androidx.camera.core.impl.ExtendableUseCaseConfigFactory;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.VideoCaptureConfig;

import java.util.HashMap;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
    @Override // androidx.camera.core.impl.UseCaseConfigFactory.Provider
    public final ExtendableUseCaseConfigFactory a(Application application) {
        ExtendableUseCaseConfigFactory extendableUseCaseConfigFactory = new ExtendableUseCaseConfigFactory();
        ImageAnalysisConfigProvider imageAnalysisConfigProvider = new ImageAnalysisConfigProvider(application);
        // Writes go straight into the factory's own map, so these entries show through the
        // returned object; a repeated key would replace the earlier provider.
        HashMap hashMap = extendableUseCaseConfigFactory.a;
        hashMap.put(ImageAnalysisConfig.class, imageAnalysisConfigProvider);
        hashMap.put(ImageCaptureConfig.class, new ImageCaptureConfigProvider(application));
        hashMap.put(VideoCaptureConfig.class, new VideoCaptureConfigProvider(application));
        hashMap.put(PreviewConfig.class, new PreviewConfigProvider(application));
        // A new factory and four new providers are made on every call.
        return extendableUseCaseConfigFactory;
    }
}
