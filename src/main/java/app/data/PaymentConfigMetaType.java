/*
 * Gson type token for PaymentConfigMeta, used by GsonResponseCallback case 3.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.payment_config_meta.PaymentConfigMeta;

class PaymentConfigMetaType extends TypeToken<PaymentConfigMeta> {
    public PaymentConfigMetaType() {}
}
