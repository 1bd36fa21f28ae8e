/*
 * Gson type token for CardHolderAccounts, used by GsonResponseCallback case 9.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.CardHolderAccounts;

class CardHolderAccountsType extends TypeToken<CardHolderAccounts> {
    public CardHolderAccountsType() {}
}
