/*
 * Fragment-level component that holds the app and activity components. It implements the injector
 * and entry-point interfaces of many fragments and views, so one instance can be handed to each of
 * them. HiltViewModelFragment.inject casts its generated component to this type and reads
 * activityComponent and appComponent from it.
 */
package app.callbacks3;

import app.card.ui.CardViewInjector;
import app.form.ui.FormButtonInjector;
import app.form.ui.FormFieldInjector;
import app.form.ui.FormLabelInjector;
import app.form.ui.FormSwitchInjector;
import app.segment.ui.SegmentBarInjector;
import app.segment.ui.SegmentButtonInjector;
import app.segment.ui.SegmentGroupInjector;
import app.segment.ui.SegmentIndicatorInjector;
import app.segment.ui.SegmentLabelInjector;
import app.segment.ui.SegmentTabInjector;

public final class FragmentComponentImpl implements FormFieldInjector, FormButtonInjector, FormLabelInjector, FormSwitchInjector, CardViewInjector, SegmentButtonInjector, SegmentGroupInjector, SegmentTabInjector, SegmentIndicatorInjector, SegmentLabelInjector, SegmentBarInjector, app.dashboard.actions3.BaseFragment_GeneratedInjector, app.expense.CardHolderExpenseReportFragment_GeneratedInjector, app.expense.CreateExpenseReportDetailsFragment_GeneratedInjector, app.expense.ExpenseDetailsFragment_GeneratedInjector, app.expense.ChooseReportFragment_GeneratedInjector, app.expense.ReportEntryComponent, app.expense.SelectExpenseTypeComponent, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ViewComponent, segment.SegmentComponent, segment.SegmentComponentOwner, segment.SingleSegmentComponent, segment.HorizontalSegmentComponent, segment.ExpenseListener, viewsupport.MakePaymentInfoViewEntryPoint, app.ui.cardprofile.GeneratedFragmentComponent {
    public final AppComponentImpl appComponent;
    /**
     * Holds the same activity component as activityComponent; both names refer to one object.
     */
    public final ActivityComponentImpl fragment;
    public final ActivityComponentImpl activityComponent;
    /**
     * Same object as appComponent, kept under a second name.
     */
    public final AppComponentImpl singletonComponent;

    public FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
        // The constructor takes no fragment-specific state, only the two parent components.
        this.appComponent = appComponentImpl;
        this.fragment = activityComponentImpl;
        this.activityComponent = activityComponentImpl;
        this.singletonComponent = appComponentImpl;
    }
}
