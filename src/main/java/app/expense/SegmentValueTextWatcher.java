/*
 * Copies a field's finished text into one of CreateExpenseReportFragment's live values, chosen by
 * the index given at construction. Index 0 updates the name and any other index updates the
 * description. The before-change and on-change callbacks do nothing.
 */
package app.expense;

import android.text.Editable;
import android.text.TextWatcher;

public final class SegmentValueTextWatcher implements TextWatcher {
    public final int index;
    public final CreateExpenseReportFragment owner;

    public SegmentValueTextWatcher(CreateExpenseReportFragment owner, int i) {
        this.index = i;
        this.owner = owner;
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
                // A null Editable is stored as null rather than an empty string, so observers of
                // either value can receive null.
                this.owner.getNameLiveData().setValue(s != null ? s.toString() : null);
                return;
            // Every index other than 0, including negative ones, targets the description.
            default:
                this.owner.getDescriptionLiveData().setValue(s != null ? s.toString() : null);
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
