/*
 * Groups a credential type, request id and user auth id with a CredentialOptions that carries the
 * options string and protocol.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class FidoLoginAssertionOptionsResponse implements Serializable {
    private String credentialType;
    private String requestId;
    private String userAuthId;
    /**
     * Public as well as wrapped by getOptions and setOptions, so code may replace it directly
     * without going through the setter.
     */
    public CredentialOptions options;

    public String getCredentialType() {
        return credentialType;
    }

    public CredentialOptions getOptions() {
        return options;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserAuthId() {
        return userAuthId;
    }

    public void setCredentialType( String credentialType ) {
        this.credentialType = credentialType;
    }

    public void setOptions( CredentialOptions options) {
        this.options = options;
    }

    public void setRequestId( String requestId ) {
        this.requestId = requestId;
    }

    public void setUserAuthId( String userAuthId ) {
        this.userAuthId = userAuthId;
    }
}
