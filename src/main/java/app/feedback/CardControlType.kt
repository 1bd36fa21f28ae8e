/*
 * Copies five dependencies from the fragment component into the ShareFeedbackFragment fields.
 * generatedComponent reaches that component through the lazily built manager, and onAttach asks
 * for it only after super.onAttach has run.
 */
package app.feedback

import android.content.Context
import app.callbacks3.FragmentComponentImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base of the feedback sheet (ShareFeedbackFragment): on attach it fills the sheet's
 * fields from the fragment component of its host activity, once.
 */
abstract class CardControlType : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * This is set on the first attach, so a later attach of the same instance keeps the fields
     * already filled.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentComponentImpl
        // Only a ShareFeedbackFragment subclass passes this cast; any other subclass throws
        // ClassCastException here.
        val fragment = this as ShareFeedbackFragment
        fragment.utils = component.fragment.utils()
        fragment.sfUtils = component.fragment.sfUtils()
        fragment.errorUtils = component.fragment.errorUtils()
        fragment.sessionContext = component.appComponent.sessionContextProvider.get()
        fragment.networkService = component.appComponent.networkService()
    }
}
