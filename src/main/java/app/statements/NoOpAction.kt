/*
 * Two Function0 constants whose invoke does nothing, passed where a completion callback is
 * required.
 */
package app.statements

enum class NoOpAction : Function0<Unit> {
    NO_OP {
        override fun invoke() { /* no-op */ }
    },
    REFRESH {
        override fun invoke() { /* no-op */ }
    };
}
