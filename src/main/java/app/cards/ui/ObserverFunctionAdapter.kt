/*
 * Adapts one stored function to a LiveData Observer. The integer kind fixes which function type
 * the delegate is cast to before use. Every change goes through onChanged to that delegate.
 * getFunctionDelegate exposes the delegate, and equals and hashCode are defined through the
 * delegate alone, so a freshly built adapter can match one already registered. Each member repeats
 * the same kind-to-type table, so adding or renumbering a kind means editing all four when
 * expressions identically.
 */
package app.cards.ui

import androidx.lifecycle.Observer
import app.dashboard.actions.CardScreenAction
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to one of several lambdas, chosen by [kind].
 * It equals any other observer that wraps the same function.
 */
class ObserverFunctionAdapter(
    val delegate: Function<*>,
    val kind: Int,
) : Observer<Any?>, FunctionAdapter {
    /**
     * This returns the stored delegate itself after checking it against the kind's type. A
     * mismatch throws ClassCastException here too, not only in onChanged.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {0 -> delegate as CardScreenAction; 1 -> delegate as app.dashboard.actions.SwitchLambda; 2 -> delegate as app.dashboard.actions.SwitchLambda; 3 -> delegate as app.renlavex.ui.ViewBindingLambda; 4 -> delegate as app.selectcard.SelectCardLambda; 5 -> delegate as Function1<Any?, Any?>; 6 -> delegate as app.profile.ProfileAndPreferenceCallback; 7 -> delegate as Function1<Any?, Any?>; 8 -> delegate as app.dispatch3.MultiCaseLambda; 9 -> delegate as app.dispatch3.MultiCaseLambda; 10 -> delegate as app.notification.ProcessRequestBindingAction; 11 -> delegate as bravidex.AuthorizationBindingHandler; 12 -> delegate as app.profile.MultiActionLambda; 13 -> delegate as app.dashboard.actions2.ActionLambda; 14 -> delegate as app.phone.DashboardCallback; 15 -> delegate as app.dashboard.actions2.ActionLambda; 16 -> delegate as app.dashboard.handlers.SummaryUpdateFunction; 17 -> delegate as Function1<Any?, Any?>; 18 -> delegate as app.dashboard.handlers.TransactionGroupHandler; 19 -> delegate as app.callbacks3.WebLoginDialogAction; 20 -> delegate as Function1<Any?, Any?>; 21 -> delegate as pointer.OnToggleCallback; 22 -> delegate as pointer.OnToggleCallback; 23 -> delegate as pointer.OnToggleCallback; 24 -> delegate as pointer.OnToggleCallback; 25 -> delegate as app.cardactivation.ActivateCardBindingInitializer; 26 -> delegate as app.ui.cardprofile.ApplyCardsCallback; 27 -> delegate as app.ui.cardprofile.CorrespondenceAddressAction; 28 -> delegate as app.expense.SubmittedApprovedBindingLambda; else -> delegate as app.expense.ChooseReportHandler }
    /**
     * The return value of each delegate call is discarded. Kinds 1 and 2, 8 and 9, 13 and 15, and
     * 21 to 24 each share one cast type, so within such a group the kind makes no difference.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 5, 7 and 20 take any one-argument function: no class of theirs is named in the app;
            // kind 17 likewise (TransactionTabFragment hands in its TransactionTabAction).
            // Each branch casts before calling. A delegate whose type does not match kind throws
            // ClassCastException on the first change.
            0 -> (delegate as CardScreenAction).invoke(value)
            // This passes the new value to the delegate unchanged, nulls included.
            1 -> (delegate as app.dashboard.actions.SwitchLambda).invoke(value)
            2 -> (delegate as app.dashboard.actions.SwitchLambda).invoke(value)
            3 -> (delegate as app.renlavex.ui.ViewBindingLambda).invoke(value)
            4 -> (delegate as app.selectcard.SelectCardLambda).invoke(value)
            5 -> (delegate as Function1<Any?, Any?>).invoke(value)
            6 -> (delegate as app.profile.ProfileAndPreferenceCallback).invoke(value)
            7 -> (delegate as Function1<Any?, Any?>).invoke(value)
            8 -> (delegate as app.dispatch3.MultiCaseLambda).invoke(value)
            9 -> (delegate as app.dispatch3.MultiCaseLambda).invoke(value)
            10 -> (delegate as app.notification.ProcessRequestBindingAction).invoke(value)
            11 -> (delegate as bravidex.AuthorizationBindingHandler).invoke(value)
            12 -> (delegate as app.profile.MultiActionLambda).invoke(value)
            13 -> (delegate as app.dashboard.actions2.ActionLambda).invoke(value)
            14 -> (delegate as app.phone.DashboardCallback).invoke(value)
            15 -> (delegate as app.dashboard.actions2.ActionLambda).invoke(value)
            16 -> (delegate as app.dashboard.handlers.SummaryUpdateFunction).invoke(value)
            17 -> (delegate as Function1<Any?, Any?>).invoke(value)
            18 -> (delegate as app.dashboard.handlers.TransactionGroupHandler).invoke(value)
            19 -> (delegate as app.callbacks3.WebLoginDialogAction).invoke(value)
            20 -> (delegate as Function1<Any?, Any?>).invoke(value)
            21 -> (delegate as pointer.OnToggleCallback).invoke(value)
            22 -> (delegate as pointer.OnToggleCallback).invoke(value)
            23 -> (delegate as pointer.OnToggleCallback).invoke(value)
            24 -> (delegate as pointer.OnToggleCallback).invoke(value)
            25 -> (delegate as app.cardactivation.ActivateCardBindingInitializer).invoke(value)
            26 -> (delegate as app.ui.cardprofile.ApplyCardsCallback).invoke(value)
            // Only this kind forces the value non-null first. A null change throws
            // NullPointerException before the delegate is called, while every other kind passes
            // null through.
            27 -> (delegate as app.ui.cardprofile.CorrespondenceAddressAction).invoke(value!!)
            28 -> (delegate as app.expense.SubmittedApprovedBindingLambda).invoke(value)
            else -> (delegate as app.expense.ChooseReportHandler).invoke(value)
        }
    }
    /**
     * Equality ignores kind. For example, adapters built from the same function f with kinds 5 and
     * 7 are equal, because both compare f with the other's functionDelegate.
     */
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter. A plain Observer, even
        // a lambda wrapping the same function, never compares equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // The delegate's own equals decides the result, with the other side's functionDelegate as
        // argument. The cast runs first, so a delegate that does not fit its kind throws here
        // rather than returning false. Any kind outside 0 to 28, negative ones included, uses the
        // ChooseReportHandler cast.
        return (when(kind) { 0 -> (delegate as CardScreenAction) == other.functionDelegate; 1 -> (delegate as app.dashboard.actions.SwitchLambda) == other.functionDelegate; 2 -> (delegate as app.dashboard.actions.SwitchLambda) == other.functionDelegate; 3 -> (delegate as app.renlavex.ui.ViewBindingLambda) == other.functionDelegate; 4 -> (delegate as app.selectcard.SelectCardLambda) == other.functionDelegate; 5 -> (delegate as Function1<Any?, Any?>) == other.functionDelegate; 6 -> (delegate as app.profile.ProfileAndPreferenceCallback) == other.functionDelegate; 7 -> (delegate as Function1<Any?, Any?>) == other.functionDelegate; 8 -> (delegate as app.dispatch3.MultiCaseLambda) == other.functionDelegate; 9 -> (delegate as app.dispatch3.MultiCaseLambda) == other.functionDelegate; 10 -> (delegate as app.notification.ProcessRequestBindingAction) == other.functionDelegate; 11 -> (delegate as bravidex.AuthorizationBindingHandler) == other.functionDelegate; 12 -> (delegate as app.profile.MultiActionLambda) == other.functionDelegate; 13 -> (delegate as app.dashboard.actions2.ActionLambda) == other.functionDelegate; 14 -> (delegate as app.phone.DashboardCallback) == other.functionDelegate; 15 -> (delegate as app.dashboard.actions2.ActionLambda) == other.functionDelegate; 16 -> (delegate as app.dashboard.handlers.SummaryUpdateFunction) == other.functionDelegate; 17 -> (delegate as Function1<Any?, Any?>) == other.functionDelegate; 18 -> (delegate as app.dashboard.handlers.TransactionGroupHandler) == other.functionDelegate; 19 -> (delegate as app.callbacks3.WebLoginDialogAction) == other.functionDelegate; 20 -> (delegate as Function1<Any?, Any?>) == other.functionDelegate; 21 -> (delegate as pointer.OnToggleCallback) == other.functionDelegate; 22 -> (delegate as pointer.OnToggleCallback) == other.functionDelegate; 23 -> (delegate as pointer.OnToggleCallback) == other.functionDelegate; 24 -> (delegate as pointer.OnToggleCallback) == other.functionDelegate; 25 -> (delegate as app.cardactivation.ActivateCardBindingInitializer) == other.functionDelegate; 26 -> (delegate as app.ui.cardprofile.ApplyCardsCallback) == other.functionDelegate; 27 -> (delegate as app.ui.cardprofile.CorrespondenceAddressAction) == other.functionDelegate; 28 -> (delegate as app.expense.SubmittedApprovedBindingLambda) == other.functionDelegate; else -> (delegate as app.expense.ChooseReportHandler) == other.functionDelegate })
    }
    /**
     * The hash is exactly the delegate's hash. This keeps it consistent with equals, since two
     * equal adapters share one delegate value; for example, kinds 5 and 7 over the same f both
     * hash to f.hashCode(). The same cast table applies, so a kind-type mismatch throws here as
     * well.
     */
    override fun hashCode() = when(kind) { 0 -> (delegate as CardScreenAction).hashCode(); 1 -> (delegate as app.dashboard.actions.SwitchLambda).hashCode(); 2 -> (delegate as app.dashboard.actions.SwitchLambda).hashCode(); 3 -> (delegate as app.renlavex.ui.ViewBindingLambda).hashCode(); 4 -> (delegate as app.selectcard.SelectCardLambda).hashCode(); 5 -> (delegate as Function1<Any?, Any?>).hashCode(); 6 -> (delegate as app.profile.ProfileAndPreferenceCallback).hashCode(); 7 -> (delegate as Function1<Any?, Any?>).hashCode(); 8 -> (delegate as app.dispatch3.MultiCaseLambda).hashCode(); 9 -> (delegate as app.dispatch3.MultiCaseLambda).hashCode(); 10 -> (delegate as app.notification.ProcessRequestBindingAction).hashCode(); 11 -> (delegate as bravidex.AuthorizationBindingHandler).hashCode(); 12 -> (delegate as app.profile.MultiActionLambda).hashCode(); 13 -> (delegate as app.dashboard.actions2.ActionLambda).hashCode(); 14 -> (delegate as app.phone.DashboardCallback).hashCode(); 15 -> (delegate as app.dashboard.actions2.ActionLambda).hashCode(); 16 -> (delegate as app.dashboard.handlers.SummaryUpdateFunction).hashCode(); 17 -> (delegate as Function1<Any?, Any?>).hashCode(); 18 -> (delegate as app.dashboard.handlers.TransactionGroupHandler).hashCode(); 19 -> (delegate as app.callbacks3.WebLoginDialogAction).hashCode(); 20 -> (delegate as Function1<Any?, Any?>).hashCode(); 21 -> (delegate as pointer.OnToggleCallback).hashCode(); 22 -> (delegate as pointer.OnToggleCallback).hashCode(); 23 -> (delegate as pointer.OnToggleCallback).hashCode(); 24 -> (delegate as pointer.OnToggleCallback).hashCode(); 25 -> (delegate as app.cardactivation.ActivateCardBindingInitializer).hashCode(); 26 -> (delegate as app.ui.cardprofile.ApplyCardsCallback).hashCode(); 27 -> (delegate as app.ui.cardprofile.CorrespondenceAddressAction).hashCode(); 28 -> (delegate as app.expense.SubmittedApprovedBindingLambda).hashCode(); else -> (delegate as app.expense.ChooseReportHandler).hashCode() }
}
