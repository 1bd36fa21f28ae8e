/*
 * Gives typed access to the named views of the auto-pay layout, whose root is a NestedScrollView.
 * inflate builds the tree and hands it to bind, which looks up each required id in a fixed order
 * and throws NullPointerException naming the first id not found; the constructor runs only when
 * every lookup has passed. The constructor stores those views, then runs eleven more findViewById
 * lookups on the root, nine of them on ids bind never checks, so those fields can hold null. Some
 * lookups in bind only confirm that a view exists and keep nothing. Three ids back more than one
 * field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.SpendlabsEditText;
import android.widget.TextView;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.CheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Button;

public final class FragmentAutoPayBinding implements ViewBinding {
    /**
     * The scroll container at the top of the tree. bind casts the inflated root to this type, so a
     * layout whose root is any other class throws ClassCastException at that cast, after every
     * child lookup has already passed.
     */
    public final NestedScrollView rootView;

    /**
     * Fields from here through paymentEditLayout are set only by the constructor. On the bind
     * path, each one comes from a lookup that has already passed its null check, so a binding
     * returned by bind holds no null in any of them. The public constructor checks nothing itself,
     * so code that calls it directly can store nulls.
     */
    public final RenlaVexButton autopayCancel;

    public final RenlaVexButton autopayReview;

    public final RenlaVexButton autopayReviewBottom;

    public final RenlaVexCheckBox autopayTermsCheck;

    public final RenlaVexTextView autopayTermsCheckTv;

    /**
     * downArrow and upArrow are plain ImageView, whereas tvAutoReloadSetupDownArrow and
     * tvAutoReloadSetupUpArrow further down are RenlaVexTextView. Each field's type is the type
     * bind assigns its lookup to, so the view in the layout must match it.
     */
    public final ImageView downArrow;

    public final RenlaVexEditTextView etAutoReloadDayVal;

    /**
     * Typed as SpendlabsEditText, while the other entry fields are RenlaVexEditTextView. The
     * view with this id must be that class, or the assignment in bind throws ClassCastException.
     */
    public final SpendlabsEditText etAutoReloadMonthlySpendCapVal;

    public final RenlaVexEditTextView etAutoReloadSetupTop;

    public final RenlaVexEditTextView etAutoReloadSetupTopSpendCapVal;

    /**
     * Declared as RenlaVexTextView even though its name starts with et like the edit fields around
     * it. bind reads et_auto_reload_top_days into this type, so the view under that id must be a
     * RenlaVexTextView or a subclass.
     */
    public final RenlaVexTextView etAutoReloadTopDays;

    /**
     * Seven LinearLayout containers: llAutoReloadDay, llAutoReloadDayValMain, llAutoReloadDynamic,
     * llAutoReloadFixed, llMonthlySpendCap, llReloadAmount and llReloadTopThresh. Each comes from
     * its matching snake_case id in bind, for example ll_reload_top_thresh for llReloadTopThresh.
     */
    public final LinearLayout llAutoReloadDay;

    public final LinearLayout llAutoReloadDayValMain;

    public final LinearLayout llAutoReloadDynamic;

    public final LinearLayout llAutoReloadFixed;

    public final LinearLayout llMonthlySpendCap;

    public final LinearLayout llReloadAmount;

    public final LinearLayout llReloadTopThresh;

    public final RenlaVexTextView overlineText;

    public final RenlaVexTextView tvAutoReloadDaySubsText;

    public final ImageView upArrow;

    /**
     * Eight RenlaVexRadioButton fields, each bound from its own rb_ id. rbAutoReloadFixed reads
     * rb_auto_reload_Fixed, whose capital F must match the layout exactly because resource names
     * are case-sensitive.
     */
    public final RenlaVexRadioButton rbAutoReloadFixed;

    public final RenlaVexRadioButton rbDynamicReload;

    public final RenlaVexRadioButton rbFixedReloadAmount;

    public final RenlaVexRadioButton rbLessClicha;

    public final RenlaVexRadioButton rbMorethan100;

    public final RenlaVexRadioButton rbMorethan1000;

    public final RenlaVexRadioButton rbMorethan150;

    public final RenlaVexRadioButton rbMorethan300;

    /**
     * setupLabel through tvAutoReloadSpendCapSubs are all RenlaVexTextView. Each is bound from the
     * snake_case id that matches its name, such as tv_auto_reload_setup_footer for
     * tvAutoReloadSetupFooter and setup_label for setupLabel.
     */
    public final RenlaVexTextView setupLabel;

    public final RenlaVexTextView tvAutoPayAdditionalMsg;

    public final RenlaVexTextView tvAutoPaySecondaryMsg;

    public final RenlaVexTextView tvAutoReloadDay;

    public final RenlaVexTextView tvAutoReloadHeader;

    public final RenlaVexTextView tvAutoReloadMonthly;

    public final RenlaVexTextView tvAutoReloadReloadThresh;

    public final RenlaVexTextView tvAutoReloadSetupDay;

    public final RenlaVexTextView tvAutoReloadSetupDownArrow;

    public final RenlaVexTextView tvAutoReloadSetupFooter;

    public final RenlaVexTextView tvAutoReloadSetupHeader;

    public final RenlaVexTextView tvAutoReloadSetupMid;

    public final RenlaVexTextView tvAutoReloadSetupSubsText;

    public final RenlaVexTextView tvAutoReloadSetupTop;

    public final RenlaVexTextView tvAutoReloadSetupUpArrow;

    public final RenlaVexTextView tvAutoReloadSpendCap;

    public final RenlaVexTextView tvAutoReloadSpendCapSubs;

    /**
     * From amountErrorText on, the fields mix platform widget types (TextView, EditText,
     * RadioButton, CheckBox, Button) with the RenlaVex classes. Their ids use the field names
     * unchanged rather than snake_case, for example R.id.amountErrorText. bind casts each lookup
     * to the declared type, so the view under each id must be that class or a subclass.
     */
    public final TextView amountErrorText;

    public final TextView autoPayDescription;

    /**
     * The same view as deactivatePaymentBtn. Both are read from R.id.checkBox, this one cast to
     * RenlaVexCheckBox and the other to CompoundButton, so the view under that id must satisfy
     * both types or bind throws ClassCastException.
     */
    public final RenlaVexCheckBox checkBox;

    public final TextView eighteenthTextView;

    public final RadioButton eighthRadioButton;

    public final TextView eighthTextView;

    public final TextView eleventhTextView;

    /**
     * The account name field is a RenlaVexEditTextView, while etAccountNumber and etSortCode are
     * plain EditText. Error TextView fields with matching names (tvAccountNameError,
     * tvAccountNumberError, tvSortCodeError) appear further down and are also required.
     */
    public final RenlaVexEditTextView etAccountName;

    public final EditText etAccountNumber;

    public final EditText etSortCode;

    public final TextView fifteenthTextView;

    public final RadioButton fifthRadioButton;

    public final RenlaVexButton firstButton;

    public final RenlaVexEditTextView firstEditText;

    public final LinearLayout firstLayout;

    public final RenlaVexRadioButton firstRadioButton;

    public final RenlaVexTextView firstTextView;

    public final TextView fourteenthTextView;

    public final RadioButton fourthRadioButton;

    public final RenlaVexTextView fourthTextView;

    /**
     * Four LinearLayout rows, llCurrentBalance, llLastStatement, llMinimumAmount and
     * llOtherAmount, each required by bind under the id of the same name.
     */
    public final LinearLayout llCurrentBalance;

    public final LinearLayout llLastStatement;

    public final LinearLayout llMinimumAmount;

    public final LinearLayout llOtherAmount;

    public final TextView nineteenthTextView;

    public final TextView ninthTextView;

    public final CheckBox otherAmountCheck;

    public final RenlaVexRadioButton rbDueDate;

    public final RenlaVexEditTextView secondEditText;

    public final RenlaVexRadioButton secondRadioButton;

    public final RenlaVexTextView secondTextView;

    public final TextView seventeenthTextView;

    public final LinearLayout seventhLayout;

    public final RadioButton seventhRadioButton;

    public final TextView seventhTextView;

    public final TextView sixteenthTextView;

    public final LinearLayout sixthLayout;

    public final RadioButton sixthRadioButton;

    /**
     * Typed as plain EditText, unlike etAmount and etAutoReloadMonthlySpendCapVal, which are held
     * as SpendlabsEditText. Any EditText or subclass under R.id.spendlabsEditText passes the cast
     * in bind.
     */
    public final EditText spendlabsEditText;

    public final TextView tenthTextView;

    public final RenlaVexButton thirdButton;

    public final EditText thirdEditText;

    public final RenlaVexRadioButton thirdRadioButton;

    public final RenlaVexTextView thirdTextView;

    public final TextView thirteenthTextView;

    public final TextView tvAccountNameError;

    public final TextView tvAccountNumberError;

    public final TextView tvSortCodeError;

    public final TextView twelfthTextView;

    public final TextView twentiethTextView;

    /**
     * A SwitchCompat from AppCompat and the only field of that type. The switch-like fields
     * declared after the constructor's lookups are held as the wider CompoundButton instead.
     */
    public final SwitchCompat amountToggleButton;

    public final ConstraintLayout clOptionContainer;

    public final SpendlabsEditText etAmount;

    public final TextView payerNameTextView;

    /**
     * Held as the platform CompoundButton. bind fills it from R.id.checkBox, the id that also
     * fills checkBox, so both fields refer to one view object, and a change of check state through
     * either is seen through the other.
     */
    public final android.widget.CompoundButton deactivatePaymentBtn;

    public final TextView tcTextView;

    /**
     * cancelBtn, customizeOrdoneBtn and okBtn are platform Button fields, separate from the
     * RenlaVexButton fields autopayCancel, autopayReview, autopayReviewBottom, firstButton and
     * thirdButton.
     */
    public final Button cancelBtn;

    public final Button customizeOrdoneBtn;

    public final Button okBtn;

    /**
     * The last field that bind checks and passes in. The fields after it get their values from
     * lookups inside the constructor instead.
     */
    public final LinearLayout paymentEditLayout;

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.ImageView editPayerNicknameIcon;
    public final android.view.View editAutoPayCardLayout;
    public final android.view.View editAmountCardLayout;
    /**
     * These CompoundButton fields take the root's findViewById result directly. A view of another
     * class under one of these ids therefore throws ClassCastException while the binding is being
     * constructed, not later when the field is used.
     */
    public final android.widget.CompoundButton frequencyToggleButton;
    public final android.widget.CompoundButton scheduleToggleButton;
    /** The set-up switch and the autopay panel, found under the root by id. */
    public final android.widget.CompoundButton setupAutoPay;
    public final View viewAutopay;
    public final android.widget.CompoundButton dateToggleButton;
    public final android.widget.CompoundButton customizeAmountRadioBtn;
    public final android.widget.CompoundButton sameAsDueAmountRadioBtn;
    public final android.widget.CompoundButton amountOptionButton;

    /**
     * Takes every checked view positionally, in exactly the order bind passes them. Adding a
     * required view means changing the field, this parameter list, the assignments below and the
     * argument list in bind together, all in the same order.
     */
    public FragmentAutoPayBinding(NestedScrollView rootView,
            RenlaVexButton autopayCancel, RenlaVexButton autopayReview,
            RenlaVexButton autopayReviewBottom,
            RenlaVexCheckBox autopayTermsCheck,
            RenlaVexTextView autopayTermsCheckTv, ImageView downArrow,
            RenlaVexEditTextView etAutoReloadDayVal,
            SpendlabsEditText etAutoReloadMonthlySpendCapVal,
            RenlaVexEditTextView etAutoReloadSetupTop,
            RenlaVexEditTextView etAutoReloadSetupTopSpendCapVal,
            RenlaVexTextView etAutoReloadTopDays,
            LinearLayout llAutoReloadDay,
            LinearLayout llAutoReloadDayValMain,
            LinearLayout llAutoReloadDynamic,
            LinearLayout llAutoReloadFixed,
            LinearLayout llMonthlySpendCap,
            LinearLayout llReloadAmount,
            LinearLayout llReloadTopThresh,
            RenlaVexTextView overlineText,
            RenlaVexTextView tvAutoReloadDaySubsText, ImageView upArrow,
            RenlaVexRadioButton rbAutoReloadFixed,
            RenlaVexRadioButton rbDynamicReload,
            RenlaVexRadioButton rbFixedReloadAmount,
            RenlaVexRadioButton rbLessClicha,
            RenlaVexRadioButton rbMorethan100,
            RenlaVexRadioButton rbMorethan1000,
            RenlaVexRadioButton rbMorethan150,
            RenlaVexRadioButton rbMorethan300, RenlaVexTextView setupLabel,
            RenlaVexTextView tvAutoPayAdditionalMsg,
            RenlaVexTextView tvAutoPaySecondaryMsg,
            RenlaVexTextView tvAutoReloadDay,
            RenlaVexTextView tvAutoReloadHeader,
            RenlaVexTextView tvAutoReloadMonthly,
            RenlaVexTextView tvAutoReloadReloadThresh,
            RenlaVexTextView tvAutoReloadSetupDay,
            RenlaVexTextView tvAutoReloadSetupDownArrow,
            RenlaVexTextView tvAutoReloadSetupFooter,
            RenlaVexTextView tvAutoReloadSetupHeader,
            RenlaVexTextView tvAutoReloadSetupMid,
            RenlaVexTextView tvAutoReloadSetupSubsText,
            RenlaVexTextView tvAutoReloadSetupTop,
            RenlaVexTextView tvAutoReloadSetupUpArrow,
            RenlaVexTextView tvAutoReloadSpendCap,
            RenlaVexTextView tvAutoReloadSpendCapSubs, TextView amountErrorText, TextView autoPayDescription, RenlaVexCheckBox checkBox, TextView eighteenthTextView, RadioButton eighthRadioButton, TextView eighthTextView, TextView eleventhTextView, RenlaVexEditTextView etAccountName, EditText etAccountNumber, EditText etSortCode, TextView fifteenthTextView, RadioButton fifthRadioButton, RenlaVexButton firstButton, RenlaVexEditTextView firstEditText, LinearLayout firstLayout, RenlaVexRadioButton firstRadioButton, RenlaVexTextView firstTextView, TextView fourteenthTextView, RadioButton fourthRadioButton, RenlaVexTextView fourthTextView, LinearLayout llCurrentBalance, LinearLayout llLastStatement, LinearLayout llMinimumAmount, LinearLayout llOtherAmount, TextView nineteenthTextView, TextView ninthTextView, CheckBox otherAmountCheck, RenlaVexRadioButton rbDueDate, RenlaVexEditTextView secondEditText, RenlaVexRadioButton secondRadioButton, RenlaVexTextView secondTextView, TextView seventeenthTextView, LinearLayout seventhLayout, RadioButton seventhRadioButton, TextView seventhTextView, TextView sixteenthTextView, LinearLayout sixthLayout, RadioButton sixthRadioButton, EditText spendlabsEditText, TextView tenthTextView, RenlaVexButton thirdButton, EditText thirdEditText, RenlaVexRadioButton thirdRadioButton, RenlaVexTextView thirdTextView, TextView thirteenthTextView, TextView tvAccountNameError, TextView tvAccountNumberError, TextView tvSortCodeError, TextView twelfthTextView, TextView twentiethTextView, SwitchCompat amountToggleButton, ConstraintLayout clOptionContainer, SpendlabsEditText etAmount, TextView payerNameTextView, android.widget.CompoundButton deactivatePaymentBtn, TextView tcTextView, Button cancelBtn, Button customizeOrdoneBtn, Button okBtn, LinearLayout paymentEditLayout) {
        // Each argument is copied into its field one to one. rootView is stored before the lookups
        // at the end of the constructor, which search beneath it.
        this.rootView = rootView;
        this.autopayCancel = autopayCancel;
        this.autopayReview = autopayReview;
        this.autopayReviewBottom = autopayReviewBottom;
        this.autopayTermsCheck = autopayTermsCheck;
        this.autopayTermsCheckTv = autopayTermsCheckTv;
        this.downArrow = downArrow;
        this.etAutoReloadDayVal = etAutoReloadDayVal;
        this.etAutoReloadMonthlySpendCapVal = etAutoReloadMonthlySpendCapVal;
        this.etAutoReloadSetupTop = etAutoReloadSetupTop;
        this.etAutoReloadSetupTopSpendCapVal = etAutoReloadSetupTopSpendCapVal;
        this.etAutoReloadTopDays = etAutoReloadTopDays;
        this.llAutoReloadDay = llAutoReloadDay;
        this.llAutoReloadDayValMain = llAutoReloadDayValMain;
        this.llAutoReloadDynamic = llAutoReloadDynamic;
        this.llAutoReloadFixed = llAutoReloadFixed;
        this.llMonthlySpendCap = llMonthlySpendCap;
        this.llReloadAmount = llReloadAmount;
        this.llReloadTopThresh = llReloadTopThresh;
        this.overlineText = overlineText;
        this.tvAutoReloadDaySubsText = tvAutoReloadDaySubsText;
        this.upArrow = upArrow;
        this.rbAutoReloadFixed = rbAutoReloadFixed;
        this.rbDynamicReload = rbDynamicReload;
        this.rbFixedReloadAmount = rbFixedReloadAmount;
        this.rbLessClicha = rbLessClicha;
        this.rbMorethan100 = rbMorethan100;
        this.rbMorethan1000 = rbMorethan1000;
        this.rbMorethan150 = rbMorethan150;
        this.rbMorethan300 = rbMorethan300;
        this.setupLabel = setupLabel;
        this.tvAutoPayAdditionalMsg = tvAutoPayAdditionalMsg;
        this.tvAutoPaySecondaryMsg = tvAutoPaySecondaryMsg;
        this.tvAutoReloadDay = tvAutoReloadDay;
        this.tvAutoReloadHeader = tvAutoReloadHeader;
        this.tvAutoReloadMonthly = tvAutoReloadMonthly;
        this.tvAutoReloadReloadThresh = tvAutoReloadReloadThresh;
        this.tvAutoReloadSetupDay = tvAutoReloadSetupDay;
        this.tvAutoReloadSetupDownArrow = tvAutoReloadSetupDownArrow;
        this.tvAutoReloadSetupFooter = tvAutoReloadSetupFooter;
        this.tvAutoReloadSetupHeader = tvAutoReloadSetupHeader;
        this.tvAutoReloadSetupMid = tvAutoReloadSetupMid;
        this.tvAutoReloadSetupSubsText = tvAutoReloadSetupSubsText;
        this.tvAutoReloadSetupTop = tvAutoReloadSetupTop;
        this.tvAutoReloadSetupUpArrow = tvAutoReloadSetupUpArrow;
        this.tvAutoReloadSpendCap = tvAutoReloadSpendCap;
        this.tvAutoReloadSpendCapSubs = tvAutoReloadSpendCapSubs;
        this.amountErrorText = amountErrorText;
        this.autoPayDescription = autoPayDescription;
        this.checkBox = checkBox;
        this.eighteenthTextView = eighteenthTextView;
        this.eighthRadioButton = eighthRadioButton;
        this.eighthTextView = eighthTextView;
        this.eleventhTextView = eleventhTextView;
        this.etAccountName = etAccountName;
        this.etAccountNumber = etAccountNumber;
        this.etSortCode = etSortCode;
        this.fifteenthTextView = fifteenthTextView;
        this.fifthRadioButton = fifthRadioButton;
        this.firstButton = firstButton;
        this.firstEditText = firstEditText;
        this.firstLayout = firstLayout;
        this.firstRadioButton = firstRadioButton;
        this.firstTextView = firstTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fourthRadioButton = fourthRadioButton;
        this.fourthTextView = fourthTextView;
        this.llCurrentBalance = llCurrentBalance;
        this.llLastStatement = llLastStatement;
        this.llMinimumAmount = llMinimumAmount;
        this.llOtherAmount = llOtherAmount;
        this.nineteenthTextView = nineteenthTextView;
        this.ninthTextView = ninthTextView;
        this.otherAmountCheck = otherAmountCheck;
        this.rbDueDate = rbDueDate;
        this.secondEditText = secondEditText;
        this.secondRadioButton = secondRadioButton;
        this.secondTextView = secondTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.seventhLayout = seventhLayout;
        this.seventhRadioButton = seventhRadioButton;
        this.seventhTextView = seventhTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.sixthLayout = sixthLayout;
        this.sixthRadioButton = sixthRadioButton;
        this.spendlabsEditText = spendlabsEditText;
        this.tenthTextView = tenthTextView;
        this.thirdButton = thirdButton;
        this.thirdEditText = thirdEditText;
        this.thirdRadioButton = thirdRadioButton;
        this.thirdTextView = thirdTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.tvAccountNameError = tvAccountNameError;
        this.tvAccountNumberError = tvAccountNumberError;
        this.tvSortCodeError = tvSortCodeError;
        this.twelfthTextView = twelfthTextView;
        this.twentiethTextView = twentiethTextView;
        this.amountToggleButton = amountToggleButton;
        this.clOptionContainer = clOptionContainer;
        this.etAmount = etAmount;
        this.payerNameTextView = payerNameTextView;
        this.deactivatePaymentBtn = deactivatePaymentBtn;
        this.tcTextView = tcTextView;
        this.cancelBtn = cancelBtn;
        this.customizeOrdoneBtn = customizeOrdoneBtn;
        this.okBtn = okBtn;
        this.paymentEditLayout = paymentEditLayout;
        // The eleven lookups from here use View.findViewById on the root, which checks the root
        // and then its descendants. A miss returns null and is stored as is; nothing here throws
        // the missing-view NullPointerException, so a caller that uses a null field fails only at
        // that use.
        this.editPayerNicknameIcon = rootView.findViewById(R.id.editPayerNicknameIcon);
        // R.id.thirdButton is the id bind already stores as thirdButton, so editAutoPayCardLayout
        // and thirdButton are the same view, here held only as a View.
        this.editAutoPayCardLayout = rootView.findViewById(R.id.thirdButton);
        // Likewise, R.id.firstButton makes editAmountCardLayout the same view that bind stores as
        // firstButton.
        this.editAmountCardLayout = rootView.findViewById(R.id.firstButton);
        // The ids from here to the end appear nowhere in bind. Whether any of these fields is
        // non-null depends only on whether the layout contains a view with that id.
        this.frequencyToggleButton = rootView.findViewById(R.id.frequencyToggleButton);
        this.scheduleToggleButton = rootView.findViewById(R.id.scheduleToggleButton);
        this.setupAutoPay = rootView.findViewById(R.id.setupAutoPay);
        this.viewAutopay = rootView.findViewById(R.id.viewAutopay);
        this.dateToggleButton = rootView.findViewById(R.id.dateToggleButton);
        this.customizeAmountRadioBtn = rootView.findViewById(R.id.customizeAmountRadioBtn);
        this.sameAsDueAmountRadioBtn = rootView.findViewById(R.id.sameAsDueAmountRadioBtn);
        this.amountOptionButton = rootView.findViewById(R.id.amountOptionButton);
    }

    /**
     * Returns the stored NestedScrollView typed as View, as ViewBinding requires. It is the same
     * object bind cast and passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters derived from a parent and is
     * left unattached for the caller to place.
     */
    public static FragmentAutoPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAutoPayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false, so the inflater can use it to build the
        // root's layout parameters without adding the view. Attachment happens only in the branch
        // below, after which bind runs on the same root whether or not it was attached. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_auto_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block sets id, looks the view up beneath rootView and breaks out of missingId on null,
     * so reaching the return means every required view exists. The checks run top to bottom; if
     * etAmount and okBtn were both absent, the message would name etAmount, the earlier check.
     */
    public static FragmentAutoPayBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw after it, with id
        // still holding the value that failed, so one message line serves every check.
        missingId: {
            id = R.id.autopay_cancel;
            // findChildViewById searches the children of rootView, not rootView itself. A view
            // that exists under an id but has the wrong class does not take the missingId path:
            // the assignment throws ClassCastException, and the ids after it are never checked.
            RenlaVexButton autopayCancel = ViewBindings.findChildViewById(rootView, id);
            if (autopayCancel == null) {
                break missingId;
            }

            id = R.id.autopay_review;
            RenlaVexButton autopayReview = ViewBindings.findChildViewById(rootView, id);
            if (autopayReview == null) {
                break missingId;
            }

            id = R.id.autopay_review_bottom;
            RenlaVexButton autopayReviewBottom = ViewBindings.findChildViewById(rootView, id);
            if (autopayReviewBottom == null) {
                break missingId;
            }

            id = R.id.autopay_terms_check;
            RenlaVexCheckBox autopayTermsCheck = ViewBindings.findChildViewById(rootView, id);
            if (autopayTermsCheck == null) {
                break missingId;
            }

            id = R.id.autopay_terms_check_tv;
            RenlaVexTextView autopayTermsCheckTv = ViewBindings.findChildViewById(rootView, id);
            if (autopayTermsCheckTv == null) {
                break missingId;
            }

            id = R.id.downArrow;
            ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.et_auto_reload_day_val;
            RenlaVexEditTextView etAutoReloadDayVal = ViewBindings.findChildViewById(rootView, id);
            if (etAutoReloadDayVal == null) {
                break missingId;
            }

            id = R.id.et_auto_reload_monthly_spend_cap_val;
            SpendlabsEditText etAutoReloadMonthlySpendCapVal = ViewBindings.findChildViewById(rootView, id);
            if (etAutoReloadMonthlySpendCapVal == null) {
                break missingId;
            }

            id = R.id.et_auto_reload_setup_top;
            RenlaVexEditTextView etAutoReloadSetupTop = ViewBindings.findChildViewById(rootView, id);
            if (etAutoReloadSetupTop == null) {
                break missingId;
            }

            id = R.id.et_auto_reload_setup_top_spend_cap_val;
            RenlaVexEditTextView etAutoReloadSetupTopSpendCapVal = ViewBindings.findChildViewById(rootView, id);
            if (etAutoReloadSetupTopSpendCapVal == null) {
                break missingId;
            }

            id = R.id.et_auto_reload_top_days;
            RenlaVexTextView etAutoReloadTopDays = ViewBindings.findChildViewById(rootView, id);
            if (etAutoReloadTopDays == null) {
                break missingId;
            }

            id = R.id.ll_auto_reload_day;
            LinearLayout llAutoReloadDay = ViewBindings.findChildViewById(rootView, id);
            if (llAutoReloadDay == null) {
                break missingId;
            }

            // fragmentAutoPayView is required, but its lookup result is discarded and no field
            // holds it. llDueDate, llOtherDate, the other fragmentAutoPayView ids,
            // tvChooseAmountHeader, tvChooseDate, tvPaymentSource and tvTNCInfo below follow the
            // same pattern, so removing any of them from the layout makes bind throw even though
            // no field refers to it.
            id = R.id.fragmentAutoPayView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.ll_auto_reload_day_val_main;
            LinearLayout llAutoReloadDayValMain = ViewBindings.findChildViewById(rootView, id);
            if (llAutoReloadDayValMain == null) {
                break missingId;
            }

            id = R.id.llDueDate;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.ll_auto_reload_dynamic;
            LinearLayout llAutoReloadDynamic = ViewBindings.findChildViewById(rootView, id);
            if (llAutoReloadDynamic == null) {
                break missingId;
            }

            id = R.id.ll_auto_reload_fixed;
            LinearLayout llAutoReloadFixed = ViewBindings.findChildViewById(rootView, id);
            if (llAutoReloadFixed == null) {
                break missingId;
            }

            id = R.id.ll_monthly_spend_cap;
            LinearLayout llMonthlySpendCap = ViewBindings.findChildViewById(rootView, id);
            if (llMonthlySpendCap == null) {
                break missingId;
            }

            id = R.id.llOtherDate;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.ll_reload_amount;
            LinearLayout llReloadAmount = ViewBindings.findChildViewById(rootView, id);
            if (llReloadAmount == null) {
                break missingId;
            }

            id = R.id.ll_reload_top_thresh;
            LinearLayout llReloadTopThresh = ViewBindings.findChildViewById(rootView, id);
            if (llReloadTopThresh == null) {
                break missingId;
            }

            id = R.id.overline_text;
            RenlaVexTextView overlineText = ViewBindings.findChildViewById(rootView, id);
            if (overlineText == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_day_subs_text;
            RenlaVexTextView tvAutoReloadDaySubsText = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadDaySubsText == null) {
                break missingId;
            }

            id = R.id.upArrow;
            ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
            if (upArrow == null) {
                break missingId;
            }

            id = R.id.rb_auto_reload_Fixed;
            RenlaVexRadioButton rbAutoReloadFixed = ViewBindings.findChildViewById(rootView, id);
            if (rbAutoReloadFixed == null) {
                break missingId;
            }

            id = R.id.rb_dynamic_reload;
            RenlaVexRadioButton rbDynamicReload = ViewBindings.findChildViewById(rootView, id);
            if (rbDynamicReload == null) {
                break missingId;
            }

            id = R.id.rb_fixed_reload_amount;
            RenlaVexRadioButton rbFixedReloadAmount = ViewBindings.findChildViewById(rootView, id);
            if (rbFixedReloadAmount == null) {
                break missingId;
            }

            id = R.id.rb_less_clicha;
            RenlaVexRadioButton rbLessClicha = ViewBindings.findChildViewById(rootView, id);
            if (rbLessClicha == null) {
                break missingId;
            }

            // The rb_morethan_ ids are checked in the order 100, 1000, 150, 300, not numeric
            // order. If several are absent, the message names whichever comes first in this
            // sequence; for example, with 1000 and 150 both absent, it names 1000.
            id = R.id.rb_morethan_100;
            RenlaVexRadioButton rbMorethan100 = ViewBindings.findChildViewById(rootView, id);
            if (rbMorethan100 == null) {
                break missingId;
            }

            id = R.id.rb_morethan_1000;
            RenlaVexRadioButton rbMorethan1000 = ViewBindings.findChildViewById(rootView, id);
            if (rbMorethan1000 == null) {
                break missingId;
            }

            id = R.id.rb_morethan_150;
            RenlaVexRadioButton rbMorethan150 = ViewBindings.findChildViewById(rootView, id);
            if (rbMorethan150 == null) {
                break missingId;
            }

            id = R.id.rb_morethan_300;
            RenlaVexRadioButton rbMorethan300 = ViewBindings.findChildViewById(rootView, id);
            if (rbMorethan300 == null) {
                break missingId;
            }

            id = R.id.setup_label;
            RenlaVexTextView setupLabel = ViewBindings.findChildViewById(rootView, id);
            if (setupLabel == null) {
                break missingId;
            }

            // Presence-only checks for fragmentAutoPayView3 and fragmentAutoPayView4. The numbered
            // ids 5, 6, 2 and 7 come later among the text-view checks, in that order, so the
            // number in an id says nothing about when it is checked.
            id = R.id.fragmentAutoPayView3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentAutoPayView4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_auto_pay_additional_msg;
            RenlaVexTextView tvAutoPayAdditionalMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPayAdditionalMsg == null) {
                break missingId;
            }

            id = R.id.tv_auto_pay_secondary_msg;
            RenlaVexTextView tvAutoPaySecondaryMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPaySecondaryMsg == null) {
                break missingId;
            }

            id = R.id.fragmentAutoPayView5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvChooseAmountHeader;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvChooseDate;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentAutoPayView6;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_day;
            RenlaVexTextView tvAutoReloadDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadDay == null) {
                break missingId;
            }

            id = R.id.fragmentAutoPayView2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentAutoPayView7;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_header;
            RenlaVexTextView tvAutoReloadHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadHeader == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_monthly;
            RenlaVexTextView tvAutoReloadMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadMonthly == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_reload_thresh;
            RenlaVexTextView tvAutoReloadReloadThresh = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadReloadThresh == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_day;
            RenlaVexTextView tvAutoReloadSetupDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupDay == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_down_arrow;
            RenlaVexTextView tvAutoReloadSetupDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupDownArrow == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_footer;
            RenlaVexTextView tvAutoReloadSetupFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupFooter == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_header;
            RenlaVexTextView tvAutoReloadSetupHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupHeader == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_mid;
            RenlaVexTextView tvAutoReloadSetupMid = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupMid == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_subs_text;
            RenlaVexTextView tvAutoReloadSetupSubsText = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupSubsText == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_top;
            RenlaVexTextView tvAutoReloadSetupTop = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupTop == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_setup_up_arrow;
            RenlaVexTextView tvAutoReloadSetupUpArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSetupUpArrow == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_spend_cap;
            RenlaVexTextView tvAutoReloadSpendCap = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSpendCap == null) {
                break missingId;
            }

            id = R.id.tvPaymentSource;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvTNCInfo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_auto_reload_spend_cap_subs;
            RenlaVexTextView tvAutoReloadSpendCapSubs = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReloadSpendCapSubs == null) {
                break missingId;
            }

            // From here on, each lookup also carries an explicit cast to the declared type.
            // findChildViewById is generic and would infer the same type from the assignment, so
            // the cast changes nothing: a mismatch still throws ClassCastException at this line.
            id = R.id.amountErrorText;
            TextView amountErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountErrorText == null) {
              break missingId;
            }

            id = R.id.autoPayDescription;
            TextView autoPayDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoPayDescription == null) {
              break missingId;
            }

            // R.id.checkBox is read here and again for deactivatePaymentBtn further down. The
            // second lookup finds this same view, so it can never take the missingId break once
            // this one has passed.
            id = R.id.checkBox;
            RenlaVexCheckBox checkBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
              break missingId;
            }

            id = R.id.eighteenthTextView;
            TextView eighteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighteenthTextView == null) {
              break missingId;
            }

            id = R.id.eighthRadioButton;
            RadioButton eighthRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (eighthRadioButton == null) {
              break missingId;
            }

            id = R.id.eighthTextView;
            TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
              break missingId;
            }

            id = R.id.eleventhTextView;
            TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eleventhTextView == null) {
              break missingId;
            }

            id = R.id.etAccountName;
            RenlaVexEditTextView etAccountName = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (etAccountName == null) {
              break missingId;
            }

            id = R.id.etAccountNumber;
            EditText etAccountNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAccountNumber == null) {
              break missingId;
            }

            id = R.id.etSortCode;
            EditText etSortCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSortCode == null) {
              break missingId;
            }

            id = R.id.fifteenthTextView;
            TextView fifteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifteenthTextView == null) {
              break missingId;
            }

            id = R.id.fifthRadioButton;
            RadioButton fifthRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (fifthRadioButton == null) {
              break missingId;
            }

            id = R.id.firstButton;
            RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
              break missingId;
            }

            id = R.id.firstEditText;
            RenlaVexEditTextView firstEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
              break missingId;
            }

            id = R.id.firstLayout;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
              break missingId;
            }

            id = R.id.firstRadioButton;
            RenlaVexRadioButton firstRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (firstRadioButton == null) {
              break missingId;
            }

            id = R.id.firstTextView;
            RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
              break missingId;
            }

            id = R.id.fourteenthTextView;
            TextView fourteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourteenthTextView == null) {
              break missingId;
            }

            id = R.id.fourthRadioButton;
            RadioButton fourthRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (fourthRadioButton == null) {
              break missingId;
            }

            id = R.id.fourthTextView;
            RenlaVexTextView fourthTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
              break missingId;
            }

            id = R.id.llCurrentBalance;
            LinearLayout llCurrentBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCurrentBalance == null) {
              break missingId;
            }

            id = R.id.llLastStatement;
            LinearLayout llLastStatement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLastStatement == null) {
              break missingId;
            }

            id = R.id.llMinimumAmount;
            LinearLayout llMinimumAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMinimumAmount == null) {
              break missingId;
            }

            id = R.id.llOtherAmount;
            LinearLayout llOtherAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOtherAmount == null) {
              break missingId;
            }

            id = R.id.nineteenthTextView;
            TextView nineteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nineteenthTextView == null) {
              break missingId;
            }

            id = R.id.ninthTextView;
            TextView ninthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthTextView == null) {
              break missingId;
            }

            id = R.id.otherAmountCheck;
            CheckBox otherAmountCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (otherAmountCheck == null) {
              break missingId;
            }

            id = R.id.rbDueDate;
            RenlaVexRadioButton rbDueDate = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbDueDate == null) {
              break missingId;
            }

            id = R.id.secondEditText;
            RenlaVexEditTextView secondEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
              break missingId;
            }

            id = R.id.secondRadioButton;
            RenlaVexRadioButton secondRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (secondRadioButton == null) {
              break missingId;
            }

            id = R.id.secondTextView;
            RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
              break missingId;
            }

            id = R.id.seventeenthTextView;
            TextView seventeenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventeenthTextView == null) {
              break missingId;
            }

            id = R.id.seventhLayout;
            LinearLayout seventhLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seventhLayout == null) {
              break missingId;
            }

            id = R.id.seventhRadioButton;
            RadioButton seventhRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (seventhRadioButton == null) {
              break missingId;
            }

            id = R.id.seventhTextView;
            TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
              break missingId;
            }

            id = R.id.sixteenthTextView;
            TextView sixteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixteenthTextView == null) {
              break missingId;
            }

            id = R.id.sixthLayout;
            LinearLayout sixthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
              break missingId;
            }

            id = R.id.sixthRadioButton;
            RadioButton sixthRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (sixthRadioButton == null) {
              break missingId;
            }

            // The cast is to EditText even though the id is named spendlabsEditText, so any
            // EditText subclass placed under that id passes.
            id = R.id.spendlabsEditText;
            EditText spendlabsEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (spendlabsEditText == null) {
              break missingId;
            }

            id = R.id.tenthTextView;
            TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tenthTextView == null) {
              break missingId;
            }

            id = R.id.thirdButton;
            RenlaVexButton thirdButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
              break missingId;
            }

            id = R.id.thirdEditText;
            EditText thirdEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
              break missingId;
            }

            id = R.id.thirdRadioButton;
            RenlaVexRadioButton thirdRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdRadioButton == null) {
              break missingId;
            }

            id = R.id.thirdTextView;
            RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
              break missingId;
            }

            id = R.id.thirteenthTextView;
            TextView thirteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirteenthTextView == null) {
              break missingId;
            }

            id = R.id.tvAccountNameError;
            TextView tvAccountNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNameError == null) {
              break missingId;
            }

            id = R.id.tvAccountNumberError;
            TextView tvAccountNumberError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberError == null) {
              break missingId;
            }

            id = R.id.tvSortCodeError;
            TextView tvSortCodeError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSortCodeError == null) {
              break missingId;
            }

            id = R.id.twelfthTextView;
            TextView twelfthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twelfthTextView == null) {
              break missingId;
            }

            id = R.id.twentiethTextView;
            TextView twentiethTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentiethTextView == null) {
              break missingId;
            }

            id = R.id.amountToggleButton;
            SwitchCompat amountToggleButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (amountToggleButton == null) {
              break missingId;
            }

            id = R.id.clOptionContainer;
            ConstraintLayout clOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOptionContainer == null) {
              break missingId;
            }

            // Cast to SpendlabsEditText from com.evravex.renlavex.views, the same class as
            // etAutoReloadMonthlySpendCapVal. A plain EditText under R.id.etAmount would throw
            // ClassCastException here.
            id = R.id.etAmount;
            SpendlabsEditText etAmount = (SpendlabsEditText) ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
              break missingId;
            }

            id = R.id.payerNameTextView;
            TextView payerNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payerNameTextView == null) {
              break missingId;
            }

            // The same id as the checkBox lookup above, now cast to CompoundButton. Because the
            // view was already found, this check only re-confirms presence, and the cast succeeds
            // only if that view is also a CompoundButton.
            id = R.id.checkBox;
            android.widget.CompoundButton deactivatePaymentBtn = (android.widget.CompoundButton) ViewBindings.findChildViewById(rootView, id);
            if (deactivatePaymentBtn == null) {
              break missingId;
            }

            id = R.id.tcTextView;
            TextView tcTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tcTextView == null) {
              break missingId;
            }

            id = R.id.cancelBtn;
            Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
              break missingId;
            }

            id = R.id.customizeOrdoneBtn;
            Button customizeOrdoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (customizeOrdoneBtn == null) {
              break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
              break missingId;
            }

            // paymentEditLayout is the last required id. Once it passes, every local above holds a
            // non-null view and the constructor can be called.
            id = R.id.paymentEditLayout;
            LinearLayout paymentEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentEditLayout == null) {
              break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. Many neighbouring
            // parameters share a type, such as the RenlaVexTextView run, so swapping two of them
            // would still compile and would bind the wrong view to a field.
            return new FragmentAutoPayBinding((NestedScrollView) rootView, autopayCancel,
                    autopayReview, autopayReviewBottom, autopayTermsCheck, autopayTermsCheckTv,
                    downArrow, etAutoReloadDayVal, etAutoReloadMonthlySpendCapVal,
                    etAutoReloadSetupTop, etAutoReloadSetupTopSpendCapVal, etAutoReloadTopDays,
                    llAutoReloadDay, llAutoReloadDayValMain, llAutoReloadDynamic, llAutoReloadFixed,
                    llMonthlySpendCap, llReloadAmount, llReloadTopThresh, overlineText,
                    tvAutoReloadDaySubsText, upArrow, rbAutoReloadFixed, rbDynamicReload,
                    rbFixedReloadAmount, rbLessClicha, rbMorethan100, rbMorethan1000,
                    rbMorethan150, rbMorethan300, setupLabel, tvAutoPayAdditionalMsg,
                    tvAutoPaySecondaryMsg, tvAutoReloadDay, tvAutoReloadHeader, tvAutoReloadMonthly,
                    tvAutoReloadReloadThresh, tvAutoReloadSetupDay, tvAutoReloadSetupDownArrow,
                    tvAutoReloadSetupFooter, tvAutoReloadSetupHeader, tvAutoReloadSetupMid,
                    tvAutoReloadSetupSubsText, tvAutoReloadSetupTop, tvAutoReloadSetupUpArrow,
                    tvAutoReloadSpendCap, tvAutoReloadSpendCapSubs, amountErrorText, autoPayDescription, checkBox, eighteenthTextView, eighthRadioButton, eighthTextView, eleventhTextView, etAccountName, etAccountNumber, etSortCode, fifteenthTextView, fifthRadioButton, firstButton, firstEditText, firstLayout, firstRadioButton, firstTextView, fourteenthTextView, fourthRadioButton, fourthTextView, llCurrentBalance, llLastStatement, llMinimumAmount, llOtherAmount, nineteenthTextView, ninthTextView, otherAmountCheck, rbDueDate, secondEditText, secondRadioButton, secondTextView, seventeenthTextView, seventhLayout, seventhRadioButton, seventhTextView, sixteenthTextView, sixthLayout, sixthRadioButton, spendlabsEditText, tenthTextView, thirdButton, thirdEditText, thirdRadioButton, thirdTextView, thirteenthTextView, tvAccountNameError, tvAccountNumberError, tvSortCodeError, twelfthTextView, twentiethTextView, amountToggleButton, clOptionContainer, etAmount, payerNameTextView, deactivatePaymentBtn, tcTextView, cancelBtn, customizeOrdoneBtn, okBtn, paymentEditLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // absent paymentEditLayout, for example, is reported by its full resource name rather than
        // as a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
