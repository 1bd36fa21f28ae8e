/*
 * Click listener for one country row that passes that row's CountryCodes and the adapter's
 * selectionMode to the adapter's pick listener.
 */
package app.dashboard.adapters;

import android.view.View;

import com.evravex.renlavex.data.CountryCodes;

import country.CountryPickListener;

public final class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter parent;
    public final int position;

    public CountryClickListener(CountryAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The element is looked up at click time using the stored position; ArrayList.get throws
        // IndexOutOfBoundsException if the list has shrunk below that index.
        CountryCodes countryCodes = (CountryCodes) this.parent.countries.get(this.position);
        CountryPickListener countryPickListener = this.parent.selectionListener;
        int selectionMode = this.parent.selectionMode;
        countryPickListener.onCountrySelected(countryCodes, selectionMode);
    }
}
