/*
 * Pairs an options string with a protocol string; FidoLoginAssertionOptionsResponse holds one of
 * these as its options field.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class CredentialOptions implements Serializable {
    private String options;
    private String protocol;

    public String getOptions() {
        return options;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setOptions( String options ) {
        this.options = options;
    }

    public void setProtocol( String protocol ) {
        this.protocol = protocol;
    }
}
