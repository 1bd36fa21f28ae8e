/*
 * Builds a service component from the app component alone, ignoring the service it is handed.
 */
package app.callbacks3

import android.app.Service

import dagger.hilt.android.internal.builders.ServiceComponentBuilder

class ServiceComponentBuilderImpl(val kind: Int, val appComponent: AppComponentImpl) : ServiceComponentBuilder {
    /**
     * The service is dropped, and the same builder is returned so that calls can be chained.
     */
    override fun service(service: Service): ServiceComponentBuilder = this

    /**
     * Each call makes a new ServiceComponentImpl.
     */
    override fun build(): dagger.hilt.android.components.ServiceComponent = ServiceComponentImpl(appComponent)
}
