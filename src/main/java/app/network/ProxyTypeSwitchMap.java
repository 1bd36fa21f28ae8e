/*
 * Static table filled once at class load and sized from Proxy.Type.values(), so every ordinal is a
 * valid index. DIRECT maps to 1, HTTP to 2, and any other type stays 0.
 */
package app.network;

import java.net.Proxy;

// Maps Proxy.Type ordinals to switch case indices.
public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] caseIndices = new int[Proxy.Type.values().length];
        caseIndices[Proxy.Type.DIRECT.ordinal()] = 1;
        caseIndices[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = caseIndices;
    }
}
