/*
 * An internal class whose only member is a companion object with no body.
 */
package com.aminography.redirectglide

internal class OkHttpRedirectUrlFetcher {

    companion object
}
