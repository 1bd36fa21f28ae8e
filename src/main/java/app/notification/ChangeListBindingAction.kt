/*
 * Binds a list of change requests into one of the two list pairs inside the currentRequested
 * section of the notification details layout. Kind 0 fills the second pair (secondRecyclerView,
 * secondExpandableList), and any other kind fills the first pair. In both cases the type of the
 * first element picks the adapter: a flat MultiTypeRecyclerAdapter for ChangeRequested items, or a
 * grouped CardControlAdapter otherwise, and the unused view is hidden. The view that gets an
 * adapter is the one ExpandArrowClickListener later toggles.
 */
package app.notification

import android.view.View
import app.dashboard.adapters.CardControlAdapter
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import com.evravex.renlavex.data.ChangeRequested
import com.evravex.renlavex.data.ChangeRequestedGroup
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import kotlin.jvm.internal.Lambda

class ChangeListBindingAction(
    private val requests: List<*>,
    private val fragment: NotificationDetailsFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val viewBinding = value as FragmentNotificationDetailsBinding
                val currentRequestedBinding = viewBinding.currentRequested
                currentRequestedBinding.root.visibility = View.VISIBLE
                // The list must not be empty, because first() throws on an empty list. Only this
                // element is checked before the whole list is cast.
                val firstItem = requests.first()
                val isChangeRequested = firstItem is ChangeRequested
                val recyclerView =
                    currentRequestedBinding.secondRecyclerView
                val expandableList =
                    currentRequestedBinding.secondExpandableList
                if (isChangeRequested) {
                    expandableList.visibility = View.GONE
                    recyclerView.adapter = MultiTypeRecyclerAdapter(
                        fragment.requireContext(),
                        requests as List<ChangeRequested>
                    )
                } else {
                    recyclerView.visibility = View.GONE
                    // The grouped adapter gets the fragment's sessionContext. The flat adapter
                    // gets requireContext() instead, which throws if the fragment is detached.
                    expandableList.setAdapter(CardControlAdapter(requests as List<ChangeRequestedGroup?>, fragment.sessionContext))
                }
            }
            else -> {
                val viewBinding = value as FragmentNotificationDetailsBinding
                val currentRequestedBinding = viewBinding.currentRequested
                currentRequestedBinding.root.visibility = View.VISIBLE
                val firstItem = requests.first()
                if (firstItem is ChangeRequested) {
                    currentRequestedBinding.expandableList.visibility = View.GONE
                    currentRequestedBinding.recyclerView.adapter =
                        MultiTypeRecyclerAdapter(fragment.requireContext(), requests as List<ChangeRequested>)
                } else {
                    currentRequestedBinding.recyclerView.visibility = View.GONE
                    currentRequestedBinding.expandableList.setAdapter(
                        CardControlAdapter(requests as List<ChangeRequestedGroup?>, fragment.sessionContext)
                    )
                }
            }
        }
        return Unit
    }
}
