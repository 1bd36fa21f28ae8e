/*
 * Checks, under Robolectric with a plain Application, that ApiUrls joins the base_url string
 * resource with fixed API paths and query parameters, and that a colour resource can be read by
 * its numeric id.
 */
package app.dashboard.callbacks

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiUrlsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun urlsAreBuiltFromTheBaseUrlResource() {
        val urls = ApiUrls(context)
        val base = context.getString(com.evravex.renlavex.R.string.base_url)
        // The expected URL ends in fallback=null, so a null fallback argument is written into the
        // query as the word null.
        assertEquals("$base/api/v2/tnc?type=Registration&domain=d&fallback=null", urls.tncUrl("Registration", "d", null))
        assertEquals("$base/api/v2/billpayment/t/payers?filter=default_EQ_true&pageNum=1&pageSize=50", urls.billPayersUrl("t", true))
    }

    @Test
    fun pinnedColourIsReadByItsNumber() {
        // 0xFFFFFFFF is a Long literal in Kotlin, so toInt() turns it into the int that getColor
        // returns.
        assertEquals(0xFFFFFFFF.toInt(), context.resources.getColor(0x7f0602f6, null))
    }
}
