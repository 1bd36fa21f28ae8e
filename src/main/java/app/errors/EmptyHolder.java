/*
 * Declares a final class with no fields or methods.
 */
package app.errors;

public final class EmptyHolder {
}
