package app.service

/**
 * The type of the records that the app keeps in its local database and sends to the service
 * (ReceiptRecord): each gives its own content values.
 */
interface ServiceClient
