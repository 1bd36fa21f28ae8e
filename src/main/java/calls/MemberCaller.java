/*
 * Holds the reflective member, return type, optional instance class and combined parameter-type
 * list that Java member callers share, and exposes them through the Caller interface. The
 * constructor folds the instance class into the parameter list as its first entry when one is
 * given. checkArguments delegates validation to CallerChecks. checkReceiver rejects a receiver
 * that is null or is not an instance of the member's declaring class.
 */
package calls;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.calls.CallerImpl$Companion;

import checks.CallerChecks;
import collections.ArrayUtils;
import collections.ListUtils;
import util.TypeListBuilder;

/**
 * Base class for callers of Java methods, constructors and fields.
 */
public abstract class MemberCaller implements Caller {

    public static final int FLAG_NONE;

    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final List parameterTypes;

    static {
        FLAG_NONE = 0;
        new CallerImpl$Companion(0);
    }

    public MemberCaller(Member member, Type returnType, Class instanceClass, Type[] parameterTypes) {

        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        // The instance class, when present, comes before the declared parameter types.
        List list;
        // For example, instance class Foo with parameters [int, String] gives [Foo, int, String].
        // A null instance class leaves the list as [int, String].
        if (instanceClass != null) {
            TypeListBuilder builder = new TypeListBuilder(2);
            builder.add(instanceClass);
            builder.addAll(parameterTypes);
            ArrayList items = builder.items;
            list = ListUtils.listOf(items.toArray(new Type[items.size()]));
        } else {
            list = ArrayUtils.toList(parameterTypes);
        }
        this.parameterTypes = list;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override // calls.Caller
    public final Member getMember() {
        return this.member;
    }

    /**
     * Checks the arguments passed to this caller.
     */
    public void checkArguments(Object[] args) {
        CallerChecks.checkArguments(this, args);
    }

    public final void checkReceiver(Object instance) {
        // The test uses the member's declaring class rather than instanceClass, and a null
        // receiver always fails, even for a member that would not otherwise need an instance.
        if (instance == null || !member.getDeclaringClass().isInstance(instance)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
