/*
 * Runs per-activity dependency injection as a context-available listener. Each instance stores an
 * activity and an index, and onContextAvailable switches on that index, casts the activity to one
 * of eighteen generated Hilt base types and calls its inject method. The index has to match the
 * activity's concrete type, because a wrong pairing fails the cast at run time. Indexes 0 to 16
 * each select a named type. Every other value, negative ones included, falls through to the
 * card-activation type.
 */
package app.creditlimit.edit;

import android.content.Context;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.dashboard.Hilt_DashboardActivity_New;
import com.renlavex.ui.dashboard.home.cardholders.createcardholder.Hilt_CreateCardHolderActivity;
import com.renlavex.ui.dashboard.home.payment.Hilt_MakePaymentActivity;
import com.renlavex.ui.dashboard.home.payment.Hilt_PaymentMethodActivity;
import com.renlavex.ui.dashboard.management.cardActivation.Hilt_ActivateCardActivity;
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.Hilt_EditCreditLimitActivity;
import com.renlavex.ui.dashboard.management.replacecard.Hilt_LostOrStolenCardActivity;
import com.renlavex.ui.dashboard.management.replacecard.Hilt_LostOrStolenCardReportingActivity;
import com.renlavex.ui.dashboard.management.replacecard.Hilt_ReplaceCardActivityNew;
import com.renlavex.ui.dashboard.management.resetpin.Hilt_ResetPinActivity;
import com.renlavex.ui.dashboard.management.travelPlan.Hilt_NewTravelPlanActivity;
import com.renlavex.ui.dashboard.management.travelPlan.Hilt_SavedTravelActivity;
import com.renlavex.ui.dashboard.transactions.Hilt_ReviewTransactionsActivity;
import com.evravex.renlavex.biometric.Hilt_BioMetricSetUpActivity;
import com.evravex.renlavex.changepassword.Hilt_ChangePassword;
import com.evravex.renlavex.createpassword.Hilt_CreatePassword;
import com.evravex.renlavex.splash.Hilt_Splashscreen;
import com.evravex.renlavex.termsandconditions.Hilt_TermsAndConditionsActivity_New;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Chooses the branch taken in onContextAvailable; fixed at construction.
     */
    public final int index;
    /**
     * Held as the shared base type and cast to its concrete generated type only inside the switch.
     */
    public final BaseViewModelActivity activity;

    /**
     * The activity comes first and the index second, the reverse of the field order.
     */
    public ActivityInjector(BaseViewModelActivity baseViewModelActivity, int i) {
        this.index = i;
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Every case returns right after its inject call, so each callback performs exactly one
        // injection.
        switch (this.index) {
            case 0:
                ((Hilt_EditCreditLimitActivity) this.activity).inject();
                return;
            case 1:
                ((Hilt_Splashscreen) this.activity).inject();
                return;
            case 2:
                ((Hilt_TermsAndConditionsActivity_New) this.activity).inject();
                return;
            case 3:
                ((Hilt_LostOrStolenCardActivity) this.activity).inject();
                return;
            case 4:
                ((Hilt_LostOrStolenCardReportingActivity) this.activity).inject();
                return;
            case 5:
                ((Hilt_ReplaceCardActivityNew) this.activity).inject();
                return;
            case 6:
                ((Hilt_ResetPinActivity) this.activity).inject();
                return;
            case 7:
                ((Hilt_NewTravelPlanActivity) this.activity).inject();
                return;
            case 8:
                ((Hilt_SavedTravelActivity) this.activity).inject();
                return;
            case 9:
                ((Hilt_ReviewTransactionsActivity) this.activity).inject();
                return;
            case 10:
                ((Hilt_DashboardActivity_New) this.activity).inject();
                return;
            case 11:
                ((Hilt_CreateCardHolderActivity) this.activity).inject();
                return;
            case 12:
                ((Hilt_MakePaymentActivity) this.activity).inject();
                return;
            case 13:
                ((Hilt_PaymentMethodActivity) this.activity).inject();
                return;
            case 14:
                ((Hilt_BioMetricSetUpActivity) this.activity).inject();
                return;
            case 15:
                ((Hilt_ChangePassword) this.activity).inject();
                return;
            case 16:
                ((Hilt_CreatePassword) this.activity).inject();
                return;
            // Any index above 16 or below 0 lands here, and the cast throws ClassCastException
            // unless the activity is of this type.
            default:
                ((Hilt_ActivateCardActivity) this.activity).inject();
                return;
        }
    }
}
