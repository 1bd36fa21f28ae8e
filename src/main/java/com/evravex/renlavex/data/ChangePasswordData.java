/*
 * Bundles an account id, an email, the current and new password, and a bank. The bank is the
 * nested Bank type, which holds only a bank name and is separate from the top-level data.Bank
 * class.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class ChangePasswordData implements Serializable {
    private String id;
    private String email;
    /**
     * password holds the current value and newPassword the replacement; both are stored as plain
     * strings.
     */
    private String password;
    private String newPassword;
    private Bank bank;

    public Bank getBank() {
        return bank;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setBank( Bank bank ) {
        this.bank = bank;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setNewPassword( String newPassword ) {
        this.newPassword = newPassword;
    }

    public void setPassword( String password ) {
        this.password = password;
    }

    /**
     * ForgotPassword reuses this nested type for its bank, so a change here affects both classes.
     */
    public static class Bank {
        private String dsBankName;

        public String getDsBankName() {
            return dsBankName;
        }

        public void setDsBankName( String dsBankName ) {
            this.dsBankName = dsBankName;
        }
    }
}
