package com.renlavex.util.firebase

import com.evravex.renlavex.data.SessionContext

object FirebaseLogEvents {

    interface ReportInvoker {
        val name: String

        operator fun invoke(data: String? = null) =
            invoke(null, data) {}

        operator fun invoke(data: String? = null, eventMapper: (List<String?>) -> Unit = {}) =
            invoke(null, data, eventMapper)

        operator fun invoke(
            levelPrefix: UserLevels? = null,
            data: String? = null,
            eventMapper: (List<String?>) -> Unit = {}
        ) {
            // Retrieve Event
            with(listOf(TName, name, data)) {
                // The mapper sees the raw type name, event name and data before cleaning, and its
                // result is ignored.
                eventMapper(this)
                // The regex has no groups, so each character other than a letter or underscore is
                // dropped, digits included: "Q3 report!" becomes "Qreport". Parts left empty are
                // then filtered out.
                map { (it ?: "").replace(" ", "") }
                    .map { it.replace("[^a-zA-Z_]".toRegex()) { it.groupValues.drop(1).joinToString("_") } }
                    .filter { it.isNotBlank() }
                    .let { raw ->
                        when {
                            levelPrefix == null -> raw
                            // An appending level goes in front of the type name: Company with
                            // Cards.Activation gives "Company_Cards_Activation". After
                            // replacePrefix() it takes the type name's place:
                            // "Company_Activation".
                            levelPrefix.appendLevel -> listOf(levelPrefix.name) + raw
                            else -> listOf(levelPrefix.name) + raw.drop(1)
                        }
                    }
                    // Log Event
                    .also { _submittedEvents += (this@ReportInvoker to it) }
                    .joinToString("_")
                    .take(40) // limit is 40
                    .also { println("Firebase: $it") }
                    .run { FirebaseAnalyticsLogger.logFirebaseEvent(this, sessionContext) }
            }
        }

        /**
         * The context is held in the companion, so it is shared by all invokers and applies to
         * every later event.
         */
        fun withSession(context: SessionContext): ReportInvoker {
            sessionContext = context
            return this
        }

        companion object {
            private var sessionContext: SessionContext? = null
        }
    }

    enum class UserLevels {
        Company, Individual_Account, Control_Account;

        var appendLevel: Boolean = true
            get() = field.also { field = true }
            private set

        /**
         * Enum constants are single shared instances, so the flag is set back to true when the
         * next event reads it and applies to that event only.
         */
        fun replacePrefix(): UserLevels {
            appendLevel = false
            return this
        }
    }

    /** Holds every feature analytics as sub-objects*/
    object Feature {
        /**
         * Individual Card actions
         */
        enum class Cards : ReportInvoker {
            Activation,
            CreditLimit,
            LostStolen,
            Replace,
            LockCard,
            UnlockCard,
            Close,
            Paperless,
            ReassignCard,
            Travel_Plan,
            Reset_PIN,
            MCC
        }

        enum class Login : ReportInvoker {
            PA, User
        }

        /** Issue Sub Event: MyRewards */
        enum class Rewards : ReportInvoker {
            SSO_UChoose
        }

        /** Issue Sub Event: Company */
        enum class Company : ReportInvoker {
            Paperless
        }

        /** Issue Sub Event: Navigation */
        enum class Nav : ReportInvoker {
            Statements_Tab, Transactions_Tab
        }

        /** Issue Sub Event: Misc */
        enum class Misc : ReportInvoker {
            ForgotPassword, ForgotPasscode, Biometrics
        }

        enum class Profile : ReportInvoker {
            Role, Email, Phone
        }

        /** Issue Sub Event: Payments */
        enum class Payments : ReportInvoker {
            Account, OneTimePay, Autopay
        }

        enum class Dashboard : ReportInvoker {
            ViewStatements, ViewTransaction, DownloadStatements
        }
    }

    // ================================ < Utils > ===========================
    private val Any.TName: String
        get() = this::class.java.simpleName

    /**
     * Holds the cleaned, prefixed parts before they are joined and cut to 40 characters.
     */
    private val _submittedEvents : MutableList<Pair<ReportInvoker, List<String?>>> = mutableListOf()
    val submittedEvents : List<Pair<ReportInvoker, List<String?>>>
        get() = _submittedEvents

    // ================================ < Testing > ===========================
    // To the developer: pls be careful with the data user timing
    // Use with CAUTIOUS when used outside Unit Tests
    fun isLastEvent(
        event : ReportInvoker,
        data : String? = null,
        eventMapper: (List<String?>) -> List<String?> = { it }
    ) : Boolean = eventMapper(listOf(event.TName, event.name, data))
        .map { (it ?: "").replace("[^a-zA-Z_]".toRegex(), "") }
        .filter { it.isNotBlank() }
        .let { mapped ->
        submittedEvents.lastOrNull()?.let { (logged, loggedEvent) ->
            // TODO add 'event equality + duration' if necessary
            logged == event && loggedEvent == mapped
        } ?: false
    }
}
