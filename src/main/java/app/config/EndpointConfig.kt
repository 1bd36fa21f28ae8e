package app.config

/** The virtual card save URLs: the path under the given base URL. */
object EndpointConfig {
    @JvmStatic
    fun accountsUrl(baseUrl: String, path: String): String = baseUrl + path
}
