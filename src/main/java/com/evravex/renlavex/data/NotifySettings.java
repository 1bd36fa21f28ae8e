package com.evravex.renlavex.data;

import java.io.Serializable;

/**
 * One notification setting of the card-control settings list: which event of which type it is
 * for, and whether it goes by email and by phone. Gson fills it from the settings response.
 */
public class NotifySettings implements Serializable {
    private String id;
    private String event;
    private String type;
    private boolean email;
    private boolean phone;

    public String getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    public String getType() {
        return type;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPhone() {
        return phone;
    }
}
