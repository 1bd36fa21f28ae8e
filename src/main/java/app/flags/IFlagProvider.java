/*
 * Declares boolean, int, long and String flag getters, each taking a string, a value of the
 * returned type and an int, plus an init call that takes a WrappedObject.
 */
package app.flags;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface IFlagProvider extends IInterface
{
    boolean getBooleanFlagValue(final String p0, final boolean p1, final int p2);
    
    int getIntFlagValue(final String p0, final int p1, final int p2);
    
    long getLongFlagValue(final String p0, final long p1, final int p2);
    
    String getStringFlagValue(final String p0, final String p1, final int p2);
    
    void init(final WrappedObject p0);
}
