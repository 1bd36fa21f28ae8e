/*
 * View component holding references to the app and activity components and handing out
 * view-with-fragment component builders.
 */
package app.callbacks3;

public final class ViewComponentImpl extends ViewEntryPoints
{

    public ViewComponentImpl(AppComponentImpl appcomponentimpl, ActivityRetainedComponentImpl activityretainedcomponentimpl, ActivityComponentImpl activitycomponentimpl)
    {
        appComponent = appcomponentimpl;
        activityComponent = activitycomponentimpl;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder()
    {
        // Each call returns a new builder made with the fixed argument 9 and none of this
        // component's references.
        return new ViewWithFragmentComponentBuilderImpl(9);
    }

    public final AppComponentImpl appComponent;
    /** The activity component, whose activity-scoped helpers the fragments and views read. */
    public final ActivityComponentImpl activityComponent;
}
