/*
 * Lists profile field labels in three commented groups: personal, contact and address. The three
 * *_INFO constants come first, ahead of the personal fields.
 */
package com.evravex.renlavex.data

enum class FieldLabel {
    //personal information
    PERSONAL_INFO,
    CONTACT_INFO,
    ADDRESS_INFO,
    FIRST_NAME,
    LAST_NAME,
    BIRTH_DATE,
    TAX_ID_LABEL,
    EMPLOYEE_ID,
    DEPARTMENT,
    DEPARTMENT_MANAGER,
    USER_ROLE,
    NAME_ON_CARD,

    //contact information
    EMAIL,
    CELL_PHONE_NO,
    WORK_NUM_AND_EXT,
    HOME_PHONE_NO,
    APPLY_TO_PROFILE,

    //address information
    WORK_ADDRESS,
    ALTERNATE_ADDRESS,
    CORRESPONDENCE_DELIVERY_ADDRESS,
    CARD_DELIVERY_ADDRESS,
    STATEMENT_DELIVERY_ADDRESS,
}
