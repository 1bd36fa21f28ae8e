/*
 * Renders list rows and finishes tab setup through one four-argument function object whose branch
 * is picked by variant, with payload and target carrying the data and the owner. Variant 0 treats
 * payload as a StatefulTabAdapter and target as a TabLayout. Variants 1, 2 and the default are
 * lazy-list item bodies that take the item scope, the item index, the Composer and the changed bit
 * flags, then look up the item in the payload list and draw it. Account and user rows go through
 * SelectableRow, while merchant category rows use CheckRows.
 */
package app.renlavex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.cardflow.MakePaymentFragment
import app.compose.runComposable
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import app.cardflow.FundingAccountsFragment
import app.cardflow.MerchantCategoryClick
import app.cardflow.UserSelectionFragment
import app.text.StringUtils
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import app.compose.CheckRows
import com.google.android.material.tabs.TabLayout
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData

class ListItemRenderer(
    val payload: Any?,
    val variant: Int,
    val target: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val shape = androidx.compose.ui.graphics.RectangleShape
        val unit = Unit
        val empty = ""
        when (variant) {
            0 -> {
                val pageChangeCallback = p1 as AdapterDataObserver
                val list = p3 as List<*>?
                val handler = payload as StatefulTabAdapter
                val currentTab = handler.selectedItem
                // selectedTab is seeded from selectedItem only while it is null, so a later run
                // keeps the existing value; then the first tab is selected and the configured
                // action is told, with a null tab, that the tabs changed.
                if (handler.selectedTab == null) {
                    handler.selectedTab = currentTab
                }
                (app.util.ScreenHelpers.tabsOf(target as TabLayout).first() as TabLayout.Tab).select()
                val adapterConfig = handler.adapterConfig
                (adapterConfig.action as Function3<Any?, Any?, Any?, Unit>).invoke(
                    null,
                    handler.selectedItem,
                    AppIdentity.AfterTabsChanged,
                )
                return unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val userIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The 0x0e bit group carries the state of the item scope and 0x70 that of the
                // index; when the caller leaves a group at zero the composer is asked, adding 4 or
                // 2 for the scope and 32 or 16 for the index, where the smaller value means
                // unchanged.
                var dirty: Int = changed
                if (changed and 0xe == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(userIndex)) 32 else 16
                }
                // Nothing changed and the composer may skip this item
                if (dirty and 0x2DB == 146 && composer.skipping) {
                    // Worked case: changed 128 with scope and index unchanged gives 128 | 2 | 16 =
                    // 146; the 128 can only arrive in changed, since this code adds just 2, 4, 16
                    // or 32.
                    composer.skipToGroupEnd()
                    return unit
                }
                val account = (payload as List<*>)[userIndex] as AccountResponse
                val fragment = target as FundingAccountsFragment
                // An account is selected when its id matches the fragment's pre-selected id
                // ignoring case, so ab1 matches AB1; a null account id compares as an empty
                // string.
                val preSelectedId = (fragment.preSelectedValue as AccountResponse).id
                val accountId = account.id ?: ""
                val selected = preSelectedId.equals(accountId, true)
                composer.runComposable {
                    // The title joins the name and lastFour with a dash, a null name giving an
                    // empty part, and the subtitle is the account type or empty; a tap hands the
                    // account to fragment.onAccountSelected.
                    SelectableRow(
                        selected, shape, { fragment.onAccountSelected(account) },
                        "${account.name ?: ""} - ${account.lastFour}", account.accountType ?: "",
                    )
                }
                return unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val styleIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int = changed
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(styleIndex)) 32 else 16
                }
                // Only the index group is tested here: the mask 0x2D1 leaves out the scope bits 2
                // and 8, so 144 means the index reported unchanged (16) and 128 came in with
                // changed.
                if (dirty and 0x2D1 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val styles = payload as List<*>
                val onMerchantCategorySelection = target as (Any?) -> Unit
                val mcc = styles[styleIndex] as MerchantCategoryCodeDetails
                val styleName = "${mcc.code} - ${StringUtils.reencode(mcc.description)}"
                // Each row is drawn unchecked, with two MerchantCategoryClick handlers sharing the
                // callback, list and index and differing only in their last argument, 0 or 1.
                CheckRows.checkRow(
                    styleName,
                    false,
                    MerchantCategoryClick(onMerchantCategorySelection, styles, styleIndex, 0),
                    MerchantCategoryClick(onMerchantCategorySelection, styles, styleIndex, 1),
                    composer,
                    0,
                    2,
                )
                return unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val userIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int = changed
                if (changed and 0xe == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(userIndex)) 32 else 16
                }
                // Nothing changed and the composer may skip this item
                if (dirty and 0x2DB == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val user = (payload as List<*>)[userIndex] as UserProfileData
                val fragment = target as UserSelectionFragment
                // As with accounts, selection compares ids ignoring case and a null user id counts
                // as empty; a null full name gives an empty title, and the root marker checks only
                // the first membership, so a null membership list or class leaves the bare name.
                val preSelectedId = (fragment.preSelectedUser as UserProfileData).id
                val userId = user.id ?: ""
                val fullName = user.fullName?.let { StringUtils.reencode(it) } ?: ""
                // Root members get a marker after their name
                val title = if (user.memberships?.firstOrNull()?.memberClass.equals("ROOT", true)) "$fullName *" else fullName
                composer.runComposable {
                    // The subtitle is the email or empty, and a tap builds MakePaymentFragment
                    // with the fragment, 1 and the user, then invokes it.
                    SelectableRow(
                        preSelectedId.equals(userId, true), shape, { MakePaymentFragment(fragment, 1, user)() },
                        title, user.email ?: "",
                    )
                }
                return unit
            }
        }
    }
}

/**
 * A row of the account and user pickers: a title (bold) and a subtitle, tinted with a check mark
 * when it is the selected one; a tap picks it.
 */
@Composable
private fun SelectableRow(selected: Boolean, shape: Shape, onClick: () -> Unit, title: String, subtitle: String) {
    // The dimension's numeric value is reused as a size in sp, so a resource of 14 gives 14.sp
    // text.
    val textSize = dimensionResource(R.dimen.text_size_small).value.sp
    Row(
        Modifier.fillMaxWidth()
            .background(colorResource(if (selected) R.color.primary_text else android.R.color.transparent), shape)
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.padding_top)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text column take the width left over, which keeps the check mark at
        // the end of the row.
        Column(Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen.spacing_large))) {
            Text(
                title, Modifier.padding(vertical = dimensionResource(R.dimen.padding_vertical)), colorResource(R.color.divider), textSize,
                fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.app_font)),
            )
            Text(subtitle, Modifier.padding(vertical = dimensionResource(R.dimen.padding_vertical)), colorResource(R.color.list_secondary_text), textSize)
        }
        if (selected) {
            Image(
                painterResource(R.drawable.ic_check_selected), null,
                Modifier.size(dimensionResource(R.dimen.list_item_padding)).padding(end = dimensionResource(R.dimen.spacing_medium)),
            )
        }
    }
}
