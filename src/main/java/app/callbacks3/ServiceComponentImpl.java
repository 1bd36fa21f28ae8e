/*
 * Service component that only keeps the app component given to its constructor, with no further
 * state or members.
 */
package app.callbacks3;

import dagger.hilt.android.components.ServiceComponent;

public final class ServiceComponentImpl implements ServiceComponent, dagger.hilt.internal.GeneratedComponent, app.messaging.MessagingServiceInjector
{

    public ServiceComponentImpl(AppComponentImpl appcomponentimpl)
    {
        appComponent = appcomponentimpl;
    }

    public final AppComponentImpl appComponent;
}
