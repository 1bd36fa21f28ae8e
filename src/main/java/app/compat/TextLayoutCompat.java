/*
 * Static helpers for two jobs. The layout helpers measure text for BoringLayout, construct a
 * BoringLayout, and create and apply a LineBreakConfig. The extras helpers read a transaction,
 * split details or an expense report from a Bundle, and a Messenger from an Intent. Each extra is
 * read under a fixed key with its expected class, so the writer must store it under that same key.
 */
package app.compat;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.evravex.renlavex.data.ExpenseReportResponse;
import com.evravex.renlavex.data.SplitTxnDetails;
import com.evravex.renlavex.data.Transaction;

import java.io.Serializable;

public abstract class TextLayoutCompat {
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint,
                                                     TextDirectionHeuristic textDirectionHeuristic) {
        // The true argument turns on fallback line spacing. Because the metrics argument is null,
        // a new Metrics is allocated, and null comes back when the text cannot be laid out as
        // boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence,
                                                  TextPaint textPaint, int i, Layout.Alignment alignment,
                                                  float f, float f2, BoringLayout.Metrics metrics,
                                                  boolean z, boolean z2, TextUtils.TruncateAt truncateAt,
                                                  int i2) {
        // The arguments are reordered: z becomes includePad, and z2, taken before truncateAt here,
        // goes last as useFallbackLineSpacing after the ellipsized width i2.
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics,
                z, truncateAt, i2, z2);
    }

    public static LineBreakConfig.Builder createLineBreakBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder staticLayoutBuilder,
                                           LineBreakConfig lineBreakConfig) {
        staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }

    public static Serializable getTransaction(Bundle bundle) {
        // The key string must match the one used when the bundle was filled; the class argument
        // selects the typed lookup.
        return bundle.getSerializable("txn_item", Transaction.class);
    }

    public static Serializable getSplitDetails(Bundle bundle) {
        return bundle.getSerializable("split_item", SplitTxnDetails.class);
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Serializable getExpenseReport(Bundle bundle) {
        return bundle.getSerializable("expense_report", ExpenseReportResponse.class);
    }
}
