/*
 * Lists CountryCodes entries in a RecyclerView. onCreateViewHolder inflates a search row binding
 * and copies its three views into a CountryViewHolder. onBindViewHolder writes the country name
 * and code, then attaches a CountryClickListener that holds this adapter and the row position. On
 * a click, that listener hands the item and selectionMode to the CountryPickListener.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.data.CountryCodes;
import com.evravex.renlavex.databinding.CountrySearchRvItemRowBinding;

import app.holder.UiHelpers;
import country.CountryPickListener;

import java.util.ArrayList;

public final class CountryAdapter extends RecyclerView.Adapter {

    public final int selectionMode;

    /**
     * A raw list whose elements must be CountryCodes, because binding casts each element to that
     * type.
     */
    public ArrayList countries;

    public final CountryPickListener selectionListener;

    public CountryAdapter(ArrayList countries, int selectionMode, CountryPickListener selectionListener) {
        this.countries = countries;
        this.selectionMode = selectionMode;
        this.selectionListener = selectionListener;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryHolder = (CountryViewHolder) holder;
        countryHolder.titleText.setText(((CountryCodes) countries.get(position)).getCountryName());
        countryHolder.subtitleText.setText(((CountryCodes) countries.get(position)).getCountryCode());

        // A new listener is made on every bind and captures the position used here; on a click it
        // reads whatever element the list holds at that index.
        CountryClickListener clickListener = new CountryClickListener(this, position);

        countryHolder.rowLayout.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated object is cast to the country row binding, so the inflater must be given
        // that binding class.
        CountrySearchRvItemRowBinding binding = (CountrySearchRvItemRowBinding) UiHelpers.inflateBinding(CountrySearchRvItemRowBinding.class, LayoutInflater.from(parent.getContext()));
        // The holder is built on the binding root; its view fields stay null until the three
        // assignments below run.
        CountryViewHolder holder = new CountryViewHolder(binding.getRoot());
        holder.titleText = binding.firstText;
        holder.subtitleText = binding.secondText;
        holder.rowLayout = binding.container;
        return holder;
    }


}
