package app.callbacks3;

import java.util.LinkedHashMap;

public final class NamedValueMap {

    public String name;
    /**
     * LinkedHashMap keeps entries in insertion order; name stays null until set.
     */
    public final LinkedHashMap values = new LinkedHashMap<>();
}
