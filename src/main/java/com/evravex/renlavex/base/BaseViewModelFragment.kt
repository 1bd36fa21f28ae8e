/*
 * A generic base fragment that joins a BindingViewModel to a view binding of type V. onCreateView
 * installs a loader that calls the static inflate method of the second type argument through
 * reflection, creates the binding, gives the view model a weak reference to the activity, and
 * hands the view model to data-binding layouts. The binding is looked up in
 * BaseViewModelContract.itemRegistry, keyed by the fragment; viewBinding and isViewSet read that
 * entry and clearBinding removes it. The fragment also starts an image picker and keeps filter
 * LiveData in its companion, shared by every fragment.
 */
package com.evravex.renlavex.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.BindingOwner
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.bindingItems.BaseViewModelContract
import com.renlavex.ui.dashboard.BaseFragment
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding
import app.util.CommonUtils

abstract class BaseViewModelFragment<T : BindingViewModel, V : ViewBinding>() :
    BaseFragment() ,
    BindingOwner<T, V> {

    /** The form that names the view model class as well (it comes from the type arguments anyway). */
    constructor(viewModelClass: Class<T>) : this()

    var mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null


     /**
      * The callback is stored before the picker launches; when mediaPickerLauncher is null,
      * nothing launches and only the callback changes.
      */
     fun selectPic(onReceivePath1: (String) -> Unit) {
        onReceivePath = onReceivePath1
        mediaPickerLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Until onCreateView installs a real loader, bindingLoader throws
     * UnsupportedOperationException.
     */
    private var miniBindingLoader  :()-> @UnsafeVariance V  = { throw UnsupportedOperationException() }
    
    override fun bindingLoader(): V = miniBindingLoader.invoke()

    override fun withViewBinding(action: V.() -> Any?) = CommonUtils.runWhenBound(this, action)

    /**
     * Reading this before selectPic has run throws UninitializedPropertyAccessException.
     */
    lateinit var onReceivePath: (String)->Unit

    override fun clearBinding() {
        val registry = BaseViewModelContract.itemRegistry
        // Only an existing entry is removed; an IllegalStateException during removal is logged and
        // not thrown on.
        if (registry.containsKey(this)) {
            try {
                registry.remove(this)
            } catch (e: IllegalStateException) {
                Log.e("ViewModelContract", "Error during binding clear", e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the binding class given as the second type argument
        miniBindingLoader = {
            val bindingClass =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
            bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false) as V
        }

        createViewBinding()

        try {
            // A weak reference lets the view model reach the activity without keeping it alive; an
            // activity that is not a BaseActivity gives a reference to null, and errors are
            // ignored.
            viewModel.activityRef = WeakReference(activity as? BaseActivity)
        }catch (x:Exception){}
        val view = viewBinding
        if (view is ViewDataBinding) {
            try {
                // The view model goes into data-binding variable id 4, and a failure is ignored.
                view.setVariable(4, viewModel)
            } catch (ex: Exception) {
            }
            // Binding expressions then follow the view's lifecycle and not the fragment's.
            view.lifecycleOwner = viewLifecycleOwner
        }
        return view.getRoot()
    }

    open fun viewBinding(action: (V) -> Unit): V? {
        // Returns null and skips action when no binding is stored for this fragment.
        val binding = BaseViewModelContract.itemRegistry.get(this) as? ViewBinding as V?
        if (binding != null) {
            action(binding)
        }
        return binding
    }

    /** Switches the request loader (SharedResources.loaderState) for this screen, tagged with its class name. */
    fun setLoading(loading: Boolean?) =
        if (loading == true) BindingViewModel.postSuccess(javaClass.simpleName) else BindingViewModel.postError(javaClass.simpleName)

    fun hideLoader() = setLoading(false)

    override fun onDestroyView() {
        super.onDestroyView()
        notifySelfDestroyed()
    }

    override fun onResume() {
        super.onResume()
        // Only layouts that contain business_name_tv get the name, and it is refreshed on every
        // resume.
        val textView: RenlaVexTextView? = view?.findViewById(R.id.business_name_tv)
        textView?.text = databaseService.getBusinessName()
    }

    override fun isViewSet() = BaseViewModelContract.itemRegistry.get(this).let {
        it != null
    }

    /**
     * Ready needs both a stored binding and isThisAlive.
     */
    override fun isViewBindingReady() = isViewSet() && isThisAlive()

    companion object {
        // These live in the companion, so every fragment instance shares the same watchers and
        // filter state.
        val filterWatchers = mutableMapOf<String, Observer<String>>()
        val isFilterApplied: MutableLiveData<String> = MutableLiveData()
        var selectedFilterList: MutableLiveData<List<ExpenseFilter>> =
            MutableLiveData()
    }
}
