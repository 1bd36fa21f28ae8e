package parsing

import android.app.Application
import app.util.DateViewHelpers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The rules that payments and dated lists rest on: amounts typed as text, and dates across time zones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountAndDateRulesTest {
    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun amountsAreReadFromTypedText() {
        assertEquals(1234.5, AmountParser.parseAmount("$1,234.50"), 0.0)
        assertEquals(-12.25, AmountParser.parse(" -12.25 "), 0.0)
        assertEquals(0.0, AmountParser.parseAmount(null), 0.0)
        assertEquals(0.0, AmountParser.parseAmount(""), 0.0)
        assertEquals(0.0, AmountParser.parseAmount("1.2.3"), 0.0)
    }

    @Test
    fun datesKeepTheirDayAcrossTimeZones() {
        // Fourteen hours ahead of UTC: late on 1 March in UTC is already 2 March on the device.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        val context: Application = RuntimeEnvironment.getApplication()
        val lateFirstOfMarch = DateViewHelpers.parseServerDate("2024-03-01") + 23 * 3600_000L
        assertEquals(1709251200000L, DateViewHelpers.parseServerDate("2024-03-01T10:15:00"))
        assertEquals("2024-03-01", DateViewHelpers.formatServerDate(lateFirstOfMarch))
        assertEquals(0L, DateViewHelpers.parseServerDate("not a date"))
        assertEquals(DateViewHelpers.formatDate(context, DateViewHelpers.parseServerDate("2024-03-02"), "UTC"), DateViewHelpers.formatDate(context, lateFirstOfMarch, null))
        assertEquals(DateViewHelpers.formatDate(context, DateViewHelpers.parseServerDate("2024-03-01"), "UTC"), DateViewHelpers.formatDate(context, lateFirstOfMarch, "UTC"))
        assertEquals("", DateViewHelpers.formatDate(context, null, "UTC"))
        // A date field shows the UTC day and reads it back as that day on the device.
        val field = DateViewHelpers.formatFieldDate(context, lateFirstOfMarch, "UTC")
        assertEquals(field, DateViewHelpers.formatFieldDate(context, DateViewHelpers.parseFieldDate(context, field)))
        assertEquals("12/28", DateViewHelpers.formatCardExpiry("2812"))
        assertEquals("1st 2nd 3rd 4th 11th 12th 13th 21st 111th", listOf(1, 2, 3, 4, 11, 12, 13, 21, 111).joinToString(" ") { "$it" + DateViewHelpers.ordinalSuffix("$it") })
        assertEquals("5:30 PM", DateViewHelpers.formatTime12Hour("17:30"))
    }
}
