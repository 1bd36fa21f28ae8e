/*
 * Runs as a coroutine body that writes a receipt's bytes to a .pdf file under the app's files
 * directory, at receipts/<reportId>/<receiptName>.pdf. It turns that File into a Uri and records
 * the Uri on the receipt record. It then opens an output stream for the Uri through the content
 * resolver and writes the whole byte array in one call. Any throwable, checked or not, leaves
 * invokeSuspend unchanged.
 */
package app.expense;

import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class ReceiptFileWriteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager viewModel;
    public final String reportId;
    public final String receiptName;
    public final com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord receipt;
    public final byte[] content;

    public ReceiptFileWriteCoroutine(com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager expenseReceiptManager, String str, String str2, com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord receiptRecord, byte[] bytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = expenseReceiptManager;
        this.reportId = str;
        this.receiptName = str2;
        this.receipt = receiptRecord;
        this.content = bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReceiptFileWriteCoroutine(this.viewModel, this.reportId, this.receiptName, this.receipt, this.content, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiptFileWriteCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager expenseReceiptManager = this.viewModel;
            // For reportId "R1" and receiptName "scan", the path is
            // <filesDir>/receipts/R1/scan.pdf, and it is built by plain string joining with no
            // escaping of either value.
            Uri fileProviderUri = com.bumptech.glide.d.fileProviderUri(new File(expenseReceiptManager.getContext().getFilesDir(), (("receipts/" + this.reportId + "/") + this.receiptName) + ".pdf"), expenseReceiptManager.getContext(), true);
            byte[] bytes = this.content;
            // The record is pointed at the Uri before the stream is opened, so it keeps that Uri
            // even when the stream is null or the write throws.
            this.receipt.filePath = fileProviderUri;
            OutputStream openOutputStream = expenseReceiptManager.getContext().getContentResolver().openOutputStream(fileProviderUri);
            // A null stream means nothing is written, and the method still returns Unit.
            if (openOutputStream != null) {
                try {
                    openOutputStream.write(bytes);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(openOutputStream, error);
                    }
                }
                // On success the stream is closed with no cause, and any close failure propagates.
                kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
