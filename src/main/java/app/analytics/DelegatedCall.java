/*
 * Callable that queries the measurement service's client with three string arguments, using an
 * integer code to choose between plain and conditional property lookups. Each branch first ensures
 * the service is initialized, then checks that the client is ready, and returns the client's
 * result unchanged.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class DelegatedCall implements Callable {
    /**
     * Codes 0 and 1 both call getProperties. Code 2 and any other value call
     * getConditionalProperties. Within each pair the code is identical.
     */
    public final int action;
    public final VirtualCardFragment fragment;
    /**
     * The three strings are passed to the client in this order. None of them is checked for null
     * here.
     */
    public final String first;
    public final String second;
    public final String third;

    public DelegatedCall(VirtualCardFragment virtualCardFragment, String str, String str2, String str3, int i) {
        this.action = i;
        this.fragment = virtualCardFragment;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                VirtualCardFragment virtualCardFragment = this.fragment;
                virtualCardFragment.measurementService.ensureInitialized();
                ServiceClient serviceClient = virtualCardFragment.measurementService.serviceClient;
                // The client is read only after ensureInitialized returns. requireInitialized then
                // rejects a client that is not yet ready, before any query runs.
                MeasurementService.requireInitialized(serviceClient);
                return serviceClient.getProperties(this.first, this.second, this.third);
            case 1:
                VirtualCardFragment virtualCardFragment2 = this.fragment;
                virtualCardFragment2.measurementService.ensureInitialized();
                ServiceClient serviceClient2 = virtualCardFragment2.measurementService.serviceClient;
                MeasurementService.requireInitialized(serviceClient2);
                return serviceClient2.getProperties(this.first, this.second, this.third);
            case 2:
                VirtualCardFragment virtualCardFragment3 = this.fragment;
                virtualCardFragment3.measurementService.ensureInitialized();
                ServiceClient serviceClient3 = virtualCardFragment3.measurementService.serviceClient;
                MeasurementService.requireInitialized(serviceClient3);
                return serviceClient3.getConditionalProperties(this.first, this.second, this.third);
            default:
                VirtualCardFragment virtualCardFragment4 = this.fragment;
                virtualCardFragment4.measurementService.ensureInitialized();
                ServiceClient serviceClient4 = virtualCardFragment4.measurementService.serviceClient;
                MeasurementService.requireInitialized(serviceClient4);
                return serviceClient4.getConditionalProperties(this.first, this.second, this.third);
        }
    }
}
