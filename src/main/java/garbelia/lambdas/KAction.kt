package garbelia.lambdas

/** An action holding one value, which AccountSelector passes through (null included). */
interface KAction {
    val value: Any?
}
