/*
 * A callback contract that reports a module's version for a context, with a retrying variant that
 * takes a boolean flag.
 */
package dynamicloader;

import android.content.Context;

public interface ModuleLoaderCallback {
    int getModuleVersion(Context context, String module);

    int getModuleVersionWithRetry(Context context, String module, boolean returnLocalV);
}
