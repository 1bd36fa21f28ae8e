/*
 * Hosts the comments screen, binding FragmentCommentsBinding to NotificationDetailsViewModel
 * through BaseViewModelFragment and adding no behaviour of its own.
 */
package app.notification

import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentCommentsBinding

class CommentsFragment : BaseViewModelFragment<NotificationDetailsViewModel, FragmentCommentsBinding>()
