/*
 * Ties a BindingViewModel to a view binding for an activity. Creation, lookup and watcher cleanup
 * are delegated to CommonUtils, and the binding is looked up in BaseViewModelContract.itemRegistry
 * under the activity. onCreate builds the binding, points the view model back at the activity,
 * shows the root, then attaches the data binding and lifecycle owners before the edge-to-edge
 * setup. onDestroy clears a stored preference and unbinds watchers.
 */
package com.renlavex.ui.base

import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import app.binding.BindingOwner
import com.renlavex.ui.bindingItems.BaseViewModelContract
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.databinding.DashboardtopBinding
import app.holder.UiHelpers
import app.util.CommonUtils
import app.allanor.InflaterContextWrapper
import app.watchers.BindingWatcher
import java.lang.ref.WeakReference

abstract class BaseViewModelActivity<T : BindingViewModel,V : ViewBinding> : BaseActivity(), BindingOwner<T, V> {

    override fun getViewModel(): T {
            return CommonUtils.createViewModel(this) as T
        }
    override fun createViewBinding() {
        CommonUtils.bindViewBinding(this)
    }

    override fun getViewBinding(): V {
            return CommonUtils.getBinding(this) as V
        }

    override fun notifySelfDestroyed() {
        CommonUtils.unbindWatchers(this)
    }

    override fun isViewSet() = BaseViewModelContract.itemRegistry[this] != null

    override fun isThisAlive(): Boolean {
        return CommonUtils.isViewAlive(this)
    }
    /**
     * The left icon is the only clickable element; it runs handleOnclick and ignores the result.
     * The card, the arrow and the right icon are made INVISIBLE, so they keep their layout space.
     */
    fun setUpToolbar(
        topbar: DashboardtopBinding,
        screenTitle: String,
        handleOnclick: () -> Any?
    ){
        topbar.card.visibility = View.INVISIBLE
        topbar.leftIcon.visibility = View.VISIBLE
        topbar.leftIcon.setOnClickListener {
            handleOnclick()
        }
        topbar.titleText.visibility = View.VISIBLE
        topbar.titleText.text = screenTitle
        topbar.arrowIcon.visibility = View.INVISIBLE
        topbar.rightIcon.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Exceptions from the superclass onCreate are swallowed, so setup goes on even if that
            // call fails.
            super.onCreate(savedInstanceState)
        } catch (ignored: Exception) {
        }
        createViewBinding()
        
        // Set the activity reference for the view model
        try {
            // activityRef must be set before the lifecycle owner steps below, which read it back;
            // if this assignment fails, they receive null.
            this.viewModel.activityRef = WeakReference(this)
            this.viewModel.activity = this
        } catch (ignored: Exception) {
        }
        
        val binding = viewBinding
        setContentView(binding.root)
        if(binding is ViewDataBinding){
            try {
                // Bind the view model to the layout's view model variable
                val targetViewModel = this.viewModel
                // The view model is bound to variable id 4 of the generated binding; a failure is
                // printed and the rest of the setup still runs.
                binding.setVariable(4, targetViewModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.lifecycleOwner = this.viewModel.activityRef.get() as LifecycleOwner?
        }
        // A view tree owner is set only when the root has none, so an owner already present stays.
        if (binding.root.findViewTreeLifecycleOwner() == null) {
            binding.root.setViewTreeLifecycleOwner(this.viewModel.activityRef.get() as LifecycleOwner?)
        }
        setupForEdgeToEdge(binding.root)
    }

    override fun addOnDestroyListener(listener: BindingWatcher) {
        CommonUtils.addWatcher(this, listener)
    }

    override fun isViewBindingReady(): Boolean {
        return this.isViewSet() && this.isThisAlive()
    }

    override fun withViewBinding(action: V.() -> Any?) {
        CommonUtils.runWhenBound(this, action )
    }

    open fun viewBinding(action: V.() -> Unit): V? {
        // Runs action only when the registry holds a V for this activity and returns that binding;
        // otherwise it returns null without calling action.
        return (BaseViewModelContract.itemRegistry[this] as? V)?.also { action(it) } }

        override fun onDestroy() {
            super.onDestroy()
            // Destroying any subclass removes the isUserFeedbackSubmitted key; apply persists the
            // removal in the background.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()
            editor.remove("isUserFeedbackSubmitted").apply()
            notifySelfDestroyed()
        }

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(InflaterContextWrapper(base))
        }

        /**
         * Finds this activity's binding class through UiHelpers and inflates it with no parent and
         * without attaching it, then casts the result to V.
         */
        override fun bindingLoader(): V {
            return UiHelpers.inflateBindingOf(
                UiHelpers.findViewBindingClass(this),
                layoutInflater,
                null,
                false
            ) as V
        }

        override fun clearBinding() {

            val registry = BaseViewModelContract.itemRegistry
            // Removal is tried only when an entry exists; an IllegalStateException is logged
            // rather than rethrown.
            if (registry.containsKey(this)) {
                try {
                    registry.remove(this)
                } catch (e: IllegalStateException) {
                    // Handle any illegal state exceptions during clearing
                    android.util.Log.e("ViewModelContract", "Error during binding clear", e)
                }
            }
        }

        /**
         * Reading this before a caller assigns it throws UninitializedPropertyAccessException;
         * mediaPickerLauncher stays null until it is assigned.
         */
        lateinit var onReceivePath:(Any?) -> Unit

        var mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =null


    }
