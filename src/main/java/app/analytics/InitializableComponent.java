/*
 * Component with a one-shot initialize step that keeps counts on the shared service. Construction
 * increments componentCount, and a successful initialize increments initializedComponentCount.
 */
package app.analytics;

public abstract class InitializableComponent extends AppComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService service) {
        super(service);
        this.service.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract void onInitialize();

    /**
     * If onInitialize throws, neither the flag nor the count is set, so initialize can be called
     * again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.service.initializedComponentCount++;
        this.initialized = true;
    }
}
