/*
 * Robolectric shadows that let the app obtain FirebaseMessaging and FirebaseCrashlytics without a
 * started FirebaseApp. Each shadowed getInstance builds a new object through the real
 * constructor's signature with every argument null. The empty shadowed constructor stands in for
 * the real body, so none of those nulls is read. The shadows hold no state of their own.
 */
package testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part (robolectric.properties): on a phone, Firebase is started by the merged
 * manifest's provider with the app's google-services values and reaches Google's servers. Here
 * the messaging token is a fixed text and crash reports go nowhere, so that the session chain
 * (A3: device registration, Crashlytics keys) runs.
 */
public final class FirebaseStandIns {
    private FirebaseStandIns() {}

    /** FirebaseMessaging: the device's push token. */
    @Implements(FirebaseMessaging.class)
    public static class Messaging {
        @Implementation
        protected static FirebaseMessaging getInstance() {
            // The nine parameter types must match the real constructor exactly, or the lookup
            // fails. Metadata and GmsRpc can't be named from this package, so type() loads them by
            // name.
            return ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null), ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(Provider.class, null), ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(type("Metadata"), null), ClassParameter.from(type("GmsRpc"), null),
                    ClassParameter.from(Executor.class, null), ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }

        @Implementation
        protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<?> transport, Subscriber subscriber,
                @ClassName("com.google.firebase.messaging.Metadata") Object metadata,
                @ClassName("com.google.firebase.messaging.GmsRpc") Object rpc, Executor a, Executor b, Executor c) {}

        private static Class<?> type(String name) {
            // Loading through FirebaseMessaging's own class loader gives the same Class as in the
            // constructor's signature inside the sandbox; for example, "GmsRpc" becomes
            // com.google.firebase.messaging.GmsRpc.
            return ReflectionHelpers.loadClass(FirebaseMessaging.class.getClassLoader(), "com.google.firebase.messaging." + name);
        }

        @Implementation
        protected Task<String> getToken() {
            // The task is already complete, so success listeners run with no server.
            // StandIn.signIn registers the device with this same text.
            return Tasks.forResult("stand-in-push-token");
        }
    }

    /** FirebaseCrashlytics: keys and reports are dropped. */
    @Implements(FirebaseCrashlytics.class)
    public static class Crashlytics {
        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            // Same pattern as Messaging: every call returns a new instance, built with a null core
            // that the empty constructor never reads.
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class, ClassParameter.from(CrashlyticsCore.class, null));
        }

        @Implementation
        protected void __constructor__(CrashlyticsCore core) {}

        /**
         * This method and the next two are no-ops, so user ids, custom keys and recorded
         * exceptions are dropped without error.
         */
        @Implementation
        protected void setUserId(String id) {}

        @Implementation
        protected void setCustomKey(String key, String value) {}

        @Implementation
        protected void recordException(Throwable t) {}
    }
}
