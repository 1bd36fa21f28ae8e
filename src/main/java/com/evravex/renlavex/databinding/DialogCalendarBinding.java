/*
 * Abstract binding for the calendar dialog layout, holding a save button, a DatePicker, a close
 * image and a done text view as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_calendar, and every bind overload reaches
 * the base bind with that id. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.DatePicker;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

/**
 * Holds references only; date state lives in the DatePicker itself.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnSave;

  @NonNull
  public final DatePicker dateSelector;

  @NonNull
  public final ImageView navCross;

  @NonNull
  public final RenlaVexTextView tvDone;

  /**
   * Parameters follow alphabetical field order; the concrete subclass passes its slots to match.
   */
  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnSave, DatePicker dateSelector, ImageView navCross,
      RenlaVexTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dateSelector = dateSelector;
    this.navCross = navCross;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the root and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument path ends here with the calendar layout id.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_calendar layout.
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
