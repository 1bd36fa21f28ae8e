/*
 * Checks how JsonArrayIterator walks the user's credentials according to its second argument. With
 * 0 it yields AuthDevice values for objects that carry a device, using the userAgent as the name.
 * It skips c2, the string and the nested array. With 1 it yields only the nested arrays, and a
 * null array yields nothing.
 */
package app.fido2

import android.app.Application
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list of the user's FIDO credentials as the removal of all devices walks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FidoCredentialListTest {
    /**
     * One device-less object, a string and a two-element array sit among two full credentials, so
     * each walk meets kept and skipped entries.
     */
    private val credentials = JSONArray(
        """[{"id":"c1","fidoCredentialType":"PASSCODE","device":{"userAgent":"Pixel"}},
            "not an object",
            {"id":"c2","fidoCredentialType":"BIOMETRIC"},
            {"id":"c3","fidoCredentialType":"BIOMETRIC","device":{"userAgent":"Tablet"}},
            [1, 2]]"""
    )

    @Test
    fun credentialsAreReadAndUnreadableEntriesSkipped() {
        val devices = JsonArrayIterator(credentials, 0).asSequence().map { it as AuthDevice }.toList()
        assertEquals(listOf("c1", "c3"), devices.map { it.id })
        assertEquals(listOf("Pixel", "Tablet"), devices.map { it.name })
        assertEquals("PASSCODE", devices[0].type)
    }

    @Test
    fun otherKindsWalkTheNestedArraysOnly() {
        // Only the [1, 2] entry comes back, which is why the size is 1 and its length 2.
        val nested = JsonArrayIterator(credentials, 1).asSequence().toList()
        assertEquals(1, nested.size)
        assertEquals(2, (nested[0] as JSONArray).length())
        // A null array counts as empty, so hasNext is false at once.
        assertFalse(JsonArrayIterator(null, 0).hasNext())
    }
}
