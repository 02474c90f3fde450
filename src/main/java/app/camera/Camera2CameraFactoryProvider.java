/*
 * Supplies the Camera2-backed camera factory to CameraX by forwarding every initialization
 * argument, unchanged, to the Camera2CameraFactory constructor.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final Camera2CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector availableCamerasLimiter, long cameraOpenRetryMaxTimeoutInMillis, CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // Each call builds a new factory with no caching, and the camera limiter and retry timeout
        // pass through without any checks here.
        return new Camera2CameraFactory(context, cameraThreadConfig, availableCamerasLimiter, cameraOpenRetryMaxTimeoutInMillis, cameraXConfig, streamSpecsCalculator);
    }
}
