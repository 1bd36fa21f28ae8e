/*
 * Sends one HTTP request through the chain's exchange and codec, then builds the response from the
 * reply. The request is written, optionally held for an "Expect: 100-continue" reply, then
 * finished. A send failure may be kept so that the response is still read. Reading skips one
 * informational response, attaches the body from the exchange, marks the connection for closing
 * when either side asks, and rejects a 204 or 205 that declares a body.
 */
package http

import T9.A_2
import T9.r_2
import T9.u_2
import T9.x_2
import T9.y_2
import T9.z_2
import X9.g_2
import X9.i_2
import Y9.d
import Y9.f_2
import java.io.IOException
import java.net.ProtocolException

class CallServerInterceptor : u_2 {
    override fun a(chain: f_2): z_2 {
        val realChain = chain
        val exchange = realChain.d!!
        val call = (exchange.b as g_2)
        val httpCodec = (exchange.e as d)
        val connection = (exchange.f as i_2)
        val request = realChain.e
        // Taken before writing, so the builder's k and l fields bracket the whole exchange.
        val sentRequestMillis = System.currentTimeMillis()
        var responseBuilder: y_2? = null
        // A send failure is kept when the exchange already recorded it, so the response can still be read
        var sendRequestException: IOException? = null
        // Each inner catch reports the failure through exchange.e before rethrowing, so the outer
        // catch only decides whether to stop or continue.
        try {
            try {
                httpCodec.f(request)
            } catch (e: IOException) {
                exchange.e(e)
                throw e
            }
            if (com.bumptech.glide.d.O(request.c as String) && (request.e_2 as x_2?) != null) {
                // The header is compared ignoring case. On a match, the codec's e() runs and a
                // response builder is taken early through exchange.d(true).
                if ("100-continue".equals((request.d_2 as r_2).c("Expect"), ignoreCase = true)) {
                    try {
                        httpCodec.e()
                    } catch (e: IOException) {
                        exchange.e(e)
                        throw e
                    }
                    responseBuilder = exchange.d(true)
                }
                if (responseBuilder == null) {
                    // This path always ends in a NullPointerException
                    httpCodec.b(request, 0)
                    throw NullPointerException()
                } else {
                    call.h(exchange, true, false, null)
                    if (connection.g == null) {
                        httpCodec.h().k()
                    }
                }
            } else {
                call.h(exchange, true, false, null)
            }
            try {
                httpCodec.d()
            } catch (e: IOException) {
                exchange.e(e)
                throw e
            }
        } catch (e: IOException) {
            if (e is aa.a_2) {
                throw e
            }
            // Unless exchange.a is set, a send failure ends the call here. Otherwise it is kept
            // and the response is read anyway.
            if (!exchange.a) {
                throw e
            }
            sendRequestException = e
        }
        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.d(false)!!
            }
            responseBuilder.a = request
            responseBuilder.e = connection.e
            responseBuilder.k = sentRequestMillis
            responseBuilder.l = System.currentTimeMillis()
            var response = responseBuilder.a()
            var responseCode = response.F
            // Code 101 is excluded. For 100 or 102–199, exactly one more response is read, so a
            // second informational reply would be returned as it is.
            if (responseCode == 100 || responseCode in 102..199) {
                responseBuilder = exchange.d(false)!!
                responseBuilder.a = request
                responseBuilder.e = connection.e
                responseBuilder.k = sentRequestMillis
                responseBuilder.l = System.currentTimeMillis()
                response = responseBuilder.a()
                responseCode = response.F
            }
            responseBuilder = response.b()
            responseBuilder.g = exchange.c(response)
            response = responseBuilder.a()
            // Triggers h().k() on the codec when the request's or the response's Connection header
            // equals "close" in any case.
            if ("close".equals((response.A.d_2 as r_2).c("Connection"), ignoreCase = true) || "close".equals(z_2.a(
                    response,
                    "Connection"
                ), ignoreCase = true)
            ) {
                httpCodec.h().k()
            }
            val body: A_2? = response.K
            // A missing body counts as -1 and passes. A 204 declaring length 10 throws "HTTP 204
            // had non-zero Content-Length: 10".
            if ((responseCode == 204 || responseCode == 205) && (body?.a() ?: -1L) > 0L) {
                throw ProtocolException("HTTP " + responseCode + " had non-zero Content-Length: " + body?.a())
            }
            return response
        } catch (e: IOException) {
            // A read failure that follows a kept send failure is added to it as suppressed, and
            // the send failure is thrown instead.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
