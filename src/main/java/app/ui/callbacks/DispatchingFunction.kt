/*
 * Runs one of many small actions as a zero-argument call, chosen by the integer kind and applied
 * to the payload given at construction. Each branch casts the payload to the type that kind
 * expects, so a kind paired with a payload of another type throws ClassCastException when invoked.
 * Some branches return Unit after a side effect; others return built objects such as inflater
 * wrappers, paging state, certificate lists, currency symbols or a packed version number.
 */
package app.ui.callbacks

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import okhttp3.Connection
import app.dashboard.handlers.BalanceAndPaymentsFragment
import app.dashboard.handlers.FilterBindingLambda
import app.dashboard.handlers.SummaryTransactionsFragment
import app.allanor.inflater.LayoutInflaterWrapper
import java.math.BigInteger
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import network.ServiceClient
import app.notification.NotificationDetailsFragment
import app.text.MutablePair
import app.text.PagingState
import paging.StringUtils2Cache
import app.lorrirel.CardDetailsClickLambda
import text.StringUtils2
import window.core.spec.Version2
import app.allanor.InflaterContextWrapper

class DispatchingFunction(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 1 and 2 run the same click lambda and both return Unit.
            1 -> { (payload as CardDetailsClickLambda).invoke(); return Unit }
            2 -> { (payload as CardDetailsClickLambda).invoke(); return Unit }
            5 -> { val ctx = (payload as NotificationDetailsFragment).activity; return ctx as NotificationDetailsActivity }
            6 -> { val ctx = payload as InflaterContextWrapper; val original = LayoutInflater.from(ctx.baseContext); return LayoutInflaterWrapper(original, ctx, false) }
            // Resets paging to page zero with no items counted and loading on, so the next load
            // starts over.
            8 -> { val p = payload as PagingState; p.currentPage = 0; p.previousTotalItemCount = 0; p.loading = true; return Unit }
            // Paging state is kept per RecyclerView under its hashCode; the first call for a view
            // stores a new PagingState, and later calls return that same object.
            9 -> { val recycler = payload as RecyclerView; val map = StringUtils2Cache.states; val key = recycler.hashCode(); val ctx = map.getOrPut(key) { PagingState() }; return ctx }
            11 -> { val e = payload as Dialog; return e.show() }
            12 -> { val e = payload as PopupMenu; return e.show() }
            // Throws NullPointerException when the connection has no handshake; otherwise each
            // peer certificate is cast to X509Certificate in the handshake's order.
            13 -> { val ctx = (payload as Connection).handshake()!!; val certs = ctx.peerCertificates.map { it as X509Certificate }; return certs }
            16 -> { val obs = payload as BalanceAndPaymentsFragment; return obs.utils.currencySymbol() }
            17 -> { val ctx = payload as FragmentHomeNewCollapsingBinding; ctx.swipeRefresh.setRefreshing(false); return Unit }
            18 -> { val res = payload as HomeFragment_New; return MutablePair(res.resources.getString(R.string.dashboard), Pair(0L, 0L)) }
            19 -> { val ctx = payload as SummaryTransactionsFragment; return ctx.utils.currencySymbol() }
            // Only records a trace label; the cast just checks the payload type.
            20 -> { payload as SummayAccountViewModel; BindingViewModel.trace("SummaryVM.getGroupSpentSummaryForCurrentPeriod"); return Unit }
            21 -> { val ctx = payload as TransactionFilterFragment; return ContentBottomSheet(1, FilterBindingLambda(ctx, 3)) }
            22 -> { val arr = payload as Array<*>; return arr.iterator() }
            // The fragment's context is null before attach or after detach, and the non-null
            // assertion then throws, so this kind must run while the fragment is attached.
            23 -> { val ctx = payload as CardholderFragment; val bound = ctx.context; StringUtils2.checkNotNull(bound, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."); return Glide.get(bound!!).requestManagerRetriever.get(ctx) }
            // Packs the parts 32 bits apart, major highest: version 1.2.3 gives (1 shl 64) + (2
            // shl 32) + 3, so higher versions give larger numbers when no part is negative.
            24 -> { val cls = payload as Version2; return BigInteger.valueOf(cls.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(cls.minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(cls.patch.toLong())) }
            // Returns the same dashboard title and zero pair as kind 18.
            25 -> { val ctx = payload as GarbeLiaViewFragment; return MutablePair(ctx.resources.getString(R.string.dashboard), Pair(0L, 0L)) }
            else -> { val cls = payload as ServiceClient; return cls.type }
        }
    }
}
