/*
 * Captures OCRResponse in a Gson TypeToken so its full type is available at runtime.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.google.gson.reflect.TypeToken

class OCRResponseType : TypeToken<OCRResponse>() {
}
