package app.network

import okhttp3.Address
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects the proxies to try when connecting to an address.
 */
class RouteSelector(
  private val address: Address,
  private val routeDatabase: RouteDatabase,
  private val call: RealCall,
  private val eventListener: EventListener
) {
  /**
   * Proxies come from the selector or are just NO_PROXY. nextProxyIndex walks this list and goes
   * back to 0 whenever the list is replaced.
   */
  private var proxies: List<Proxy> = emptyList()
  private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
  /**
   * Routes held back here keep hasNext true after every proxy has been used.
   */
  private val postponedRoutes = mutableListOf<Route>()
  private var nextProxyIndex: Int = 0

  init {
    resetNextProxy(address.url)
  }

  operator fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()

  private fun resetNextProxy(url: HttpUrl) {

    /** Returns a list of proxies to attempt to connect to. */
    fun selectProxies(): List<Proxy> {
      // If the user specifies a proxy, try that and only that.
      val proxy = address.proxy
      if (proxy != null) return listOf(proxy)

      // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
      val uri = url.toUri()
      if (uri.host == null) return listOf(Proxy.NO_PROXY)

      // Use the ProxySelector's choices, or no proxy when it offers none.
      val proxiesOrNull = address.proxySelector.select(uri)
      // A null or empty answer still gives one NO_PROXY entry, so the list is never empty.
      if (proxiesOrNull.isNullOrEmpty()) return listOf(Proxy.NO_PROXY)

      return proxiesOrNull.toImmutableList()
    }

    proxies = selectProxies()
    nextProxyIndex = 0
  }

  private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

}
