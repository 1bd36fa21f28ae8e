/*
 * Each case responds to a setting update by calling NotificationsBinder with the next case number:
 * 0 calls 1, 1 calls 2, 2 calls 3, 3 calls 4, and any other number calls 5. Every call is placed
 * between setting isProgrammaticCheckChange to true and setting it back to false. Case 1 stores
 * the argument in inAppEnabled first. Case 2, case 3 and the default case set fraudAlertsOn to
 * true. Every other case ignores the argument.
 */
package app.profile

import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import kotlin.jvm.internal.Lambda
import app.profile.NotificationsBinder as PreferenceSwitchBinder

internal class ProfileSettingsUpdateLambda(
    private val fragment: ProfilePreferenceNotificationsFragment,
    private val viewModel: ProfileAndPreferenceViewModel,
    private val case: Int
) : Lambda<Unit>(1), Function1<Any?, Unit>
{
    override fun invoke(arg: Any?) {
        when (case) {
            0 -> {
                (arg as Boolean?).also {
                    fragment.isProgrammaticCheckChange = true
                    fragment.withViewBinding(action = PreferenceSwitchBinder(viewModel, 1))
                    fragment.isProgrammaticCheckChange = false
                }
            }

            1 -> {
                (arg as Boolean?).also { enabled ->
                    fragment.isProgrammaticCheckChange = true
                    // A null argument throws NullPointerException here, before the binding is
                    // touched. The value is stored before the binding update runs.
                    fragment.inAppEnabled = enabled!!
                    fragment.withViewBinding(action = PreferenceSwitchBinder(viewModel, 2))
                    fragment.isProgrammaticCheckChange = false
                }
            }

            2 -> {
                (arg as Boolean?).also {
                    fragment.isProgrammaticCheckChange = true
                    fragment.fraudAlertsOn = true
                    fragment.withViewBinding(action = PreferenceSwitchBinder(viewModel, 3))
                    fragment.isProgrammaticCheckChange = false
                }
            }

            3 -> {
                (arg as Boolean?).also {
                    fragment.isProgrammaticCheckChange = true
                    fragment.fraudAlertsOn = true
                    fragment.withViewBinding(action = PreferenceSwitchBinder(viewModel, 4))
                    fragment.isProgrammaticCheckChange = false
                }
            }

            else -> {
                (arg as Boolean?).also {
                    fragment.isProgrammaticCheckChange = true
                    fragment.fraudAlertsOn = true
                    fragment.withViewBinding(action = PreferenceSwitchBinder(viewModel, 5))
                    fragment.isProgrammaticCheckChange = false
                }
            }
        }
    }
}
