/*
 * User-Agent text built once at class load from a fixed product token, the device manufacturer and
 * model, and the Android release.
 */
package app.phone;

import android.os.Build;

public abstract class UserAgent {
    public static final int version = 2;
    public static final String userAgent = ("BudgetApp/" + Build.MANUFACTURER + ' ' + Build.MODEL + "/Android " + Build.VERSION.RELEASE);
}
