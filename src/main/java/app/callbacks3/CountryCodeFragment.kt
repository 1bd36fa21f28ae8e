/*
 * Shows a searchable country list. Once the view exists, it fills a RecyclerView with the
 * countries from PhoneNumberFormatter, hands each pick to the listener given at construction, and
 * attaches a text watcher to the search input.
 */
package app.callbacks3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import country.CountryPickListener
import app.creditlimit.update.DispatchingTextWatcher
import app.phone.PhoneNumberFormatter
import app.dashboard.adapters.CountryAdapter as CountryCodeRecyclerViewAdapter
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.ActivitySearchCountryCodeBinding

class CountryCodeFragment(
    val type: Int,
    val onCountrySelected: CountryPickListener
): BaseViewModelFragment<BindingViewModel, ActivitySearchCountryCodeBinding>()
{

    lateinit var adapter: CountryCodeRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding as ActivitySearchCountryCodeBinding
        val rv: RecyclerView = binding.countryList
        rv.layoutManager = LinearLayoutManager(rv.context)

        val countries = PhoneNumberFormatter.countries
        rv.adapter = CountryCodeRecyclerViewAdapter(countries, type, onCountrySelected)

        // The adapter is stored in the field before the watcher is attached. Reading adapter
        // before onViewCreated has run throws UninitializedPropertyAccessException.
        adapter = rv.adapter as CountryCodeRecyclerViewAdapter
        binding.searchInput.addTextChangedListener(DispatchingTextWatcher(6, this))
    }
}
