/*
 * Forwards the finished text of a field to EditExpenseReportDetailsFragment. The index chosen at
 * construction picks the target: 0 sends the text to setSearchQuery and any other value sends it
 * to setSortOrder. The before-change and on-change callbacks only read the index and act on
 * nothing.
 */
package app.expense;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment;

public final class ExpenseReportDetailsTextWatcher implements TextWatcher {
    public final int index;
    public final EditExpenseReportDetailsFragment fragment;

    public ExpenseReportDetailsTextWatcher(EditExpenseReportDetailsFragment editExpenseReportDetailsFragment, int i) {
        this.index = i;
        this.fragment = editExpenseReportDetailsFragment;
    }

    private final void handleFirstChange(int start, int before, int count, CharSequence s) {
    }

    private final void handleSecondChange(int start, int before, int count, CharSequence s) {
    }

    private final void handleThirdChange(int start, int before, int count, CharSequence s) {
    }

    private final void handleFourthChange(int start, int before, int count, CharSequence s) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.index) {
            case 0:
                // A null Editable becomes an empty string, so this watcher never hands the
                // fragment null.
                String string = s != null ? s.toString() : null;
                if (string == null) {
                    string = "";
                }
                EditExpenseReportDetailsFragment editExpenseReportDetailsFragment = this.fragment;
                // getClass() throws NullPointerException here if the fragment reference is null,
                // before the setter runs.
                editExpenseReportDetailsFragment.getClass();
                editExpenseReportDetailsFragment.setSearchQuery(string);
                return;
            // Every index other than 0 lands here, so 1 and 7 both update the sort order.
            default:
                String string2 = s != null ? s.toString() : null;
                if (string2 == null) {
                    string2 = "";
                }
                EditExpenseReportDetailsFragment editExpenseReportDetailsFragment2 = this.fragment;
                editExpenseReportDetailsFragment2.getClass();
                editExpenseReportDetailsFragment2.setSortOrder(string2);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.index;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i = this.index;
    }
}
