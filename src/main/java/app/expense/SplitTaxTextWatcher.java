/*
 * Reacts to finished edits in a field of ExpenseEditorSheetFragment, chosen by the index given at
 * construction. Indexes 0 and 1 hand the fragment's withViewBinding an ExpenseScreenAction, tagged
 * "split" or "tax", that carries the edited text. Any other index calls refreshBinding instead.
 * The before-change and on-change callbacks do nothing.
 */
package app.expense;

import android.text.Editable;
import android.text.TextWatcher;

public final class SplitTaxTextWatcher implements TextWatcher {
    public final int index;
    public final ExpenseEditorSheetFragment owner;

    public SplitTaxTextWatcher(ExpenseEditorSheetFragment owner, int i) {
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

    private final void handleFifthChange(int start, int before, int count, CharSequence s) {
    }

    private final void handleSixthChange(int start, int before, int count, CharSequence s) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        ExpenseEditorSheetFragment splitDetailsFragment2 = this.owner;
        switch (this.index) {
            case 0:
                int i = ExpenseEditorSheetFragment.DEFAULT_INDEX;
                // getClass() throws NullPointerException if the owner is null, before any action
                // is built.
                splitDetailsFragment2.getClass();
                // The Editable is passed on unchanged, so the action may receive null.
                splitDetailsFragment2.withViewBinding(new ExpenseScreenAction("split", splitDetailsFragment2, s, 1));
                return;
            case 1:
                int i2 = ExpenseEditorSheetFragment.DEFAULT_INDEX;
                splitDetailsFragment2.getClass();
                splitDetailsFragment2.withViewBinding(new ExpenseScreenAction("tax", splitDetailsFragment2, s, 1));
                return;
            // Indexes 2 and above, and negative ones, all refresh the binding without passing the
            // text on.
            default:
                ExpenseEditorSheetFragment.refreshBinding(splitDetailsFragment2);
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
