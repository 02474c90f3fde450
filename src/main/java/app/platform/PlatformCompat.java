/*
 * Thin static wrappers over newer platform APIs: SDK extension versions, window-insets animation
 * and builder, process exit history, and light status and navigation bar appearance. None of these
 * methods checks the running API level, so callers must do that before calling.
 */
package app.platform;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

public abstract class PlatformCompat {
    // 1000000 is the ad services extension
    public static int getCurrentExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getExitReasons(ActivityManager am) {
        // A null package means the caller's own package; pid 0 and a maximum of 0 ask for every
        // recorded exit reason.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // The second argument is a mask, so only bit 8 changes here and the navigation-bar bit 16
        // keeps its state.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Passing 0 under mask 8 clears just that bit.
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void castToInsetsAnimation(Object animation) {
        // The cast throws ClassCastException when the argument is not a WindowInsetsAnimation.
        WindowInsetsAnimation insetsAnimation = (WindowInsetsAnimation) animation;
    }
}
