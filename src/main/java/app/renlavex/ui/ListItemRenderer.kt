package app.renlavex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.adapters.AppIdentityObserverHolder
import app.cardflow.FundingAccountsFragment
import app.cardflow.MerchantCategoryClick
import app.cardflow.UserRowClick
import app.cardflow.UserSelectionFragment
import app.util.CommonUtils
import app.compose.GroupEnds
import app.ui.actions.ClickAction
import app.text.StringUtils
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.material.tabs.TabLayout
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData

class ListItemRenderer(
    val payload: Any?,
    val variant: Int,
    val target: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each variant casts payload, target and the parameters to its own types, so a renderer built
     * with a mismatched variant fails with ClassCastException on first call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val shape = androidx.compose.ui.graphics.RectangleShape
        val unit = Unit
        val empty = ""
        when (variant) {
            0 -> {
                val pageChangeCallback = p1 as AppIdentityObserverHolder
                val list = p3 as List<*>?
                val handler = payload as StatefulTabAdapter
                val currentTab = handler.selectedItem
                // selectedTab is written only while it is null, so it keeps the first selectedItem
                // seen and later calls leave it unchanged.
                if (handler.selectedTab == null) {
                    handler.selectedTab = currentTab
                }
                (android.support.v4.media.session.a_2.y(target as TabLayout).first() as TabLayout.Tab).select()
                // The action is called with a null tab and AfterTabsChanged, which tells this call
                // apart from the TabLayout listener events that pass a real tab.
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
                val composer = p3 as L.l_2
                val changed = (p4 as Number).toInt()
                var dirty: Int = changed
                // When the caller sends no state for the item scope (bits 0xe are zero), the
                // composer is asked whether it changed: 4 means changed, 2 means unchanged.
                // Otherwise the caller's bits are kept as they are.
                if (changed and 0xe == 0) {
                    dirty = dirty or if ((composer as L.p_2).f(itemScope)) 4 else 2
                } else {
                    dirty = changed
                }
                // The index slot works the same way: with bits 0x70 clear, 32 means the index
                // changed and 16 means it did not.
                if (changed and 0x70 == 0) {
                    dirty = dirty or if ((composer as L.p_2).d(userIndex)) 32 else 16
                }
                // Nothing changed and the composer may skip this item
                if (dirty and 0x2DB == 146 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                    return unit
                }
                // userIndex must lie inside the payload list, or this throws
                // IndexOutOfBoundsException. Each element must be an AccountResponse.
                val account = (payload as List<*>)[userIndex] as AccountResponse
                val fullWidth = androidx.compose.foundation.layout.c_2.e(Modifier)
                val fragment = target as FundingAccountsFragment
                // preSelectedAccount must be set here. Casting null to the non-null
                // AccountResponse type throws.
                val preSelectedId = (fragment.preSelectedAccount as AccountResponse).id
                val accountId = account.id ?: ""
                // Ids are compared ignoring case, so "ab12" and "AB12" count as the same account.
                val tint = if (preSelectedId.equals(accountId, true)) {
                    CommonUtils.color(composer as L.p_2, 1474664368, 2131099822, composer, false)
                } else {
                    CommonUtils.color(composer as L.p_2, 1474664481, android.R.color.transparent, composer, false)
                }
                // The tint is drawn before the click handler is applied, so the whole tinted row
                // area responds to the tap.
                val rowModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.a_2.b(fullWidth, tint, shape),
                        ClickAction(fragment, 25, account),
                    ),
                    0.0f,
                    android.support.v4.media.session.a_2.m(composer, 2131165803),
                    1,
                )
                val horizontalArrangement = z.i_2.d
                val verticalAlignment = Alignment.Companion.g
                val composerImpl = composer as L.p_2

                // Row holding the account texts and the selection mark
                composerImpl.W(693286680)
                val rowPolicy = z.H_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val rowKeyHash = composerImpl.Q
                val rowLocals = composerImpl.n()
                val nodeFactory = ComposeUiNode.Companion.b
                val rowContent = android.support.v4.media.session.a_2.G(rowModifier)
                composerImpl.Z()
                // When P is set, a node is made with nodeFactory. Otherwise l0 is called and no
                // new node is made.
                if (composerImpl.P) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                L.q_2.M(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.e
                L.q_2.M(composerImpl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.i
                // The key hash is written only for a new node or when L() differs from the stored
                // hash, so an unchanged row skips the write.
                if (composerImpl.P || composerImpl.L() != rowKeyHash) {
                    f2_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                f2_2.p(0, rowContent, L.y0_2(composerImpl), composerImpl, 2058660585)

                // Column with name and account type
                val columnModifier = z.I_2.a(
                    androidx.compose.foundation.layout.b_2.e(
                        Modifier,
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165783),
                        0.0f,
                        2,
                    )
                )
                val columnArrangement = z.i_2.c
                composerImpl.W(-483455358)
                val columnPolicy = z.p_2.a(columnArrangement, Alignment.Companion.h, composerImpl)
                composerImpl.W(-1323940314)
                val columnKeyHash = composerImpl.Q
                val columnLocals = composerImpl.n()
                val columnContent = android.support.v4.media.session.a_2.G(columnModifier)
                composerImpl.Z()
                if (composerImpl.P) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.q_2.M(composerImpl, columnPolicy, setMeasurePolicy)
                L.q_2.M(composerImpl, columnLocals, setLocals)
                if (composerImpl.P || composerImpl.L() != columnKeyHash) {
                    f2_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                f2_2.p(0, columnContent, L.y0_2(composerImpl), composerImpl, 2058660585)

                val titleModifier = androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.0f,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165800),
                    1,
                )
                val name = account.name
                // Title example: name "Ops", lastFour "1234" gives "Ops - 1234". A null name gives
                // " - 1234".
                android.support.v4.media.session.a_2.i(
                    titleModifier, null, "${name ?: ""} - ${account.lastFour}",
                    F6.n0_2.m(composerImpl, 2131099815),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165832),
                        4294967296L,
                    ),
                    0L, null, 2131296256, true, 0L, 0, 0L, false, null, null, null, null,
                    composerImpl, 113246208, 0, 130658,
                )
                val subtitleModifier = androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.0f,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165800),
                    1,
                )
                val accountType = account.accountType
                android.support.v4.media.session.a_2.i(
                    subtitleModifier, null, accountType ?: "",
                    F6.n0_2.m(composerImpl, 2131099828),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165832),
                        4294967296L,
                    ),
                    0L, null, 0, false, 0L, 0, 0L, false, null, null, null, null,
                    composerImpl, 0, 0, 131042,
                )
                GroupEnds.close(composerImpl, false, true, false, false)

                // Check mark for the pre-selected account
                composerImpl.W(1474667104)
                // The id is read from the fragment again and compared the same way as for the
                // tint. Both checks must agree, or a row could be tinted without its check mark.
                val selectedId = (fragment.preSelectedAccount as AccountResponse).id
                val currentId = account.id
                if (selectedId.equals(currentId ?: empty, true)) {
                    J.e0_2.a(
                        a.a_2.P(composerImpl, 2131230955),
                        null,
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.j(
                                Modifier,
                                android.support.v4.media.session.a_2.m(composerImpl, 2131165791),
                            ),
                            0.0f,
                            0.0f,
                            android.support.v4.media.session.a_2.m(composerImpl, 2131165779),
                            0.0f,
                            11,
                        ),
                        0L,
                        composerImpl,
                        56,
                        8,
                    )
                }
                GroupEnds.close(composerImpl, false, false, true, false)
                // Ends the group for this list item. The W and close calls above must stay in this
                // order for the composer to match its groups.
                composerImpl.t(false)
                return unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val styleIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int = changed
                // Only the index slot is checked here. The item scope is never queried, so the
                // skip test uses mask 0x2D1 with expected value 144.
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(styleIndex)) 32 else 16
                }
                if (dirty and 0x2D1 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                val styles = payload as List<*>
                val onMerchantCategorySelection = target as (Any?) -> Unit
                // styleIndex must be a valid index into styles, and each element must be a
                // MerchantCategoryCodeDetails.
                val mcc = styles[styleIndex] as MerchantCategoryCodeDetails
                // Example: code 5411 and description "Grocery Stores" give "5411 - Grocery
                // Stores", with the description passed through StringUtils.reencode.
                val styleName = "${mcc.code} - ${StringUtils.reencode(mcc.description)}"
                // The two click handlers carry the same list and index and differ only in the last
                // argument, 0 or 1.
                g1_2.c(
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
                val composer = p3 as L.l_2
                val changed = (p4 as Number).toInt()
                var dirty: Int = changed
                if (changed and 0xe == 0) {
                    dirty = dirty or if ((composer as L.p_2).f(itemScope)) 4 else 2
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if ((composer as L.p_2).d(userIndex)) 32 else 16
                }
                // Nothing changed and the composer may skip this item
                if (dirty and 0x2DB == 146 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                    return unit
                }
                // userIndex must be inside the payload list, and each element must be a
                // UserProfileData.
                val user = (payload as List<*>)[userIndex] as UserProfileData
                val fullWidth = androidx.compose.foundation.layout.c_2.e(Modifier)
                val fragment = target as UserSelectionFragment
                // preSelectedUser must be set. Casting null to UserProfileData throws.
                val preSelectedId = (fragment.preSelectedUser as UserProfileData).id
                val userId = user.id ?: ""
                val tint = if (preSelectedId.equals(userId, true)) {
                    CommonUtils.color(composer as L.p_2, 1539490068, 2131099822, composer, false)
                } else {
                    CommonUtils.color(composer as L.p_2, 1539490181, android.R.color.transparent, composer, false)
                }
                val rowModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.a_2.b(fullWidth, tint, shape),
                        UserRowClick(fragment, 1, user),
                    ),
                    0.0f,
                    android.support.v4.media.session.a_2.m(composer, 2131165803),
                    1,
                )
                val horizontalArrangement = z.i_2.d
                val verticalAlignment = Alignment.Companion.g
                val composerImpl = composer as L.p_2

                // Row holding the user texts and the selection mark
                composerImpl.W(693286680)
                val rowPolicy = z.H_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val rowKeyHash = composerImpl.Q
                val rowLocals = composerImpl.n()
                val nodeFactory = ComposeUiNode.Companion.b
                val rowContent = android.support.v4.media.session.a_2.G(rowModifier)
                composerImpl.Z()
                if (composerImpl.P) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                L.q_2.M(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.e
                L.q_2.M(composerImpl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.i
                if (composerImpl.P || composerImpl.L() != rowKeyHash) {
                    f2_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                f2_2.p(0, rowContent, L.y0_2(composerImpl), composerImpl, 2058660585)

                // Column with name and e-mail
                val columnModifier = z.I_2.a(
                    androidx.compose.foundation.layout.b_2.e(
                        Modifier,
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165783),
                        0.0f,
                        2,
                    )
                )
                val columnArrangement = z.i_2.c
                composerImpl.W(-483455358)
                val columnPolicy = z.p_2.a(columnArrangement, Alignment.Companion.h, composerImpl)
                composerImpl.W(-1323940314)
                val columnKeyHash = composerImpl.Q
                val columnLocals = composerImpl.n()
                val columnContent = android.support.v4.media.session.a_2.G(columnModifier)
                composerImpl.Z()
                if (composerImpl.P) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.q_2.M(composerImpl, columnPolicy, setMeasurePolicy)
                L.q_2.M(composerImpl, columnLocals, setLocals)
                if (composerImpl.P || composerImpl.L() != columnKeyHash) {
                    f2_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                f2_2.p(0, columnContent, L.y0_2(composerImpl), composerImpl, 2058660585)

                val titleModifier = androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.0f,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165800),
                    1,
                )
                // Root members get a marker after their name
                val title = if (user.memberships?.get(0)?.memberClass.equals("ROOT", true)) {
                    // Each branch opens its own group key. Both branches are closed by the
                    // t(false) call right after the if.
                    composerImpl.W(1126086600)
                    g1_2.f(
                        "${user.fullName?.let { StringUtils.reencode(it) } ?: ""} *",
                        F6.n0_2.m(composerImpl, 2131099815),
                        composerImpl,
                    )
                } else {
                    composerImpl.W(1126086524)
                    g1_2.E(
                        user.fullName?.let { StringUtils.reencode(it) } ?: "",
                        null,
                        composerImpl,
                        1,
                    )
                }
                composerImpl.t(false)
                // The plain text argument is null, and the built title is passed further down in
                // its place.
                android.support.v4.media.session.a_2.i(
                    titleModifier, null, null,
                    F6.n0_2.m(composerImpl, 2131099815),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165832),
                        4294967296L,
                    ),
                    0L, title, 2131296256, true, 0L, 0, 0L, false, null, null, null, null,
                    composerImpl, 113246208, 0, 130598,
                )
                val subtitleModifier = androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.0f,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165800),
                    1,
                )
                val email = user.email
                android.support.v4.media.session.a_2.i(
                    subtitleModifier, null, email ?: "",
                    F6.n0_2.m(composerImpl, 2131099828),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165832),
                        4294967296L,
                    ),
                    0L, null, 0, false, 0L, 0, 0L, false, null, null, null, null,
                    composerImpl, 0, 0, 131042,
                )
                GroupEnds.close(composerImpl, false, true, false, false)

                // Check mark for the pre-selected user
                composerImpl.W(1539492981)
                val selectedId = (fragment.preSelectedUser as UserProfileData).id
                val currentId = user.id
                // This uses the same case-insensitive id test as the tint above, so the check mark
                // appears only on the tinted row.
                if (selectedId.equals(currentId ?: empty, true)) {
                    J.e0_2.a(
                        a.a_2.P(composerImpl, 2131230955),
                        null,
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.j(
                                Modifier,
                                android.support.v4.media.session.a_2.m(composerImpl, 2131165791),
                            ),
                            0.0f,
                            0.0f,
                            android.support.v4.media.session.a_2.m(composerImpl, 2131165779),
                            0.0f,
                            11,
                        ),
                        0L,
                        composerImpl,
                        56,
                        8,
                    )
                }
                GroupEnds.close(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return unit
            }
        }
    }
}
