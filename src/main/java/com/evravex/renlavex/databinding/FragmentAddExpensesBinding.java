/*
 * Holds typed references to the views of the add-expenses layout, so callers reach each widget
 * through a field instead of looking it up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id, casts it, wraps the included
 * sub-layouts in their own binding objects and hands everything to the constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * required view was present. All fields are final and set once, and getRoot returns the view that
 * was passed to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.AddReceiptView;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import com.evravex.renlavex.R;

/**
 * An instance only keeps the references bind found when it ran. Views added to or replaced in the
 * tree afterwards are not reflected in these fields.
 */
public final class FragmentAddExpensesBinding implements ViewBinding {
    /**
     * This is the very view given to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id alertAccountAmount, not from an id that matches this field's
     * name.
     */
    public final RenlaVexTextView titleText;
    public final RenlaVexButton addReceiptButton;
    /**
     * Filled from the button with id referenceActionButton.
     */
    public final RenlaVexButton secondaryButton;
    public final RenlaVexTextView bannerText;
    /**
     * Filled from the list with id detailsList. commentList is a separate list found under its own
     * id.
     */
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id description.
     */
    public final RenlaVexTextView headerText;
    public final RenlaVexEditTextView inputField;
    /**
     * Filled from the view with id fragmentAddExpensesRenlaVexTextView. The view whose id is
     * noteText goes into dateText instead, so go by the ids in bind rather than by these field
     * names.
     */
    public final RenlaVexTextView noteText;
    /**
     * Filled from the view with id linkText.
     */
    public final RenlaVexTextView categoryText;
    public final RenlaVexTextView dateText;
    /**
     * Filled from the LinearLayout with id rowsLayout.
     */
    public final LinearLayout contentLayout;
    public final LinearLayoutCompat mileageLayout;
    public final LinearLayoutCompat oopLayout;
    /**
     * Binding for the included layout whose root has id fragmentAddExpensesView. That binding's
     * own bind call resolves the children inside the included layout.
     */
    public final ExpenseMilageInfoBinding mileageInfo;
    public final LinearLayoutCompat extraLayout;
    /**
     * Binding for the included layout rooted at fragmentAddExpensesView2. The field below points
     * at this same object.
     */
    public final LayoutOopInfoBinding oopInfo;
    /** The out-of-pocket fields under the name the form's checks give them. */
    public final LayoutOopInfoBinding normalLayout;
    /**
     * Filled from the FrameLayout with id progress_loader.
     */
    public final FrameLayout receiptContainer;
    public final CustomCoadingSegments codingSegments;
    public final RenlaVexTextView amountLabel;
    /**
     * Filled from the view with id transStatus.
     */
    public final RenlaVexTextView amountValue;
    public final RenlaVexTextView feeLabel;
    /**
     * Filled from the view with id tvCategoryLabel.
     */
    public final RenlaVexTextView feeValue;
    public final RenlaVexTextView taxLabel;
    public final RenlaVexTextView taxValue;
    public final RenlaVexTextView totalLabel;
    /**
     * Filled from the view with id total_value.
     */
    public final RenlaVexTextView totalValue;
    public final RenlaVexTextView noteLabel;
    public final RenlaVexTextView noteValue;
    public final ProgressBar progressIndicator;
    /**
     * Filled from the AddReceiptView with id receipt_view. addReceiptView holds the same object.
     */
    public final AddReceiptView receiptView;

    /**
     * Typed only as View, although bind stores the AddReceiptView found under receipt_view here.
     * Callers need a cast to reach AddReceiptView methods through this field.
     */
    public final View addReceiptView;

    public final RecyclerView commentList;

    public final RenlaVexTextView filterText;

    /**
     * Declared as a plain TextView, so any TextView subclass under the mileageAmount id satisfies
     * the cast in bind.
     */
    public final TextView mileageAmount;

    public final ProgressBar ocrProgress;

    public final RenlaVexButton primaryButton;

    /**
     * Binding for the included layout under id receiptBinding. receiptPreview and receiptInfo are
     * separate binding objects over other ids, each holding its own child references.
     */
    public final ExpenseViewReceiptBinding receiptBinding;

    public final ExpenseViewReceiptBinding receiptPreview;

    public final CustomCoadingSegments segmentsView;

    public final RenlaVexTextView subtitleText;
    /**
     * Built in bind from the view with id viewReceipt. It is declared last, but in the constructor
     * it comes right after receiptView.
     */
    public final ExpenseViewReceiptBinding receiptInfo;

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params and the root
     * is attached nowhere. The caller must place getRoot into a view tree itself.
     */
    public static FragmentAddExpensesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build layout params for the root from that parent's
     * type, even when z is false. z true also adds the root to the parent, and with a null parent
     * that addView call throws a NullPointerException.
     */
    public static FragmentAddExpensesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the new
        // root, when it attaches. bind needs the layout's own root, so attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_expenses, viewGroup, false);
        if (z) {
            // The root is appended after the parent's existing children, keeping the layout params
            // created during inflation.
            viewGroup.addView(inflate);
        }
        // If a required view is missing, bind throws here, even though the root may already have
        // been added to the parent above.
        return bind(inflate);
    }

    /**
     * Argument order must match the call in bind exactly. Most parameters share the type
     * RenlaVexTextView, so swapping two of them still compiles and wires the wrong view to a
     * field.
     */
    public FragmentAddExpensesBinding(ConstraintLayout rootLayout, RenlaVexTextView titleText,
            RenlaVexButton addReceiptButton, RenlaVexButton secondaryButton, RenlaVexTextView bannerText,
            RecyclerView recyclerView, RenlaVexTextView headerText, RenlaVexEditTextView inputField,
            RenlaVexTextView noteText, RenlaVexTextView categoryText, RenlaVexTextView dateText,
            LinearLayout contentLayout, LinearLayoutCompat mileageLayout, LinearLayoutCompat oopLayout,
            ExpenseMilageInfoBinding mileageInfo, LinearLayoutCompat extraLayout, LayoutOopInfoBinding oopInfo,
            FrameLayout receiptContainer, CustomCoadingSegments codingSegments, RenlaVexTextView amountLabel,
            RenlaVexTextView amountValue, RenlaVexTextView feeLabel, RenlaVexTextView feeValue,
            RenlaVexTextView taxLabel, RenlaVexTextView taxValue, RenlaVexTextView totalLabel,
            RenlaVexTextView totalValue, RenlaVexTextView noteLabel, RenlaVexTextView noteValue,
            ProgressBar progressIndicator, AddReceiptView receiptView, ExpenseViewReceiptBinding receiptInfo, View addReceiptView, RecyclerView commentList, RenlaVexTextView filterText, TextView mileageAmount, ProgressBar ocrProgress, RenlaVexButton primaryButton, ExpenseViewReceiptBinding receiptBinding, ExpenseViewReceiptBinding receiptPreview, CustomCoadingSegments segmentsView, RenlaVexTextView subtitleText) {
        // Each argument is stored as given with no null check. bind never passes null, but the
        // constructor is public and a direct caller can.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.addReceiptButton = addReceiptButton;
        this.secondaryButton = secondaryButton;
        this.bannerText = bannerText;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.inputField = inputField;
        this.noteText = noteText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.mileageLayout = mileageLayout;
        this.oopLayout = oopLayout;
        this.mileageInfo = mileageInfo;
        this.extraLayout = extraLayout;
        this.oopInfo = oopInfo;
        // oopInfo and normalLayout hold one binding object, so the views reached through either
        // field are the same instances.
        this.normalLayout = oopInfo;
        this.receiptContainer = receiptContainer;
        this.codingSegments = codingSegments;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
        this.taxLabel = taxLabel;
        this.taxValue = taxValue;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.noteLabel = noteLabel;
        this.noteValue = noteValue;
        this.progressIndicator = progressIndicator;
        this.receiptView = receiptView;
        // receiptInfo is assigned in parameter order here, even though it is declared as the last
        // field.
        this.receiptInfo = receiptInfo;
        this.addReceiptView = addReceiptView;
        this.commentList = commentList;
        this.filterText = filterText;
        this.mileageAmount = mileageAmount;
        this.ocrProgress = ocrProgress;
        this.primaryButton = primaryButton;
        this.receiptBinding = receiptBinding;
        this.receiptPreview = receiptPreview;
        this.segmentsView = segmentsView;
        this.subtitleText = subtitleText;
    }

    /**
     * Looks up ids in a fixed order, with one nested if per lookup. Throughout the nested part, i
     * holds the id of the lookup in progress, so a null result unwinds the nesting to the final
     * throw, which names that id. From commentList onward, each lookup throws at once with its own
     * id. A view found under an expected id but of another class fails its cast with a
     * ClassCastException rather than this NullPointerException.
     */
    public static FragmentAddExpensesBinding bind(View view) {
        // Example: suppose every view up to inputField is found but
        // fragmentAddExpensesRenlaVexTextView is missing. i was set to that id just before its
        // lookup, so the if fails, the nesting unwinds and the final throw reports that id's
        // resource name.
        int i = R.id.alertAccountAmount;
        // findChildViewById searches below the given root, not the root itself, and returns null
        // when nothing matches.
        RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
        if (renlaVexTextView != null) {
            i = R.id.fragmentAddExpensesRenlaVexTextView2;
            // Presence-only check: the view must exist for binding to continue, but no field keeps
            // it.
            if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.addReceiptButton;
                RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
                if (renlaVexButton != null) {
                    // The button under referenceActionButton becomes secondaryButton.
                    i = R.id.referenceActionButton;
                    RenlaVexButton renlaVexButton2 = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
                    if (renlaVexButton2 != null) {
                        i = R.id.bannerText;
                        RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                        if (renlaVexTextView2 != null) {
                            // The list under detailsList becomes the recyclerView field.
                            i = R.id.detailsList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = R.id.description;
                                RenlaVexTextView renlaVexTextView3 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                if (renlaVexTextView3 != null) {
                                    i = R.id.inputField;
                                    RenlaVexEditTextView renlaVexEditTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(view, i);
                                    if (renlaVexEditTextView != null) {
                                        // Stored as noteText. The view whose id actually is
                                        // noteText, found two lookups later, becomes dateText.
                                        i = R.id.fragmentAddExpensesRenlaVexTextView;
                                        RenlaVexTextView renlaVexTextView4 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                        if (renlaVexTextView4 != null) {
                                            i = R.id.linkText;
                                            RenlaVexTextView renlaVexTextView5 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                            if (renlaVexTextView5 != null) {
                                                i = R.id.noteText;
                                                RenlaVexTextView renlaVexTextView6 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                if (renlaVexTextView6 != null) {
                                                    // The root is cast only after the first ten lookups
                                                    // succeed. A root of another class throws a
                                                    // ClassCastException here instead of the
                                                    // missing-view exception.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    i = R.id.homeLayout;
                                                    // The NestedScrollView under homeLayout must be
                                                    // present, but no field keeps it.
                                                    if (((NestedScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.rowsLayout;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout != null) {
                                                            i = R.id.mileageLayout;
                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayoutCompat != null) {
                                                                i = R.id.oopLayout;
                                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayoutCompat2 != null) {
                                                                    i = R.id.fragmentAddExpensesRenlaVexTextView3;
                                                                    // Another presence-only check with no field behind
                                                                    // it.
                                                                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = R.id.fragmentAddExpensesView;
                                                                        // Only the included layout's root is found here.
                                                                        // ExpenseMilageInfoBinding.bind then applies its own
                                                                        // checks inside that root, and any exception it
                                                                        // throws passes out of this method.
                                                                        View findView = ViewBindings.findChildViewById(view, i);
                                                                        if (findView != null) {
                                                                            ExpenseMilageInfoBinding bind = ExpenseMilageInfoBinding.bind(findView);
                                                                            i = R.id.extraLayout;
                                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayoutCompat3 != null) {
                                                                                i = R.id.fragmentAddExpensesView2;
                                                                                View findView2 = ViewBindings.findChildViewById(view, i);
                                                                                if (findView2 != null) {
                                                                                    // The binding built here is later stored in both
                                                                                    // oopInfo and normalLayout.
                                                                                    LayoutOopInfoBinding bind2 = LayoutOopInfoBinding.bind(findView2);
                                                                                    i = R.id.progress_loader;
                                                                                    // The FrameLayout under progress_loader becomes
                                                                                    // receiptContainer.
                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (frameLayout != null) {
                                                                                        i = R.id.codingSegments;
                                                                                        CustomCoadingSegments customCoadingSegments = (CustomCoadingSegments) ViewBindings.findChildViewById(view, i);
                                                                                        if (customCoadingSegments != null) {
                                                                                            i = R.id.amountLabel;
                                                                                            RenlaVexTextView renlaVexTextView7 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (renlaVexTextView7 != null) {
                                                                                                i = R.id.transStatus;
                                                                                                // The view under transStatus becomes amountValue.
                                                                                                RenlaVexTextView renlaVexTextView8 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (renlaVexTextView8 != null) {
                                                                                                    i = R.id.feeLabel;
                                                                                                    RenlaVexTextView renlaVexTextView9 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (renlaVexTextView9 != null) {
                                                                                                        i = R.id.tvCategoryLabel;
                                                                                                        // The view under tvCategoryLabel becomes feeValue.
                                                                                                        RenlaVexTextView renlaVexTextView10 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (renlaVexTextView10 != null) {
                                                                                                            i = R.id.taxLabel;
                                                                                                            RenlaVexTextView renlaVexTextView11 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (renlaVexTextView11 != null) {
                                                                                                                i = R.id.taxValue;
                                                                                                                RenlaVexTextView renlaVexTextView12 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (renlaVexTextView12 != null) {
                                                                                                                    i = R.id.totalLabel;
                                                                                                                    RenlaVexTextView renlaVexTextView13 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (renlaVexTextView13 != null) {
                                                                                                                        i = R.id.fragmentAddExpensesTextView;
                                                                                                                        // Only a plain TextView is required here, a wider
                                                                                                                        // type than the RenlaVexTextView checks around it,
                                                                                                                        // and the result is discarded.
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                            i = R.id.total_value;
                                                                                                                            // The view under total_value becomes totalValue.
                                                                                                                            RenlaVexTextView renlaVexTextView14 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (renlaVexTextView14 != null) {
                                                                                                                                i = R.id.note_label;
                                                                                                                                RenlaVexTextView renlaVexTextView15 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (renlaVexTextView15 != null) {
                                                                                                                                    i = R.id.noteValue;
                                                                                                                                    RenlaVexTextView renlaVexTextView16 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (renlaVexTextView16 != null) {
                                                                                                                                        i = R.id.progress_indicator;
                                                                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (progressBar != null) {
                                                                                                                                            i = R.id.receipt_view;
                                                                                                                                            // This one AddReceiptView is passed to the
                                                                                                                                            // constructor twice, as receiptView and as
                                                                                                                                            // addReceiptView.
                                                                                                                                            AddReceiptView addReceiptView = (AddReceiptView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (addReceiptView != null) {
                                                                                                                                                i = R.id.viewReceipt;
                                                                                                                                                // The view under viewReceipt is wrapped only at the
                                                                                                                                                // constructor call, as receiptInfo. Its
                                                                                                                                                // ExpenseViewReceiptBinding.bind therefore runs
                                                                                                                                                // after every lookup below has passed.
                                                                                                                                                View findView3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (findView3 != null) {
                                                                                                                                                    // From here the lookups are flat and each throws
                                                                                                                                                    // with its own id. i is no longer updated and plays
                                                                                                                                                    // no part in these messages.
                                                                                                                                                    RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.commentList);
                                                                                                                                                    if (commentList == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.commentList)));
                                                                                                                                                    }

                                                                                                                                                    RenlaVexTextView filterText = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.filterText);
                                                                                                                                                    if (filterText == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.filterText)));
                                                                                                                                                    }

                                                                                                                                                    // The cast is to plain TextView, so any TextView
                                                                                                                                                    // subclass under this id passes.
                                                                                                                                                    TextView mileageAmount = (TextView) ViewBindings.findChildViewById(view, R.id.mileageAmount);
                                                                                                                                                    if (mileageAmount == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mileageAmount)));
                                                                                                                                                    }

                                                                                                                                                    ProgressBar ocrProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.ocrProgress);
                                                                                                                                                    if (ocrProgress == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ocrProgress)));
                                                                                                                                                    }

                                                                                                                                                    RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(view, R.id.primaryButton);
                                                                                                                                                    if (primaryButton == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.primaryButton)));
                                                                                                                                                    }

                                                                                                                                                    View receiptBinding = ViewBindings.findChildViewById(view, R.id.receiptBinding);
                                                                                                                                                    if (receiptBinding == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.receiptBinding)));
                                                                                                                                                    }
                                                                                                                                                    // This included binding is built immediately, before
                                                                                                                                                    // receiptPreview is looked up. An error inside this
                                                                                                                                                    // included layout therefore surfaces before any
                                                                                                                                                    // later missing id is reported.
                                                                                                                                                    ExpenseViewReceiptBinding binding_receiptBinding = ExpenseViewReceiptBinding.bind(receiptBinding);

                                                                                                                                                    View receiptPreview = ViewBindings.findChildViewById(view, R.id.receiptPreview);
                                                                                                                                                    if (receiptPreview == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.receiptPreview)));
                                                                                                                                                    }
                                                                                                                                                    // A second, independent ExpenseViewReceiptBinding,
                                                                                                                                                    // built over a different included root.
                                                                                                                                                    ExpenseViewReceiptBinding binding_receiptPreview = ExpenseViewReceiptBinding.bind(receiptPreview);

                                                                                                                                                    CustomCoadingSegments segmentsView = (CustomCoadingSegments) ViewBindings.findChildViewById(view, R.id.segmentsView);
                                                                                                                                                    if (segmentsView == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.segmentsView)));
                                                                                                                                                    }

                                                                                                                                                    RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                                                                                                                                                    if (subtitleText == null) {
                                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.subtitleText)));
                                                                                                                                                    }

                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                    // order, not the field order. receiptView and
                                                                                                                                                    // addReceiptView both take the AddReceiptView from
                                                                                                                                                    // receipt_view, and receiptInfo is created here from
                                                                                                                                                    // the viewReceipt root.
                                                                                                                                                    return new FragmentAddExpensesBinding(constraintLayout, renlaVexTextView, renlaVexButton, renlaVexButton2, renlaVexTextView2, recyclerView, renlaVexTextView3, renlaVexEditTextView, renlaVexTextView4, renlaVexTextView5, renlaVexTextView6, linearLayout, linearLayoutCompat, linearLayoutCompat2, bind, linearLayoutCompat3, bind2, frameLayout, customCoadingSegments, renlaVexTextView7, renlaVexTextView8, renlaVexTextView9, renlaVexTextView10, renlaVexTextView11, renlaVexTextView12, renlaVexTextView13, renlaVexTextView14, renlaVexTextView15, renlaVexTextView16, progressBar, addReceiptView, ExpenseViewReceiptBinding.bind(findView3), addReceiptView, commentList, filterText, mileageAmount, ocrProgress, primaryButton, binding_receiptBinding, binding_receiptPreview, segmentsView, subtitleText);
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
                }
            }
        }
        // Reached only when one of the nested checks gets null. getResourceName turns the id held
        // in i into its full name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This is the root cast in bind, the same object returned by inflate. When inflate was
        // called with z true, it is also the child that was added to the parent.
        return this.rootLayout;
    }
}
