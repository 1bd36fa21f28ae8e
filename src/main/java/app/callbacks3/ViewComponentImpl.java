package app.callbacks3;

public final class ViewComponentImpl extends ViewEntryPoints
{

    public ViewComponentImpl(AppComponentImpl appcomponentimpl, ActivityRetainedComponentImpl activityretainedcomponentimpl, ActivityComponentImpl activitycomponentimpl)
    {
        appComponent = appcomponentimpl;
        fragment = activitycomponentimpl;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder()
    {
        return new ViewWithFragmentComponentBuilderImpl(9);
    }

    public final AppComponentImpl appComponent;
    /**
     * Holds the activity component despite its name; HiltViewModelFragment reads activity-scoped
     * helpers from it.
     */
    public final ActivityComponentImpl fragment;
}
