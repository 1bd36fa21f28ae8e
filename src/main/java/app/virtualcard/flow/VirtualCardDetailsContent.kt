/*
 * Renders the details of one virtual card as a scrollable column: an optional submission banner,
 * the funding account, the name on the card, the valid-thru date, the available credit, the masked
 * card number and CVV with their action icons, the card expiry, and a details link. Every card
 * value is read from the ViewModel's cardSummary and virtualAccount on each recomposition. The
 * caller owns the states that show the banner and that are handed to the ViewModel's toggles, as
 * well as the icons and the coroutine scope. Copy and toggle icons appear only when the session
 * policies allow them, and a loading overlay sits above everything while showLoading is true.
 */
package app.virtualcard.flow

import app.util.ScreenHelpers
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
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import loading.LoadingOverlay
import app.phone.PolicyFeature
import app.text.StringUtils
import theme.ThemeColors
import app.dashboard.callbacks.UiUtils

/**
 * Only the scroll position is remembered here; every flag it reads or writes arrives from the
 * caller as a State or MutableState, so the banner dismissal and anything the ViewModel toggles do
 * with the passed states recompose the screen through those same objects.
 */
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
    scope: CoroutineScope,
    showCopyButton: MutableState<Boolean>,
    lockedIcon: Painter,
    showLockedIcon: MutableState<Boolean>,
    showLoading: State<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding comes before background, so only the inset region takes the badge_text colour;
        // verticalScroll comes last so the whole column, banner included, scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colorResource(R.color.badge_text), RectangleShape)
                .verticalScroll(rememberScrollState())
        ) {
            if (isCardNumberVisible.value) {
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_medium)))
                // The message is picked by comparing operationType values: Update or UpdateReview
                // select virtual_card_create_submitted, and every other type selects
                // virtual_card_update_submitted. The dismiss lambda is remembered so the banner
                // gets the same instance on each recomposition; setting isCardNumberVisible to
                // false removes both the banner and its spacer.
                MessageBanner(
                    if (operationType.operationType == VirtualCardOperationType.Update.operationType || operationType.operationType == VirtualCardOperationType.UpdateReview.operationType) d.stringResource(R.string.virtual_card_create_submitted) else d.stringResource(R.string.virtual_card_update_submitted),
                    remember { { isCardNumberVisible.value = false } }
                )
            }
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(ScreenHelpers.dimension(R.dimen.spacing_large))) {
                // Each part defaults to an empty string, so a summary with neither name nor
                // lastFour shows just " - ".
                DateViewHelpers.Detail(d.stringResource(R.string.virtual_card_funding_account), "${viewModel.cardSummary.name ?: ""} - ${viewModel.cardSummary.lastFour ?: ""}")
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                // The value is null when virtualAccount or its data is missing, and Detail
                // receives that null directly.
                DateViewHelpers.Detail(d.stringResource(R.string.virtual_card_name), viewModel.virtualAccount?.data?.nameOnCard)
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                // The pattern needs milliseconds and an offset such as +01:00 or Z. LocalDateTime
                // keeps the wall-clock fields as written and drops the offset without converting.
                // A card without a ttl, or with an empty one, shows "-".
                val formattedExpiry = viewModel.virtualAccount?.data?.ttl?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")).format(DateTimeFormatter.ofPattern("MMM dd, yyyy")) } ?: "-"
                // A non-empty ttl that does not match the parse pattern throws
                // DateTimeParseException while composing; the month abbreviation follows the
                // default locale because no locale is passed.
                DateViewHelpers.Detail(d.stringResource(R.string.virtual_card_valid_thru), formattedExpiry)
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                // The amount reaches format unchanged, as null whenever virtualAccount, data,
                // creditLimit or amount is missing.
                DateViewHelpers.Detail(d.stringResource(R.string.available_credit), formatCurrency.format(viewModel.virtualAccount?.data?.creditLimit?.amount))
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                // A label with no value; the Row below supplies the masked number under it.
                DateViewHelpers.Detail(d.stringResource(R.string.virtual_card_controls))
                Row {
                    // The number is always masked: only cardLastFour is shown after a fixed
                    // prefix, and a missing value leaves the prefix with its trailing space.
                    ScreenHelpers.CardText(
                        modifier = Modifier.padding(top = ScreenHelpers.dimension(R.dimen.padding_vertical)).wrapContentHeight().wrapContentWidth(),
                        text = "**** **** **** " + (viewModel.virtualAccount?.data?.cardLastFour ?: ""),
                        fontSize = ScreenHelpers.dimension(R.dimen.text_size_medium).value.sp,
                        fontResId = R.font.app_font,
                        isBold = true
                    )
                    // The icons render only when the account is loaded and either the policy for
                    // other users' card details is granted, or the card's userId equals the
                    // logged-in user's id and the own-card policy is granted; the CVV row repeats
                    // this check, and both must change together.
                    val account = viewModel.virtualAccount
                    // Card actions only for users allowed to view these card details
                    if (account != null && (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS_OTHERS)
                                || (account.data.userId == sessionContext.loggedInUser?.id
                                && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS)))
                    ) {
                        // Copying is delegated to onCopyRequest; this screen passes no card data
                        // with the call.
                        Image(
                            painter = painterResource(R.drawable.ic_copy_card_number),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = ScreenHelpers.dimension(R.dimen.padding_top), start = ScreenHelpers.dimension(R.dimen.spacing_large), end = ScreenHelpers.dimension(R.dimen.padding_end))
                                .clickable { onCopyRequest.copyCardNumber() }
                        )
                        // The painter comes from the caller, so the icon shown is chosen outside
                        // this function; the click hands scope and showCopyButton to the
                        // ViewModel's toggle.
                        Image(
                            painter = copyIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = ScreenHelpers.dimension(R.dimen.padding_start), top = ScreenHelpers.dimension(R.dimen.padding_top), end = ScreenHelpers.dimension(R.dimen.padding_end))
                                .clickable { viewModel.toggleCardNumber(scope, showCopyButton) }
                        )
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                // Unlike the other labels, this one uses Compose stringResource and passes an
                // empty format argument; a null cardExp reaches ellipsize as an empty string.
                DateViewHelpers.Detail(stringResource(R.string.virtual_card_expiry, ""), StringUtils.ellipsize(viewModel.virtualAccount?.data?.cardExp ?: ""))
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_large)))
                DateViewHelpers.Detail(d.stringResource(R.string.virtual_card_cvv))
                Row {
                    // The CVV is always shown as three asterisks; no account value is rendered in
                    // this row.
                    ScreenHelpers.CardText(
                        modifier = Modifier.padding(top = ScreenHelpers.dimension(R.dimen.padding_vertical)).wrapContentHeight().wrapContentWidth(),
                        text = "***",
                        fontSize = ScreenHelpers.dimension(R.dimen.text_size_medium).value.sp,
                        fontResId = R.font.app_font,
                        isBold = true
                    )
                    // This is the same permission condition as the card number row, so the CVV
                    // icons appear exactly when the card number icons do.
                    val account = viewModel.virtualAccount
                    // Card actions only for users allowed to view these card details
                    if (account != null && (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS_OTHERS)
                                || (account.data.userId == sessionContext.loggedInUser?.id
                                && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS)))
                    ) {
                        // Uses the same copy drawable as the card number row but calls copyCvv.
                        Image(
                            painter = painterResource(R.drawable.ic_copy_card_number),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = ScreenHelpers.dimension(R.dimen.padding_top), start = ScreenHelpers.dimension(R.dimen.spacing_large), end = ScreenHelpers.dimension(R.dimen.padding_end))
                                .clickable { onCopyRequest.copyCvv() }
                        )
                        // lockedIcon and showLockedIcon both come from the caller; the click
                        // passes scope and showLockedIcon to toggleCvv.
                        Image(
                            painter = lockedIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = ScreenHelpers.dimension(R.dimen.padding_start), top = ScreenHelpers.dimension(R.dimen.padding_top), end = ScreenHelpers.dimension(R.dimen.padding_end))
                                .clickable { viewModel.toggleCvv(scope, showLockedIcon) }
                        )
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(ScreenHelpers.dimension(R.dimen.spacing_xxlarge)))
                // The details link appears only when operationType's value matches Create or
                // Review, and clicking it calls onAction.onClick().
                if (operationType.operationType == VirtualCardOperationType.Create.operationType || operationType.operationType == VirtualCardOperationType.Review.operationType) {
                    ScreenHelpers.CardText(
                        text = d.stringResource(R.string.virtual_card_details),
                        color = Color(ThemeColors.accentColor()),
                        fontSize = ScreenHelpers.dimension(R.dimen.text_size_small).value.sp,
                        modifier = Modifier.clickable { onAction.onClick() },
                        fontResId = R.font.app_font,
                        isBold = true
                    )
                }
            }
        }
        // It is placed after the Column inside the Box, so it draws on top of all the scrolling
        // content, and reading showLoading.value here recomposes it whenever loading changes.
        LoadingOverlay(showLoading.value)
    }
}
