package app.cardflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import app.components.SearchTextField
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import com.evravex.renlavex.data.UserProfileData
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sheet of the virtual card form that picks the cardholder: the client's directory users, by
 * name, a page at a time; the preselected user is marked. The default is for the system, which
 * re-creates the fragment with no arguments.
 */
class UserSelectionFragment(val preSelectedUser: UserProfileData? = null) : BaseViewModelFragment<UsersViewModel, ViewBinding>() {

    /** The default ignores the user until the sheet assigns a handler; the row click reads it as onUserSelected. */
    var onSelected: (UserProfileData) -> Unit = {}
    val onUserSelected get() = onSelected

    @Composable
    fun UsersScreen() {
        val viewModel = getViewModel() as UsersViewModel
        val textState = remember { mutableStateOf(TextFieldValue()) }
        val searchFlow = remember { MutableStateFlow(TextFieldValue()) }
        val query = remember { mutableStateOf("") }
        val listState = rememberLazyListState()
        // MakePaymentFragment kind 2: more pages exist and the end of the list is near.
        val reachedEnd = remember { derivedStateOf { MakePaymentFragment(this@UserSelectionFragment, 2, listState)() as Boolean } }
        // A new search text starts again from the first page.
        LaunchedEffect(searchFlow) {
            searchFlow.collect { if (it.text != query.value) { viewModel.restart(); query.value = it.text } }
        }
        LaunchedEffect(query.value, reachedEnd.value) { if (viewModel.page == 0 || reachedEnd.value) UsersPageLoader(viewModel, query.value)() }
        Column(Modifier.fillMaxSize().background(colorResource(R.color.badge_text))) {
            Column(Modifier.padding(dimensionResource(R.dimen.spacing_large))) {
                SearchTextField(textState.value.text, "", TextChangeHandler(searchFlow, textState, 0))
            }
            LazyColumn(state = listState) {
                items(viewModel.users.filterIsInstance<UserProfileData>()) { user ->
                    val selected = preSelectedUser?.id != null && preSelectedUser.id.equals(user.id, true)
                    Text(
                        user.fullName ?: listOfNotNull(user.firstName, user.lastName).joinToString(" "),
                        Modifier.fillMaxWidth()
                            .background(if (selected) colorResource(R.color.primary_text) else Color.Transparent)
                            .clickable { MakePaymentFragment(this@UserSelectionFragment, 1, user)() }
                            .padding(dimensionResource(R.dimen.spacing_large)),
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Surface { UsersScreen() } }
        }
}
