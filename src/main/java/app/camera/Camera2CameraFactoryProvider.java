package app.camera;

import android.app.Application;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

/**
 * Lets CameraX build its Camera2-backed camera factory from the app and the thread config.
 */
public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final Camera2CameraFactory a(Application application, CameraThreadConfig cameraThreadConfig) {
        return new Camera2CameraFactory(application, cameraThreadConfig);
    }
}
