/*
 * Material BottomSheetDialog bound to one ContentBottomSheet, kept in a public final field; back
 * presses fall through to the default dialog handling.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet;

public final class ContentBottomSheetDialog extends BottomSheetDialog {
    public final ContentBottomSheet sheet;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public ContentBottomSheetDialog(ContentBottomSheet contentBottomSheet, Context context) {
        // Passes a fixed theme resource id to the Material dialog constructor.
        super(context, 2132017433);
        this.sheet = contentBottomSheet;
    }
}
