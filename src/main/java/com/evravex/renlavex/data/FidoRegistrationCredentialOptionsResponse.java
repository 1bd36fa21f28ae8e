/*
 * Holds an options JSONObject and a protocol string as public fields with no accessors.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

import org.json.JSONObject;

public class FidoRegistrationCredentialOptionsResponse implements Serializable {

    public JSONObject options;
    public String protocol;
}
