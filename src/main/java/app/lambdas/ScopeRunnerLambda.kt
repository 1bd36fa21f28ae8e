package app.lambdas

/**
 * Invokes the node's pointerInputHandler, passing the node itself as its argument.
 */
public class ScopeRunnerLambda(public val scope: PointerInputNode) {
  public suspend operator fun invoke() {
    scope.pointerInputHandler.invoke(scope)
  }
}
