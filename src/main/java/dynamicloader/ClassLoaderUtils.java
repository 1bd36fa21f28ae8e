/*
 * Creates an Android DelegateLastClassLoader over delegatePath with the given loader as parent, so
 * classes in delegatePath are found before the parent is asked; reset does nothing.
 */
package dynamicloader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String delegatePath) {
        return new DelegateLastClassLoader(delegatePath, classLoader);
    }

    public static void reset() {
    }
}
