/*
 * Maps user profile field keys to enum constants and back. toString gives each constant's key, and
 * parse finds a constant by its exact key, falling back to UNKNOWN.
 */
package com.evravex.renlavex.data

enum class UserProfileField(private val text: String) {
    EMAIL("email"),
    FIRSTNAME("firstName"),
    LASTNAME("lastName"),
    TAX_ID("taxIdType"),
    TAX_ID_VALUE("taxIdValue"),
    DOB("dateOfBirth"),
    CELL_NO("mobileNumber"),
    WORK_NO("phoneNumber"),
    WORK_EXT("phoneNumberExt"),
    HOME_NO("altPhoneNumber"),
    GROUP_ID("groupId"),
    USER_ROLE("memberClass"),
    EMPLOYEE_ID("employeeId"),
    MEMBERSHIP("memberships"),
    CONTACT_INFO("contactInfo"),
    UNKNOWN("");

    override fun toString(): String = text

    companion object {
        /** Returns the field whose text equals [input], or [UNKNOWN] if none does. */
        @JvmStatic
        fun parse(input: String?): UserProfileField {
            for (entry in values()) {
                // The match is case-sensitive. A null input becomes the string "null", which
                // matches no key, so null yields UNKNOWN.
                if (entry.text.equals(input.toString(), ignoreCase = false)) {
                    return entry
                }
            }
            return UNKNOWN
        }
    }
}
