/*
 * Gson type token for the nested OCRAnalysis model, used by GsonResponseCallback case 10.
 */
package app.data;

import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse;
import com.google.gson.reflect.TypeToken;

class OCRAnalysisType extends TypeToken<OCRResponse.OCRAnalysis> {
    public OCRAnalysisType() {}
}
