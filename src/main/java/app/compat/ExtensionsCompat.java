/*
 * Static wrappers that build a WindowInsetsAnimation and its Bounds, read the historical process
 * exit reasons from an ActivityManager, and read SdkExtensions versions for fixed extension ids;
 * one method does nothing.
 */
package app.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class ExtensionsCompat {
    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name means the caller's own package, and zero for pid and for max count
        // applies no pid filter and no limit on the number of entries.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getDevExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

}
