/*
 * Holds an id with phone, email and SMS on/off flags, serializable and accessed through plain
 * getters and setters.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class ChangeNotifySettings implements Serializable {
    private String id;
    /**
     * Primitive flags start false, so a new instance has every channel off until a setter runs.
     */
    private boolean phone;
    private boolean email;
    private boolean sms ;

    public String getId() {
        return id;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isSms() {
        return sms;
    }

    public void setEmail( boolean email ) {
        this.email = email;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setPhone( boolean phone ) {
        this.phone = phone;
    }

    public void setSms( boolean sms ) {
        this.sms = sms;
    }

    /**
     * With id 4, phone on and email off, this prints ChangeNotifySettings{id=4, phone=true,
     * email=false}.
     */
    @Override
    public String toString() {
        return "ChangeNotifySettings{" +
                "id=" + id +
                ", phone=" + phone +
                ", email=" + email +
                '}';
    }
}
