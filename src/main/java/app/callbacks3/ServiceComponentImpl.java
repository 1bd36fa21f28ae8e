package app.callbacks3;

import app.messaging.ServiceComponent;

public final class ServiceComponentImpl implements ServiceComponent, Q7.a_2
{

    public ServiceComponentImpl(AppComponentImpl appcomponentimpl)
    {
        // The only state kept; everything this component resolves comes through the app component.
        appComponent = appcomponentimpl;
    }

    public final AppComponentImpl appComponent;
}
