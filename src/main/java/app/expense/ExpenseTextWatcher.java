/*
 * Watches an edit field and, after each change to its text, calls AddExpenseFragment.resetBinding
 * on the owning fragment. The before-change and on-change callbacks do nothing, and every mode
 * value leads to the same call.
 */
package app.expense;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment;

public final class ExpenseTextWatcher implements TextWatcher {
  /**
   * Picks the switch branch in each callback: 0 takes the explicit case and any other value takes
   * the default.
   */
  public final int mode;
  public final AddExpenseFragment owner;

  public ExpenseTextWatcher(AddExpenseFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    switch (mode) {
      case 0:
      case 1:
    }
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    switch (mode) {
      case 0:
      case 1:
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
    switch (mode) {
      case 0:
        AddExpenseFragment.resetBinding(owner);
        break;
      default:
        AddExpenseFragment.resetBinding(owner);
        break;
    }
  }

  private void ignoreFirstChange(int i, int i1, int i2, CharSequence charSequence) {
  }

  private void ignoreSecondChange(int i, int i1, int i2, CharSequence charSequence) {
  }

  private void ignoreThirdChange(int i, int i1, int i2, CharSequence charSequence) {
  }

  private void ignoreFourthChange(int i, int i1, int i2, CharSequence charSequence) {
  }
}
