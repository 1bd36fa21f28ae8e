/*
 * Declares typed references to the views of the paperless opt-in layout, a model slot, and static
 * factories that inflate or bind that layout through ViewDataBinding. The overloads without a
 * component pass null as the component. The overload without a parent also passes a null parent
 * with attachToRoot false. Every path ends in inflateInternal or bind with
 * R.layout.activity_paper_less_opt_in. The concrete subclass supplies setModel and the view
 * updates.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.paperless.PaperlessScreenViewModel;

public abstract class ActivityPaperLessOptInBinding extends ViewDataBinding {

  @NonNull
  public final RenlaVexButton btnSubmit;

  @NonNull
  public final RenlaVexCheckBox cbPay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDiv;

  /**
   * incDisclaimer and topBar are bindings of included layouts rather than plain views.
   */
  @NonNull
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final LinearLayoutCompat llTncCheckbox;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbGopaperless;

  @NonNull
  public final RadioButton rbSetlater;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RenlaVexTextView termsConditionText;

  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final RenlaVexTextView tvCcMsg;

  @NonNull
  public final RenlaVexTextView tvInfoAccountLevel;

  @NonNull
  public final ImageView tvPaperlessIcon;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * assigned.
   */
  protected PaperlessScreenViewModel mModel;

  public ActivityPaperLessOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnSubmit, RenlaVexCheckBox cbPay, ImageView imageView2, ImageView imgDiv,
      LayoutDisclaimerBinding incDisclaimer, LinearLayoutCompat llTncCheckbox, PDFView pdfview,
      ProgressBar progressBar, RadioButton rbGopaperless, RadioButton rbSetlater,
      ScrollView scrollView2, RenlaVexTextView termsConditionText, DashboardtopBinding topBar,
      RenlaVexTextView tvCcMsg, RenlaVexTextView tvInfoAccountLevel, ImageView tvPaperlessIcon) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbPay = cbPay;
    this.imageView2 = imageView2;
    this.imgDiv = imgDiv;
    this.incDisclaimer = incDisclaimer;
    this.llTncCheckbox = llTncCheckbox;
    this.pdfview = pdfview;
    this.progressBar = progressBar;
    this.rbGopaperless = rbGopaperless;
    this.rbSetlater = rbSetlater;
    this.scrollView2 = scrollView2;
    this.termsConditionText = termsConditionText;
    this.topBar = topBar;
    this.tvCcMsg = tvCcMsg;
    this.tvInfoAccountLevel = tvInfoAccountLevel;
    this.tvPaperlessIcon = tvPaperlessIcon;
  }

  public abstract void setModel(@Nullable PaperlessScreenViewModel model);

  @Nullable
  public PaperlessScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPaperLessOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaperLessOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPaperLessOptInBinding>inflateInternal(inflater, R.layout.activity_paper_less_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperLessOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached to any view group.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaperLessOptInBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPaperLessOptInBinding>inflateInternal(inflater, R.layout.activity_paper_less_opt_in, null, false, component);
  }

  public static ActivityPaperLessOptInBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaperLessOptInBinding bind(@NonNull View view, Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type.
    return (ActivityPaperLessOptInBinding)bind(component, view, R.layout.activity_paper_less_opt_in);
  }
}
