/*
 * Supplies RequestManager's retry settings: zero timeout, zero retries, backoff multiplier one.
 */
package app.errors

import app.requests.RetryPolicy

object DefaultParamsFactory : Function0<RetryPolicy> {
    override fun invoke() = RetryPolicy(0, 0, 1f)
}
