/*
 * Gives Gson the MerchantCategoryCode type for parsing that response.
 */
package app.data

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCode
import com.google.gson.reflect.TypeToken

class MerchantCategoryCodeTypeToken : TypeToken<MerchantCategoryCode>()
