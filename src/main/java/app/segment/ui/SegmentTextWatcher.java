/*
 * Re-runs the custom segment search each time the filter text changes. It disables the bottom
 * sheet's apply button, resets paging to page 1, and calls filterAndFetch with the code type now
 * selected in spFilterType and the field's text. Only afterTextChanged does anything; the other
 * two TextWatcher callbacks are empty.
 */
package app.segment.ui;

import app.bottomsheet.SheetAction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet;
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown;
import com.evravex.renlavex.data.CustomSegments;
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBinding;

public final class SegmentTextWatcher implements TextWatcher {

    public SegmentTextWatcher(ContentBottomSheet sheet, SingleCustomSegmentDropDown dropDown, CustomSegments segments, LayoutSingleCustomSegmentDropdownItemsBinding binding) {
        this.sheet = sheet;
        this.dropDown = dropDown;
        this.segments = segments;
        this.binding = binding;
    }

    public final ContentBottomSheet sheet;
    public final SingleCustomSegmentDropDown dropDown;
    public final CustomSegments segments;
    public final LayoutSingleCustomSegmentDropdownItemsBinding binding;

    @Override
    public void afterTextChanged(Editable s) {
        // The apply button is disabled before the fetch starts, and only when findActionButton
        // finds it.
        View applyButton = sheet.findActionButton("apply", SheetAction.Companion.getSECOND_BUTTON_ACTION());
        if (applyButton != null) {
            applyButton.setEnabled(false);
        }
        dropDown.setCurrentPage(1);
        dropDown.setRefreshPending(false);
        // The spinner's selected position indexes dropDown.codeTypes, so the spinner entries must
        // follow the order of that list.
        int selectedFilterType = binding.spFilterType.getSelectedItemPosition();
        CodeType type = (CodeType) dropDown.codeTypes.get(selectedFilterType);
        // The text is read again from the binding, not from the Editable passed in, and null
        // becomes an empty query.
        var filter = binding.etFilterType.getText();
        String filterInput = filter == null ? null : filter.toString();
        if (filterInput == null) { filterInput = ""; }
        dropDown.filterAndFetch(segments, type, filterInput);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
