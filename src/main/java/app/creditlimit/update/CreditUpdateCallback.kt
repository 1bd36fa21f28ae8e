/*
 * A singleton five-argument function whose invoke returns without reading or changing any
 * argument.
 */
package app.creditlimit.update

import com.evravex.renlavex.data.AccountResponse

// no-op callback
object CreditUpdateCallback : Function5<String?, String?, String?, AccountResponse, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: String?, p4: AccountResponse, p5: Boolean?) {
       
    }
}
