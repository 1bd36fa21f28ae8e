package app.callbacks3;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
    public final AppComponentImpl appComponent;
    /**
     * Same object as this; handed to child builders so they attach to this retained component.
     */
    public final ActivityRetainedComponentImpl self = this;
    public final a8.a_2 lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
        this.lifecycleProvider = R7.a_2.a(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final N7.a_2 activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.appComponent, this.self);
    }

    @Override
    public final J7.a_2 getActivityRetainedLifecycle() {
        // The cast assumes the provider yields a J7.a_2; any other type fails here at run time.
        return (J7.a_2) this.lifecycleProvider.get();
    }
}
