/*
 * A dialog callback that does nothing: in every mode it ignores both arguments and returns null,
 * so closing the dialog has no side effects.
 */
package app.dashboard.callbacks2;

import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;

public final class EmptyDialogAction implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public EmptyDialogAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int i = ActivateCardControlRuleFragment.INITIAL_STATE;
                return null;
            default:
                return null;
        }
    }
}
