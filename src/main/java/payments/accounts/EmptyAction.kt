/*
 * Shared no-op lambda, used as a default callback.
 */
package payments.accounts

val EmptyAction: () -> Unit = EmptyLambda()

class EmptyLambda : () -> Unit {
  override fun invoke() {}
}
