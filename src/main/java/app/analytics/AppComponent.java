/*
 * Base for components bound to a measurement service, passing the service's app context to the
 * parent.
 */
package app.analytics;

public abstract class AppComponent extends BaseComponent2 {
    public final MeasurementService service;

    public AppComponent(MeasurementService service) {
        super(service.appContext);
        this.service = service;
    }
}
