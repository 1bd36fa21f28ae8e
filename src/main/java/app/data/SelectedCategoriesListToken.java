/*
 * Gson type token that lets fromJson build a List<SelectedCategories>.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.SelectedCategories;

import java.util.List;

class SelectedCategoriesListToken extends TypeToken<List<SelectedCategories>> {
    public SelectedCategoriesListToken() {}
}
