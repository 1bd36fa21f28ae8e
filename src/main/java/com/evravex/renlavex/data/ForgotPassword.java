/*
 * Carries an email, an OTP string, and a bank of the nested ChangePasswordData.Bank type, which
 * holds only a bank name.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class ForgotPassword implements Serializable {
    private String email;
    private String otp;
    private ChangePasswordData.Bank bank;

    public ChangePasswordData.Bank getBank() {
        return bank;
    }

    public String getEmail() {
        return email;
    }

    public String getOtp() {
        return otp;
    }

    public void setBank( ChangePasswordData.Bank bank ) {
        this.bank = bank;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public void setOtp( String otp ) {
        this.otp = otp;
    }
}
