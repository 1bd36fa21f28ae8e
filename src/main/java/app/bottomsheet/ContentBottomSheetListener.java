/*
 * Callback interface that receives a ContentBottomSheet through one method.
 */
package app.bottomsheet;

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet;

public interface ContentBottomSheetListener {
    void onContentBottomSheet(ContentBottomSheet contentBottomSheet);
}
