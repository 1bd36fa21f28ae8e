package app.callbacks3

import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of ViewComponentImpl.
 */
abstract class ViewEntryPoints : ViewComponent, GeneratedComponent,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, viewsupport.MakePaymentInfoViewEntryPoint,
    app.ui.cardprofile.GeneratedFragmentComponent
