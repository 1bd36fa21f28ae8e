package app.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.BindingOwner
import app.binding.BindingOwnerWrapper
import app.watchers.BindingWatcher
import com.google.gson.Gson
import com.renlavex.ui.bindingItems.BaseViewModelContract
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Small helpers of numbers and objects: amounts with a fixed number of decimals, percentages,
 * two ints packed in a long, JSON bodies and lazy values.
 */
object CommonUtils {

    /** value with scale decimals, rounded half up and without grouping: 1234.567 and 2 give "1234.57". */
    @JvmStatic
    fun formatDecimal(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** An amount with scale decimals (see formatDecimal). */
    @JvmStatic
    fun formatAmount(amount: Double, scale: Int): String = formatDecimal(amount, scale)

    /** A percentage rounded to a whole number: 45.5 gives "46". */
    @JvmStatic
    fun percentRound(percent: Double): String = formatDecimal(percent, 0)

    /** first in the high 32 bits and second in the low 32 bits of one long. */
    @JvmStatic
    fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /** The JSON text of a request body. */
    @JvmStatic
    fun serialize(body: Any?): String = Gson().toJson(body)

    /*
     * What every BindingOwner (the view-model screens) does the same way: its view model, of the
     * class named by the owner's type arguments, from its own store; its binding, kept in
     * BaseViewModelContract.itemRegistry under the owner; the watchers told when it is destroyed.
     */
    private val watchers = HashMap<BindingOwner<*, *>, MutableList<BindingWatcher>>()

    @JvmStatic
    fun createViewModel(owner: BindingOwner<*, *>): ViewModel {
        val type = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .filterIsInstance<Class<*>>()
            .first { ViewModel::class.java.isAssignableFrom(it) }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(owner)[type as Class<ViewModel>]
    }

    @JvmStatic
    fun bindViewBinding(owner: BindingOwner<*, *>) {
        BaseViewModelContract.itemRegistry[owner] = owner.bindingLoader()
        addWatcher(owner, BindingOwnerWrapper(owner))
        // What was asked before the binding existed runs now (and what that asks in turn).
        while (true) pending.remove(owner)?.forEach { it(getBinding(owner)) } ?: break
    }

    @JvmStatic
    fun getBinding(owner: BindingOwner<*, *>): ViewBinding =
        BaseViewModelContract.itemRegistry[owner] as? ViewBinding
            ?: throw IllegalStateException("no view binding for ${owner.javaClass.name}")

    @JvmStatic
    fun addWatcher(owner: BindingOwner<*, *>, watcher: BindingWatcher) {
        watchers.getOrPut(owner) { mutableListOf() }.add(watcher)
    }

    /** Tells the owner's watchers that it is gone: each wrapped owner drops its binding. */
    @JvmStatic
    fun unbindWatchers(owner: BindingOwner<*, *>) {
        watchers.remove(owner)?.forEach { ((it as? BindingOwnerWrapper)?.owner as? BindingOwner<*, *>)?.clearBinding() }
        pending.remove(owner)
        owner.clearBinding()
    }

    @JvmStatic
    fun isViewAlive(owner: BindingOwner<*, *>): Boolean = when (owner) {
        is Activity -> !owner.isDestroyed
        is Fragment -> owner.view != null
        else -> true
    }

    /** The actions asked of owners before they had a binding. */
    private val pending = HashMap<BindingOwner<*, *>, MutableList<(ViewBinding) -> Any?>>()

    /**
     * Runs action on the owner's binding, if it has one and its view is alive; else once it is
     * bound (as the first commit's ExpenseLibraryFragment.refreshAdapter relies on: it asks again
     * through withViewBinding when the binding is not ready. Dropping the action lost, e.g., the
     * statements request that the statements screen asks of its page before the pager builds it).
     */
    @JvmStatic
    fun <V : ViewBinding> runWhenBound(owner: BindingOwner<*, V>, action: V.() -> Any?) {
        @Suppress("UNCHECKED_CAST")
        if (owner.isViewBindingReady) action(owner.viewBinding) else pending.getOrPut(owner) { mutableListOf() }.add { action(it as V) }
    }
}
