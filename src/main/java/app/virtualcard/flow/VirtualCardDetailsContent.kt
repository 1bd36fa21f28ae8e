package app.virtualcard.flow

import android.support.v4.media.session.a_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import banner.MessageBanner
import app.lorrirel.CardActionLambda
import app.lorrirel.CardDetailsClickLambda
import com.bumptech.glide.d
import com.bumptech.glide.e
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.evravex.renlavex.data.SessionContext
import concurrency.CoroutineScopeHolder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import loading.LoadingOverlay
import app.phone.PolicyFeature
import app.text.StringUtils
import theme.ThemeColors
import app.dashboard.callbacks.UiUtils

@Composable
fun VirtualCardDetailsContent(
    innerPadding: PaddingValues,
    isCardNumberVisible: MutableState<Boolean>,
    operationType: VirtualCardOperationType,
    viewModel: ViewVirtualCardViewModel,
    formatCurrency: UiUtils,
    onAction: CardDetailsClickLambda,
    sessionContext: SessionContext,
    onCopyRequest: CardActionLambda,
    copyIcon: Painter,
    scope: CoroutineScopeHolder,
    showCopyButton: MutableState<Boolean>,
    lockedIcon: Painter,
    showLockedIcon: MutableState<Boolean>,
    showLoading: State<Boolean>
) {
    // The Box lets the loading overlay sit over the scrolling column rather than scroll with it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding comes before background, so the innerPadding area stays uncoloured. Scrolling is
        // applied last, so it moves only the content inside that padded, coloured area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colorResource(2131100406), RectangleShape)
                .verticalScroll(rememberScrollState())
        ) {
            // The spacer and banner show only while this flag is true. Dismissing the banner
            // clears the flag, which hides both.
            if (isCardNumberVisible.value) {
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165779)))
                // Update and UpdateReview share one message and every other operation gets the
                // other. Matching is by the operationType field, not by object identity. remember
                // keeps one dismiss lambda across recompositions.
                MessageBanner(
                    if (operationType.operationType == VirtualCardOperationType.Update.operationType || operationType.operationType == VirtualCardOperationType.UpdateReview.operationType) d.stringResource(2131953710) else d.stringResource(2131953663),
                    remember { { isCardNumberVisible.value = false } }
                )
            }
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(a_2.m(2131165783))) {
                // A null name or last four becomes an empty string, so both null gives " - ".
                e.b(d.stringResource(2131953635), "${viewModel.cardSummary.name ?: ""} - ${viewModel.cardSummary.lastFour ?: ""}")
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                e.b(d.stringResource(2131953684), viewModel.virtualAccount?.data?.nameOnCard)
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                // The pattern needs milliseconds and an offset such as +01:00 or Z. LocalDateTime
                // keeps the wall-clock fields as written and drops the offset without converting.
                // A card without a ttl, or with an empty one, shows "-".
                val formattedExpiry = viewModel.virtualAccount?.data?.ttl?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")).format(DateTimeFormatter.ofPattern("MMM dd, yyyy")) } ?: "-"
                e.b(d.stringResource(2131953706), formattedExpiry)
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                e.b(d.stringResource(2131951762), formatCurrency.format(viewModel.virtualAccount?.data?.creditLimit?.amount))
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                e.b(d.stringResource(2131953634))
                Row {
                    a_2.i(
                        modifier = Modifier.padding(top = a_2.m(2131165800)).wrapContentHeight().wrapContentWidth(),
                        text = "**** **** **** " + (viewModel.virtualAccount?.data?.cardLastFour ?: ""),
                        fontSize = a_2.m(2131165833).value.sp,
                        fontResId = 2131296256,
                        isBold = true
                    )
                    // Reading the account into a local lets the null check cover the later
                    // account.data access.
                    val account = viewModel.virtualAccount
                    // Card actions only for users allowed to view these card details
                    if (account != null && (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS_OTHERS)
                                || (account.data.userId == sessionContext.loggedInUser?.id
                                && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS)))
                    ) {
                        // This icon copies the card number, and the next one toggles its
                        // visibility through showCopyButton.
                        Image(
                            painter = painterResource(2131231110),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = a_2.m(2131165803), start = a_2.m(2131165783), end = a_2.m(2131165808))
                                .clickable { onCopyRequest.copyCardNumber() }
                        )
                        Image(
                            painter = copyIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = a_2.m(2131165789), top = a_2.m(2131165803), end = a_2.m(2131165808))
                                .clickable { viewModel.toggleCardNumber(scope, showCopyButton) }
                        )
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                e.b(stringResource(2131953671, ""), StringUtils.ellipsize(viewModel.virtualAccount?.data?.cardExp ?: ""))
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165783)))
                e.b(d.stringResource(2131953665))
                Row {
                    // The CVV text here is a fixed mask, so only the icons beside it depend on
                    // state.
                    a_2.i(
                        modifier = Modifier.padding(top = a_2.m(2131165800)).wrapContentHeight().wrapContentWidth(),
                        text = "***",
                        fontSize = a_2.m(2131165833).value.sp,
                        fontResId = 2131296256,
                        isBold = true
                    )
                    // Same permission rule as the card number row. Both checks must change
                    // together, or one field's actions will show where the other's do not.
                    val account = viewModel.virtualAccount
                    // Card actions only for users allowed to view these card details
                    if (account != null && (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS_OTHERS)
                                || (account.data.userId == sessionContext.loggedInUser?.id
                                && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS)))
                    ) {
                        // This icon copies the CVV, and the next one toggles it through
                        // showLockedIcon.
                        Image(
                            painter = painterResource(2131231110),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = a_2.m(2131165803), start = a_2.m(2131165783), end = a_2.m(2131165808))
                                .clickable { onCopyRequest.copyCvv() }
                        )
                        Image(
                            painter = lockedIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = a_2.m(2131165789), top = a_2.m(2131165803), end = a_2.m(2131165808))
                                .clickable { viewModel.toggleCvv(scope, showLockedIcon) }
                        )
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(a_2.m(2131165786)))
                // The action link appears only for Create and Review, never for the update flows.
                if (operationType.operationType == VirtualCardOperationType.Create.operationType || operationType.operationType == VirtualCardOperationType.Review.operationType) {
                    a_2.i(
                        text = d.stringResource(2131953605),
                        color = Color(ThemeColors.accentColor()),
                        fontSize = a_2.m(2131165832).value.sp,
                        modifier = Modifier.clickable { onAction.onClick() },
                        fontResId = 2131296256,
                        isBold = true
                    )
                }
            }
        }
        // Declared after the Column, so Box draws it on top of all card content.
        LoadingOverlay(showLoading.value)
    }
}
