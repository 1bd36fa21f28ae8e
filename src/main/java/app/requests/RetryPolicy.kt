package app.requests

/** The timeout, retry count and backoff that addToQueue gives every request. */
class RetryPolicy(val timeoutMs: Int, val maxRetries: Int, val backoffMultiplier: Float)
