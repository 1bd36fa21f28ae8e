/*
 * User model holding account flags, profile fields and per-client memberships, built by passing a
 * configuration lambda to the constructor. Each UserClients entry is linked to a UserRoleMapping
 * whose clientId equals that entry's client id. The default membership is the first entry flagged
 * defaultClient. getGroup prefers the group of the membership for the session's selected client.
 * Users sort by first name.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The config lambda runs once in init, which comes after every field initializer, so values it
 * sets are not reset to the defaults below.
 */
class User(
    config: User.() -> Unit = {}) : Serializable, Comparable<User> {
    var admin = false
    var locked = false
    var enabled = false
    var deleted = false
    var firstLogin = false
    var showFeedback = false
    var isEmailFlg = false
    var isSmsFlg = false
    var isManager = false
    var isManagerFlg = false
    var isAccountNonExpired = false
    var isCredentialsNonExpired = false
    var isAccountNonLocked = false
    var isAccountPresent = false
    var userType = ""
    var status: String? = null
    var tenantSymbol: String? = null
    var bank: Bank? = null
    var group: Group? = null
    var budgetAmount = 0
    var client: Client? = null
    var companyId: String? = null
    var customerServiceSpaNumber: String? = null
    var id = ""
    var country: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var firstName = ""
    var lastName: String? = null
    var username = ""
    var email: String? = null
    var mobileNum: String? = null
    var phoneNum: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var account: String? = null
    var accountId = "0"
    var authorities: ArrayList<Authority>? = null
    var resources = mapOf<String,List<String>>()
    var device: Device? = null
    var termsConditionsFlg = false
    var termsConditionsChanged = false

    @Expose
    @SerializedName("userRoleMappings")
    var userRoleMappings = arrayListOf<UserRoleMapping>()

    @Expose
    @SerializedName("userClients")
    var userClients = listOf<UserClients>()

    init {
        config.invoke(this)
    }

    // Compares firstName only, so two users with the same first name compare as equal even when
    // every other field differs.
    override fun compareTo(other: User): Int {
        return compareValues(firstName, other.firstName)
    }
    fun getGroup(sessionContext: SessionContext): Group? {
        // No client matches while nothing is selected; then the user's own group is used
        val selectedClient = userClients.firstOrNull {
            val current = sessionContext.currentSelectedClient.value
            current != null && current.client.id == it.client.id
        }
        // Also falls back to the user's own group when a membership matches but its group is null.
        return selectedClient?.group ?: group

    }

    // Each text equals its constant name except DISABLE, whose toString returns "DISABLED".
    enum class UserStatusType(private val text: String) {
        NOT_INVITED("NOT_INVITED"),
        LAPSED("LAPSED"),
        ACTIVE("ACTIVE"),
        DISABLE("DISABLED"),
        LOCKED("LOCKED");

        override fun toString(): String {
            return text
        }
    }

    // With a null client the id is null, so the first mapping whose clientId is null is returned,
    // or null if there is none.
    fun associatedRoleMappingForClient(client: UserClients?): UserRoleMapping? {
        val clientId = client?.client?.id
        return userRoleMappings.firstOrNull { it.clientId == clientId }
    }


    // Both are computed on each read. JvmName keeps their Java getters from clashing with the
    // explicit getDefaultUserClient and getDefaultUserRoleMapping methods below.
    val defaultUserClient: UserClients? @JvmName("defaultUserClient") get() = getDefaultUserClient()
    val defaultUserRoleMapping: UserRoleMapping? @JvmName("defaultUserRoleMapping") get() = getDefaultUserRoleMapping()

    // With no entry flagged it returns null, and getDefaultUserRoleMapping then looks up a null
    // client id.
    fun getDefaultUserClient(): UserClients? {
        return userClients.firstOrNull { it.defaultClient }
    }

    fun getDefaultUserRoleMapping(): UserRoleMapping? {
        return associatedRoleMappingForClient(getDefaultUserClient())
    }
}
