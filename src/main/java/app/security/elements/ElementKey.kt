/*
 * A key matched by identity; its function supplies the fallback value.
 */
package app.security.elements

public class ElementKey(
    public val nodeRef: () -> Any?,
)
