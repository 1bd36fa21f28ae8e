/*
 * Holds one shared instance, created during class initialization, whose final pool field is a
 * TaggedObject constructed with 2.
 */
package app.flags;

import common.TaggedObject;

public final class FlagHolder
{
    public static final FlagHolder instance;
    public final TaggedObject pool;
    
    static {
        FlagHolder holder = new FlagHolder();
        synchronized (FlagHolder.class) {
            instance = holder;
        }
    }
    
    public FlagHolder() {
        this.pool = new TaggedObject(2);
    }
}
