/*
 * Handles a new filter-type choice in a custom segment drop-down. It restarts the search from page
 * 1 with the current filter text and the chosen code type, sets the field hint to match that type,
 * and disables the bottom sheet's apply button. SegmentTextWatcher runs the same reset-and-fetch
 * steps when the text changes instead of the type.
 */
package app.segment.ui;

import app.bottomsheet.SheetAction;

import android.view.View;
import android.widget.AdapterView;

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet;
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown;
import com.evravex.renlavex.data.CustomSegments;
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBinding;

public final class SegmentItemListener implements AdapterView.OnItemSelectedListener {

    public final CustomSegments segments;
    public final SingleCustomSegmentDropDown dropDown;
    public final LayoutSingleCustomSegmentDropdownItemsBinding binding;
    public final ContentBottomSheet sheet;

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Paging is reset before the fetch so that results for the new type start from the first
        // page.
        dropDown.setCurrentPage(1);
        dropDown.setRefreshPending(false);
        // The spinner position indexes dropDown.codeTypes, so the spinner entries must be in the
        // same order as that list.
        CodeType type = (CodeType) dropDown.codeTypes.get(position);
        var filter = binding.etFilterType.getText();
        String filterInput = filter == null ? null : filter.toString();
        // A missing text is sent as an empty query rather than null.
        if (filterInput == null) filterInput = "";
        dropDown.filterAndFetch(segments, type, filterInput);
        // CODE_VALUE gets the code-value hint, and every other type gets the description hint.
        binding.etFilterType.setHint(dropDown.codeTypes.get(position) == CodeType.CODE_VALUE ?
                "Search by code value" : "Search by description");
        // findActionButton can return null, so the apply button is disabled only when it is found.
        View applyButton = sheet.findActionButton("apply", SheetAction.Companion.getSECOND_BUTTON_ACTION());
        if (applyButton != null) {
            applyButton.setEnabled(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // Do nothing
    }

    public SegmentItemListener(ContentBottomSheet sheet, SingleCustomSegmentDropDown dropDown, CustomSegments segments, LayoutSingleCustomSegmentDropdownItemsBinding binding) {
        this.dropDown = dropDown;
        this.segments = segments;
        this.binding = binding;
        this.sheet = sheet;
    }

}
