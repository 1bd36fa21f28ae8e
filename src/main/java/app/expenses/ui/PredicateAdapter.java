/*
 * Adapts several matcher objects to java.util.function.Predicate, with the kind fixed at
 * construction deciding how each item is tested. Kinds 0 to 3 and every unlisted kind cast target
 * to a lambda or matcher type and unbox the Boolean it returns. Kind 4 instead reads target as a
 * rule name and item as CardRules.
 */
package app.expenses.ui;

import app.callbacks3.ActivityRefMatcher;

import com.evravex.renlavex.data.CardRules;

import java.io.Serializable;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    public final int kind;
    public final Serializable target;

    public PredicateAdapter(int kind, Serializable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object item) {
        boolean result;
        switch (kind) {
            case 0:
                result = (boolean)((TravelPlanLambda) target).invoke(item);
                break;
            case 1:
                result = (boolean)((TravelPlanLambda) target).invoke(item);
                break;
            case 2:
                result = (boolean)((SavedTravelLambda) target).invoke(item);
                break;
            case 3:
                result = (boolean)((SavedTravelLambda) target).invoke(item);
                break;
            case 4:
                // The rule name is compared ignoring case, so a target of "Travel" matches a rule
                // named "travel", and a rule with a null name never matches.
                result = ((CardRules)item).getRuleName() != null && ((CardRules)item).getRuleName().equalsIgnoreCase((String) target);
                break;

            default:
                // Any kind outside 0 to 4 lands here, so target must then be an ActivityRefMatcher
                // or the cast throws ClassCastException.
                result = (boolean)((ActivityRefMatcher) (Object) target).invoke(item);
        }

        return result;
    }
}
