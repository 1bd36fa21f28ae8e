/*
 * Binds the fragment_create_expense_report_details_bottom_sheet layout and exposes a
 * ConstraintLayout root plus dozens of child views as public final fields. inflate builds the tree
 * and passes it to bind, which resolves children in two stages. First comes a deeply nested chain
 * that records the current id in i and falls through to one shared throw. Then a flat run of
 * lookups each throws with its own id. Some required children are only checked for presence and
 * never stored. Only after every lookup succeeds does bind call the constructor, which copies each
 * view into its field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Group;
import android.widget.EditText;
import android.widget.TextView;
import com.evravex.renlavex.views.SpendlabsTextView;
import com.renlavex.clearspendviews.HeaderEditView;
import com.evravex.renlavex.R;

public final class FragmentCreateExpenseReportDetailsBottomSheetBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.fragmentCreateExpenseReportDetailsBottomSheetRenlaVexButton,
     * the first child bind checks.
     */
    public final RenlaVexButton button;
    /**
     * Holds the FrameLayout found under R.id.progress_loader.
     */
    public final FrameLayout frameContent;
    public final ImageView imageIcon;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RecyclerView recyclerDetails;
    public final RecyclerView recyclerList;
    /**
     * Layout root. bind casts the view it receives to ConstraintLayout and stores it here.
     */
    public final ConstraintLayout rootView;
    /**
     * textLabel1 to textLabel16 are filled from ids of the same name, with three exceptions.
     * textLabel10 and textLabel11 come from R.id.text_label10 and R.id.text_label11, and
     * textLabel12 comes from R.id.tvExpenseStatus.
     */
    public final RenlaVexTextView textLabel1;
    public final RenlaVexTextView textLabel10;
    public final RenlaVexTextView textLabel11;
    public final RenlaVexTextView textLabel12;
    public final RenlaVexTextView textLabel13;
    public final RenlaVexTextView textLabel14;
    public final RenlaVexTextView textLabel15;
    public final RenlaVexTextView textLabel16;
    public final RenlaVexTextView textLabel2;
    public final RenlaVexTextView textLabel3;
    public final RenlaVexTextView textLabel4;
    public final RenlaVexTextView textLabel5;
    public final RenlaVexTextView textLabel6;
    public final RenlaVexTextView textLabel7;
    public final RenlaVexTextView textLabel8;
    public final RenlaVexTextView textLabel9;
    /**
     * Filled from the lookup of R.id.ivNoContentMessage, the same id later looked up again for the
     * ivNoContentMessage field.
     */
    public final RenlaVexTextView textSubtitle;

    /**
     * This field and every field below it, up to tvTotalAmountLbl, are resolved from the id of the
     * same name. That happens only after the nested chain in bind has passed.
     */
    public final Group amountSummaryGroup;

    public final RecyclerView commentList;

    public final EditText descriptionInput;

    public final TextView descriptionInputLabel;

    public final TextView descriptionLabel;

    public final SpendlabsTextView descriptionText;

    public final TextView firstAmountLabel;

    public final TextView firstAmountValue;

    public final Group personalAmountGroup;

    public final TextView reportDate;

    public final TextView reportDateLabel;

    public final HeaderEditView reportName;

    public final TextView reportStatus;

    public final TextView secondAmountLabel;

    public final TextView secondAmountValue;

    public final RenlaVexTextView statusText;

    public final TextView totalAmount;

    public final ImageView ivNoContentIcon;

    /**
     * Looked up with the same id as textSubtitle, so both fields refer to the view that lookup
     * returns.
     */
    public final RenlaVexTextView ivNoContentMessage;

    public final RecyclerView rvExpenses;

    public final TextView tvAmountLeft;

    public final TextView tvAmountLeftLbl;

    public final TextView tvAmountRight;

    public final TextView tvAmountRightLbl;

    public final TextView tvTotalAmount;

    public final TextView tvTotalAmountLbl;
    /**
     * Filled from the view under R.id.btnDeleteReport, the second lookup in bind.
     */
    public final RenlaVexTextView textTitle;

    /**
     * Parameters follow the order in which bind resolves views, not the order of the field
     * declarations. renlaVexTextView goes to textTitle and renlaVexTextView2 to textSubtitle.
     * recyclerView and recyclerView2 go to recyclerDetails and recyclerList, and renlaVexTextView3
     * through renlaVexTextView18 go to textLabel1 through textLabel16 in sequence. Values are
     * stored as given without null checks, so only bind guarantees that every field is non-null.
     */
    public FragmentCreateExpenseReportDetailsBottomSheetBinding(ConstraintLayout constraintLayout, RenlaVexButton renlaVexButton, RenlaVexTextView renlaVexTextView, RecyclerView recyclerView, ImageView imageView, RenlaVexTextView renlaVexTextView2, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, RecyclerView recyclerView2, RenlaVexTextView renlaVexTextView3, RenlaVexTextView renlaVexTextView4, RenlaVexTextView renlaVexTextView5, RenlaVexTextView renlaVexTextView6, RenlaVexTextView renlaVexTextView7, RenlaVexTextView renlaVexTextView8, RenlaVexTextView renlaVexTextView9, RenlaVexTextView renlaVexTextView10, RenlaVexTextView renlaVexTextView11, RenlaVexTextView renlaVexTextView12, RenlaVexTextView renlaVexTextView13, RenlaVexTextView renlaVexTextView14, RenlaVexTextView renlaVexTextView15, RenlaVexTextView renlaVexTextView16, RenlaVexTextView renlaVexTextView17, RenlaVexTextView renlaVexTextView18, Group amountSummaryGroup, RecyclerView commentList, EditText descriptionInput, TextView descriptionInputLabel, TextView descriptionLabel, SpendlabsTextView descriptionText, TextView firstAmountLabel, TextView firstAmountValue, Group personalAmountGroup, TextView reportDate, TextView reportDateLabel, HeaderEditView reportName, TextView reportStatus, TextView secondAmountLabel, TextView secondAmountValue, RenlaVexTextView statusText, TextView totalAmount, ImageView ivNoContentIcon, RenlaVexTextView ivNoContentMessage, RecyclerView rvExpenses, TextView tvAmountLeft, TextView tvAmountLeftLbl, TextView tvAmountRight, TextView tvAmountRightLbl, TextView tvTotalAmount, TextView tvTotalAmountLbl) {
        this.rootView = constraintLayout;
        this.button = renlaVexButton;
        this.textTitle = renlaVexTextView;
        this.recyclerDetails = recyclerView;
        this.imageIcon = imageView;
        this.textSubtitle = renlaVexTextView2;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.frameContent = frameLayout;
        this.recyclerList = recyclerView2;
        this.textLabel1 = renlaVexTextView3;
        this.textLabel2 = renlaVexTextView4;
        this.textLabel3 = renlaVexTextView5;
        this.textLabel4 = renlaVexTextView6;
        this.textLabel5 = renlaVexTextView7;
        this.textLabel6 = renlaVexTextView8;
        this.textLabel7 = renlaVexTextView9;
        this.textLabel8 = renlaVexTextView10;
        this.textLabel9 = renlaVexTextView11;
        this.textLabel10 = renlaVexTextView12;
        this.textLabel11 = renlaVexTextView13;
        this.textLabel12 = renlaVexTextView14;
        this.textLabel13 = renlaVexTextView15;
        this.textLabel14 = renlaVexTextView16;
        this.textLabel15 = renlaVexTextView17;
        this.textLabel16 = renlaVexTextView18;
        this.amountSummaryGroup = amountSummaryGroup;
        this.commentList = commentList;
        this.descriptionInput = descriptionInput;
        this.descriptionInputLabel = descriptionInputLabel;
        this.descriptionLabel = descriptionLabel;
        this.descriptionText = descriptionText;
        this.firstAmountLabel = firstAmountLabel;
        this.firstAmountValue = firstAmountValue;
        this.personalAmountGroup = personalAmountGroup;
        this.reportDate = reportDate;
        this.reportDateLabel = reportDateLabel;
        this.reportName = reportName;
        this.reportStatus = reportStatus;
        this.secondAmountLabel = secondAmountLabel;
        this.secondAmountValue = secondAmountValue;
        this.statusText = statusText;
        this.totalAmount = totalAmount;
        this.ivNoContentIcon = ivNoContentIcon;
        this.ivNoContentMessage = ivNoContentMessage;
        this.rvExpenses = rvExpenses;
        this.tvAmountLeft = tvAmountLeft;
        this.tvAmountLeftLbl = tvAmountLeftLbl;
        this.tvAmountRight = tvAmountRight;
        this.tvAmountRightLbl = tvAmountRightLbl;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountLbl = tvTotalAmountLbl;
    }

    public static FragmentCreateExpenseReportDetailsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateExpenseReportDetailsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind receives the layout root. The parent is added to only when z
        // is true, which needs a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.fragment_create_expense_report_details_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCreateExpenseReportDetailsBottomSheetBinding bind(View view) {
        // i holds the id of the child being looked up, reported if it is missing
        int i = R.id.fragmentCreateExpenseReportDetailsBottomSheetRenlaVexButton;
        RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
        if (renlaVexButton != null) {
            i = R.id.btnDeleteReport;
            // The view under R.id.btnDeleteReport is kept and becomes textTitle through the
            // constructor's third argument.
            RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
            if (renlaVexTextView != null) {
                // Becomes recyclerDetails.
                i = R.id.recyclerDetails;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // The root is cast once the first three lookups succeed. A root of another
                    // type throws ClassCastException here instead of the missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.homeLayout;
                    // The NestedScrollView must exist, but it is not stored in any field.
                    if (((NestedScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.imageIcon;
                        // Becomes imageIcon.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            // Becomes textSubtitle. The same id is looked up again near the end of
                            // bind for ivNoContentMessage.
                            i = R.id.ivNoContentMessage;
                            RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                            if (renlaVexTextView2 != null) {
                                // layoutFirst and layoutSecond are resolved one after the other
                                // and stored under those names.
                                i = R.id.layoutFirst;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.layoutSecond;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        // The view under R.id.progress_loader becomes
                                        // frameContent, so the field name and the id differ.
                                        i = R.id.progress_loader;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout != null) {
                                            // Both RelativeLayouts are required presence checks.
                                            // Neither is passed to the constructor.
                                            i = R.id.fragmentCreateExpenseReportDetailsBottomSheetRelativeLayout;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.fragmentCreateExpenseReportDetailsBottomSheetRelativeLayout2;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                    // Becomes recyclerList.
                                                    i = R.id.recyclerList;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView2 != null) {
                                                        // textLabel1 through textLabel6 are resolved from
                                                        // ids with matching names and passed on as
                                                        // renlaVexTextView3 to renlaVexTextView8.
                                                        i = R.id.textLabel1;
                                                        RenlaVexTextView renlaVexTextView3 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                        if (renlaVexTextView3 != null) {
                                                            i = R.id.textLabel2;
                                                            RenlaVexTextView renlaVexTextView4 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                            if (renlaVexTextView4 != null) {
                                                                i = R.id.textLabel3;
                                                                RenlaVexTextView renlaVexTextView5 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                if (renlaVexTextView5 != null) {
                                                                    i = R.id.textLabel4;
                                                                    RenlaVexTextView renlaVexTextView6 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (renlaVexTextView6 != null) {
                                                                        i = R.id.textLabel5;
                                                                        RenlaVexTextView renlaVexTextView7 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (renlaVexTextView7 != null) {
                                                                            i = R.id.textLabel6;
                                                                            RenlaVexTextView renlaVexTextView8 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (renlaVexTextView8 != null) {
                                                                                // These two RenlaVexTextViews are required but not
                                                                                // kept, so a missing one still fails bind.
                                                                                i = R.id.fragmentCreateExpenseReportDetailsBottomSheetRenlaVexTextView;
                                                                                if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                    i = R.id.fragmentCreateExpenseReportDetailsBottomSheetRenlaVexTextView2;
                                                                                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        // textLabel7 to textLabel9 continue the
                                                                                        // matching-name pattern and become renlaVexTextView9
                                                                                        // to renlaVexTextView11.
                                                                                        i = R.id.textLabel7;
                                                                                        RenlaVexTextView renlaVexTextView9 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (renlaVexTextView9 != null) {
                                                                                            i = R.id.textLabel8;
                                                                                            RenlaVexTextView renlaVexTextView10 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (renlaVexTextView10 != null) {
                                                                                                i = R.id.textLabel9;
                                                                                                RenlaVexTextView renlaVexTextView11 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (renlaVexTextView11 != null) {
                                                                                                    // The tenth and eleventh labels are found under the
                                                                                                    // snake-case ids text_label10 and text_label11, not
                                                                                                    // under textLabel10 and textLabel11.
                                                                                                    i = R.id.text_label10;
                                                                                                    RenlaVexTextView renlaVexTextView12 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (renlaVexTextView12 != null) {
                                                                                                        i = R.id.text_label11;
                                                                                                        RenlaVexTextView renlaVexTextView13 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (renlaVexTextView13 != null) {
                                                                                                            // The view under R.id.tvExpenseStatus becomes
                                                                                                            // renlaVexTextView14 and so lands in textLabel12.
                                                                                                            i = R.id.tvExpenseStatus;
                                                                                                            RenlaVexTextView renlaVexTextView14 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (renlaVexTextView14 != null) {
                                                                                                                // Required presence check only. The label is not
                                                                                                                // stored.
                                                                                                                i = R.id.tvReportExpensesLbl;
                                                                                                                if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                    // textLabel13 to textLabel16 are resolved from
                                                                                                                    // matching ids and become renlaVexTextView15 to
                                                                                                                    // renlaVexTextView18.
                                                                                                                    i = R.id.textLabel13;
                                                                                                                    RenlaVexTextView renlaVexTextView15 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (renlaVexTextView15 != null) {
                                                                                                                        i = R.id.textLabel14;
                                                                                                                        RenlaVexTextView renlaVexTextView16 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (renlaVexTextView16 != null) {
                                                                                                                            i = R.id.textLabel15;
                                                                                                                            RenlaVexTextView renlaVexTextView17 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (renlaVexTextView17 != null) {
                                                                                                                                i = R.id.textLabel16;
                                                                                                                                RenlaVexTextView renlaVexTextView18 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (renlaVexTextView18 != null) {
                                                                                                                                    // Last check of the nested chain. If it fails, no
                                                                                                                                    // branch returns, and the final throw reports
                                                                                                                                    // R.id.fragmentCreateExpenseReportDetailsBottomSheetView
                                                                                                                                    // because i was set just before.
                                                                                                                                    i = R.id.fragmentCreateExpenseReportDetailsBottomSheetView;
                                                                                                                                    if (ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                                        // From here on, each lookup throws immediately with
                                                                                                                                        // its own id instead of going through i. A failure
                                                                                                                                        // here is therefore never reported by the final
                                                                                                                                        // throw.
                                                                                                                                        Group amountSummaryGroup = (Group) ViewBindings.findChildViewById(view, R.id.amountSummaryGroup);
                                                                                                                                        if (amountSummaryGroup == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amountSummaryGroup)));
                                                                                                                                        }

                                                                                                                                        // Becomes commentList. Like each lookup below, a
                                                                                                                                        // null result stops bind before any later child is
                                                                                                                                        // checked.
                                                                                                                                        RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.commentList);
                                                                                                                                        if (commentList == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.commentList)));
                                                                                                                                        }

                                                                                                                                        // The description input, its label, the description
                                                                                                                                        // label and the description text are resolved in
                                                                                                                                        // that order. The first one missing stops bind.
                                                                                                                                        EditText descriptionInput = (EditText) ViewBindings.findChildViewById(view, R.id.descriptionInput);
                                                                                                                                        if (descriptionInput == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionInput)));
                                                                                                                                        }

                                                                                                                                        TextView descriptionInputLabel = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionInputLabel);
                                                                                                                                        if (descriptionInputLabel == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionInputLabel)));
                                                                                                                                        }

                                                                                                                                        TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionLabel);
                                                                                                                                        if (descriptionLabel == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionLabel)));
                                                                                                                                        }

                                                                                                                                        // The cast expects a SpendlabsTextView. A different
                                                                                                                                        // view type under this id fails with
                                                                                                                                        // ClassCastException, not the missing-view message.
                                                                                                                                        SpendlabsTextView descriptionText = (SpendlabsTextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                                                                                                                                        if (descriptionText == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionText)));
                                                                                                                                        }

                                                                                                                                        // The first and second amount label and value pairs
                                                                                                                                        // are required separately. Finding a label does not
                                                                                                                                        // imply its value exists.
                                                                                                                                        TextView firstAmountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.firstAmountLabel);
                                                                                                                                        if (firstAmountLabel == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.firstAmountLabel)));
                                                                                                                                        }

                                                                                                                                        TextView firstAmountValue = (TextView) ViewBindings.findChildViewById(view, R.id.firstAmountValue);
                                                                                                                                        if (firstAmountValue == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.firstAmountValue)));
                                                                                                                                        }

                                                                                                                                        // A ConstraintLayout Group is required here, in
                                                                                                                                        // addition to amountSummaryGroup earlier.
                                                                                                                                        Group personalAmountGroup = (Group) ViewBindings.findChildViewById(view, R.id.personalAmountGroup);
                                                                                                                                        if (personalAmountGroup == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.personalAmountGroup)));
                                                                                                                                        }

                                                                                                                                        // The report date, date label, name, status and
                                                                                                                                        // statusText views follow, each required under its
                                                                                                                                        // own id.
                                                                                                                                        TextView reportDate = (TextView) ViewBindings.findChildViewById(view, R.id.reportDate);
                                                                                                                                        if (reportDate == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reportDate)));
                                                                                                                                        }

                                                                                                                                        TextView reportDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.reportDateLabel);
                                                                                                                                        if (reportDateLabel == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reportDateLabel)));
                                                                                                                                        }

                                                                                                                                        // The header edit view for the report name is
                                                                                                                                        // required and kept.
                                                                                                                                        HeaderEditView reportName = (HeaderEditView) ViewBindings.findChildViewById(view, R.id.reportName);
                                                                                                                                        if (reportName == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reportName)));
                                                                                                                                        }

                                                                                                                                        TextView reportStatus = (TextView) ViewBindings.findChildViewById(view, R.id.reportStatus);
                                                                                                                                        if (reportStatus == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reportStatus)));
                                                                                                                                        }

                                                                                                                                        TextView secondAmountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.secondAmountLabel);
                                                                                                                                        if (secondAmountLabel == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.secondAmountLabel)));
                                                                                                                                        }

                                                                                                                                        TextView secondAmountValue = (TextView) ViewBindings.findChildViewById(view, R.id.secondAmountValue);
                                                                                                                                        if (secondAmountValue == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.secondAmountValue)));
                                                                                                                                        }

                                                                                                                                        RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.statusText);
                                                                                                                                        if (statusText == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.statusText)));
                                                                                                                                        }

                                                                                                                                        // Required before the no-content views and the
                                                                                                                                        // expense list that follow.
                                                                                                                                        TextView totalAmount = (TextView) ViewBindings.findChildViewById(view, R.id.totalAmount);
                                                                                                                                        if (totalAmount == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.totalAmount)));
                                                                                                                                        }

                                                                                                                                        // Required even though the message view for the same
                                                                                                                                        // area was already resolved earlier in the chain.
                                                                                                                                        ImageView ivNoContentIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNoContentIcon);
                                                                                                                                        if (ivNoContentIcon == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivNoContentIcon)));
                                                                                                                                        }

                                                                                                                                        // Repeats the R.id.ivNoContentMessage lookup from
                                                                                                                                        // the nested chain, so this check passes whenever
                                                                                                                                        // the earlier one did. Both fields hold the same
                                                                                                                                        // view.
                                                                                                                                        RenlaVexTextView ivNoContentMessage = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.ivNoContentMessage);
                                                                                                                                        if (ivNoContentMessage == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivNoContentMessage)));
                                                                                                                                        }

                                                                                                                                        // Becomes rvExpenses, a third list alongside
                                                                                                                                        // recyclerDetails and recyclerList.
                                                                                                                                        RecyclerView rvExpenses = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExpenses);
                                                                                                                                        if (rvExpenses == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvExpenses)));
                                                                                                                                        }

                                                                                                                                        // The left and right amount values and their labels
                                                                                                                                        // are required pairwise, in the order value then
                                                                                                                                        // label.
                                                                                                                                        TextView tvAmountLeft = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmountLeft);
                                                                                                                                        if (tvAmountLeft == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAmountLeft)));
                                                                                                                                        }

                                                                                                                                        TextView tvAmountLeftLbl = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmountLeftLbl);
                                                                                                                                        if (tvAmountLeftLbl == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAmountLeftLbl)));
                                                                                                                                        }

                                                                                                                                        TextView tvAmountRight = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmountRight);
                                                                                                                                        if (tvAmountRight == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAmountRight)));
                                                                                                                                        }

                                                                                                                                        TextView tvAmountRightLbl = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmountRightLbl);
                                                                                                                                        if (tvAmountRightLbl == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAmountRightLbl)));
                                                                                                                                        }

                                                                                                                                        // The total amount and its label are the last
                                                                                                                                        // children checked before the binding is built.
                                                                                                                                        TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalAmount);
                                                                                                                                        if (tvTotalAmount == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTotalAmount)));
                                                                                                                                        }

                                                                                                                                        TextView tvTotalAmountLbl = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalAmountLbl);
                                                                                                                                        if (tvTotalAmountLbl == null) {
                                                                                                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTotalAmountLbl)));
                                                                                                                                        }

                                                                                                                                        // Arguments must match the constructor's parameter
                                                                                                                                        // order exactly. Many neighbours share a type, such
                                                                                                                                        // as the TextViews and RenlaVexTextViews, so a swap
                                                                                                                                        // would still compile and store views under the
                                                                                                                                        // wrong fields.
                                                                                                                                        return new FragmentCreateExpenseReportDetailsBottomSheetBinding(constraintLayout, renlaVexButton, renlaVexTextView, recyclerView, imageView, renlaVexTextView2, linearLayout, linearLayout2, frameLayout, recyclerView2, renlaVexTextView3, renlaVexTextView4, renlaVexTextView5, renlaVexTextView6, renlaVexTextView7, renlaVexTextView8, renlaVexTextView9, renlaVexTextView10, renlaVexTextView11, renlaVexTextView12, renlaVexTextView13, renlaVexTextView14, renlaVexTextView15, renlaVexTextView16, renlaVexTextView17, renlaVexTextView18, amountSummaryGroup, commentList, descriptionInput, descriptionInputLabel, descriptionLabel, descriptionText, firstAmountLabel, firstAmountValue, personalAmountGroup, reportDate, reportDateLabel, reportName, reportStatus, secondAmountLabel, secondAmountValue, statusText, totalAmount, ivNoContentIcon, ivNoContentMessage, rvExpenses, tvAmountLeft, tvAmountLeftLbl, tvAmountRight, tvAmountRightLbl, tvTotalAmount, tvTotalAmountLbl);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failure in the nested chain. The flat lookups throw on their own,
        // and a full success returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout root stored by the constructor.
        return this.rootView;
    }
}
