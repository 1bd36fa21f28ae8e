/*
 * Shows either a list of company categories with the selected one highlighted, or saved travel
 * plans with their dates and exempted places; the constructor fixes which. The general-typed
 * fields carry different things per mode. In mode 0 the caller sets travelList to categories,
 * stateList to the dashboard activity used for colours, and selectedId to the chosen id. In mode
 * 1, stateList and selectedId hold the state and country lookup lists and listener holds the
 * saved-travel callback.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.ui.ClickListener
import app.expenses.ui.SavedTravelLambda
import app.holder.UiHelpers
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CountryDetails
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.data.StateDetails
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.databinding.CompanyItemRecyclerviewRowBinding
import com.evravex.renlavex.databinding.TravelListRowBinding
import java.io.Serializable

class TravelListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: company categories (fields set by the caller), 1: travel plans
    val viewType: Int
    /**
     * Must be assigned before the adapter is attached, since getItemCount reads it and an unset
     * lateinit throws.
     */
    lateinit var travelList: List<*>
    var stateList: Any? = null
    /**
     * Typed Serializable so that mode 1 can store the country ArrayList in it, while mode 0 casts
     * it to a String.
     */
    var selectedId: Serializable? = null
    var listener: Any? = null

    constructor() {
        viewType = 0
    }

    constructor(
        travelList: List<*>,
        stateList: ArrayList<*>,
        countryList: ArrayList<*>,
        savedTravel: SavedTravelLambda
    ) {
        viewType = 1
        this.travelList = travelList
        this.stateList  = stateList
        this.selectedId = countryList
        this.listener   = savedTravel
    }

    /**
     * Both modes count the same list.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> travelList.size
            else -> travelList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Category rows are built through UiHelpers.inflateBinding with no parent, unlike
            // travel rows.
            0 -> CompanyItemViewHolder(
                UiHelpers.inflateBinding(
                    CompanyItemRecyclerviewRowBinding::class.java, LayoutInflater.from(
                        parent.context
                    )
                )
            )

            else -> TravelListViewHolder(
                TravelListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                with(holder as CompanyItemViewHolder) {
                    titleView.text = (travelList[position] as SelectedCategories).description
                    // == compares text, so a row is highlighted when its id has the same text
                    // as selectedId.
                    if (((travelList[position] as SelectedCategories).id == selectedId as String?)
                    ) rowLayout.setBackgroundColor(
                        (stateList as DashboardActivity_New).resources.getColor(
                            R.color.dropdown_selected, null
                        )
                    ) else rowLayout.setBackgroundColor(
                        (stateList as DashboardActivity_New).resources.getColor(
                            R.color.white, null
                        )
                    )

                    // Every category row gets its click listener from dismiss, called with this
                    // adapter.
                    rowLayout.setOnClickListener(dismiss(this@TravelListAdapter))
                }
            }

            else -> {
                with(holder as TravelListViewHolder) {
                    val travel = (travelList[position] as TravelPlan)
                    // The title is "start - end", each date passed through DateViewHelpers.formatDate with "UTC".
                    binding.titleText.text = String.format(
                        "%s - %s",
                        DateViewHelpers.formatDate(
                            binding.root.context, (travelList[position] as TravelPlan).startDateTime, "UTC"
                        ),
                        DateViewHelpers.formatDate(
                            binding.root.context, (travelList[position] as TravelPlan).endDateTime, "UTC"
                        )
                    )
                    // A state is named for the plan's exempted state codes and a country for its
                    // country codes (country CA is Canada, not the state California).
                    val places = ArrayList<String>()
                    // States are added before countries, so they lead in the subtitle; entries
                    // whose code is not exempted are dropped.
                    places.addAll(
                        (stateList as ArrayList<*>).filter { state ->
                            travel.exemptedStateCodes.contains(
                                (state as StateDetails).code
                            )
                        }.map { (it as StateDetails).name })
                    places.addAll(
                        (selectedId as ArrayList<*>).filter { country ->
                            travel.exemptedCountryCodes.contains(
                                (country as CountryDetails).code
                            )
                        }.map { (it as CountryDetails).name })
                    // toSet drops repeated names and keeps first-seen order. With Texas and Mexico
                    // matched the subtitle is "Texas, Mexico", and with no match it is empty.
                    binding.subtitleText.text = places.toSet().joinToString()
                    // The whole row reports a click to ClickListener as code 27 with this plan.
                    binding.contentLayout.setOnClickListener(
                        ClickListener(
                            this@TravelListAdapter, 27, travel
                        )
                    )
                }
            }
        }
    }
}
