package app.bottomsheet;

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet;

/**
 * Callback that receives the ContentBottomSheet it is notified about.
 */
public interface ContentBottomSheetListener {
    default void onContentBottomSheet(ContentBottomSheet contentBottomSheet) {
        setBottomSheet(contentBottomSheet);
    }

    /** The same notice under the name the filter sheets implement. */
    default void setBottomSheet(ContentBottomSheet contentBottomSheet) {
    }
}
