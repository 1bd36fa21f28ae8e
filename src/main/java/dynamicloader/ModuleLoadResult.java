/*
 * A mutable holder for three int results that all start at zero; the int constructor ignores its
 * argument.
 */
package dynamicloader;

public final class ModuleLoadResult {
    public int moduleVersion = 0;
    public int localVersion = 0;
    public int resultCode = 0;

    public ModuleLoadResult() {
    }

    public ModuleLoadResult(int unused) {
    }
}
