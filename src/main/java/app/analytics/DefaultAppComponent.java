/*
 * Concrete app component that adds nothing beyond binding to a measurement service.
 */
package app.analytics;

public final class DefaultAppComponent extends AppComponent {
    public DefaultAppComponent(MeasurementService service) {
        super(service);
    }
}
