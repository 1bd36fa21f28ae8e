/*
 * Gson type token for ReceiptItemResponse, used by GsonResponseCallback case 0.
 */
package app.data;

import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse;
import com.google.gson.reflect.TypeToken;

class ReceiptItemType extends TypeToken<ReceiptItemResponse> {
    public ReceiptItemType() {}
}
