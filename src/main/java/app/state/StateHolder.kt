/*
 * Exposes one shared default flow as a static JVM field.
 */
package app.state

abstract class StateHolder {

    companion object {
        @JvmField
        val DEFAULT_FLOW = ConsentErrorCallback
    }
}
