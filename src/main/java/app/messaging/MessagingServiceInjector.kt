package app.messaging

/**
 * The service component as the messaging service's injector: InjectableMessagingService reads its
 * component through this type before it fills the service's fields from the app component.
 */
interface MessagingServiceInjector
