/*
 * Gson type token whose getType yields the Expenses model type.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Expenses;

class ExpensesType extends TypeToken<Expenses> {
    public ExpensesType() {}
}
