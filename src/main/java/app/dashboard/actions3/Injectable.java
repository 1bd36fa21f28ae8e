/*
 * Declares one hook that receives an action as a Kotlin no-argument function returning Unit.
 */
package app.dashboard.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Injectable {
    void injectDependencies(Function0<Unit> action);
}
