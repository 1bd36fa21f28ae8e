/*
 * Reads the value of a KAction and returns it unchanged.
 */
package garbelia.lambdas

val AccountSelector: (KAction) -> Any? = {
    it.value
}
