/*
 * A factory contract that returns a ModuleLoadResult for a context and module name, given a
 * version callback.
 */
package dynamicloader;

import android.content.Context;

public interface ModuleLoaderFactory {
    ModuleLoadResult createModuleLoader(Context context, String module,
                                        ModuleLoaderCallback callback);
}
