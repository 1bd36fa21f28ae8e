/*
 * Activity-retained component that keeps the app component and a single lazily made lifecycle, and
 * builds activity component builders from both.
 */
package app.callbacks3;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl self = this;
    public final javax.inject.Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
        // DoubleCheck makes the first get call create the lifecycle and every later call return
        // that same object.
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder carrying this component and the app component.
        return new ActivityComponentBuilderImpl(this.appComponent, this.self);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast assumes the provider yields a dagger.hilt.android.ActivityRetainedLifecycle; any other type fails here at run time.
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
