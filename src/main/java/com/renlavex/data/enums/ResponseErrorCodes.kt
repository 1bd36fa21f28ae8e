/*
 * Maps numeric error codes to named constants and to localized message text. findError turns a raw
 * code into a constant and falls back to Unknown (code 0) when nothing matches. getErrorString
 * then finds a string resource named after the code while the app runs. Every code here is
 * distinct, so a lookup matches at most one constant.
 */
package com.renlavex.data.enums

import android.content.Context

enum class ResponseErrorCodes(val code:Int) {
    Unknown  (0),

    User_Email_NotExist  (101),

    User_Email_Exists  (102),

    SubDepartment_Exists  (104),

    GeneralError_200  (200),

    GeneralError_202  (202),

    NoRecordFound_203  (203),

    IncorrectInputInfo_204  (204),

    IncorrectInputInfo_205  (205),

    PasswordMinSecurity  (206),

    Password_Invalid  (207),

    ReceiptImage_Invalid  (209),

    ReceiptExpense_Invalid  (210),

    NoRecordFound_211  (211),

    IncorrectInput  (212),

    IncorrectDeviceId  (213),

    NoRecordFound_214  (214),

    UserAccount_Disabled  (215),

    UserAccount_Expired  (216),

    TempPassword_Expired  (217),

    Request_Expired  (218),

    FidoCred_Invalid  (224),

    FidoCred_NotFound  (227),

    MaxDeviceLimit  (228),

    ValidationFailed_300  (300),

    UserAccount_NoMatch  (401),

    ValidationFailed_403  (403),

    GeneralError_500  (500),

    User_MissingPermission  (701),

    Group_MissingDepartmentManager  (702),

    User_AlreadyExists  (703),

    Security_MaxPinUnlocks  (707),

    Card_Last4_Invalid  (708),

    Login_AccountLocked  (709),

    OTP_AttemptLimit  (720),

    User_NoMobileNumber  (721),

    User_Email_NoMatch  (729),

    User_DeptHead_RoleChange  (734),

    Account_Locked  (4011),

    Credentials_Expired  (4012),

    Password_Expired  (4013),

    Account_Disabled  (4014);

companion object {
    @JvmStatic
    fun findError(errorCode: Int): ResponseErrorCodes {
        return values().find { it.code == errorCode } ?: Unknown
    }

}
    // Looks up the string resource named "e<code>"; empty when there is none
    fun getErrorString(context: Context):String {
        // getIdentifier returns 0 when no resource has that name; for example Unknown looks for
        // e0.
        val id = context.resources.getIdentifier("e" + this.code, "string", context.packageName)

        val errorMsg =  if (id == 0) "" else context.getString(id)
        return errorMsg
    }
}
