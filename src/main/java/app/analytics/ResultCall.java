/*
 * Callable that dispatches on an integer code among five tasks. They read entries for a key, fetch
 * an app instance id under consent, delete or send cached crash reports, finalize a session, and
 * send a report. Target and argument are untyped and cast in each branch, so the code must match
 * their actual classes or a ClassCastException is thrown.
 */
package app.analytics;

import android.util.Log;

import app.common.Preconditions;
import app.crashlytics.CrashReportController;
import app.crashlytics.DataCollectionArbiter;
import app.crashlytics.ReportFilenameFilter;
import app.crashlytics.ReportSender;
import app.storage.FileStore;
import app.storage.ReportPersistence;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;
import app.util.ReportData;
import com.google.android.gms.internal.measurement.f1_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ResultCall implements Callable {
    public final int action;
    public final Object target;
    public final Object argument;

    public ResultCall(Object obj, int i, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                VirtualCardFragment virtualCardFragment = (VirtualCardFragment) this.target;
                virtualCardFragment.measurementService.ensureInitialized();
                ServiceClient serviceClient = virtualCardFragment.measurementService.serviceClient;
                MeasurementService.requireInitialized(serviceClient);
                // Follows the same pattern as the property lookups: the service is initialized,
                // the client is checked, and the argument is used as the key for getEntries.
                return serviceClient.getEntries((String) this.argument);
            case 1:
                ContentBinderAction contentBinderAction = (ContentBinderAction) this.argument;
                String str = contentBinderAction.packageName;
                Preconditions.checkNotNull(str);
                MeasurementService measurementService = (MeasurementService) this.target;
                ConsentSettings storedSettings = measurementService.getConsentSettings(str);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId;
                // Both the stored settings for the package and the settings carried by the app
                // record must grant analytics storage. For example, stored granted but record
                // denied logs a debug message and returns null without updating the app.
                if (storedSettings.isGranted(consentType) && ConsentSettings.fromString(contentBinderAction.consentSetting).isGranted(consentType)) {
                    // updateApp runs only on the granted path, so the returned id comes from the
                    // freshly updated app.
                    appInstanceId = measurementService.updateApp(contentBinderAction).getAppInstanceId();
                } else {
                    measurementService.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            case 2:
                Boolean enabled = (Boolean) this.argument;
                boolean booleanValue = enabled;
                f1_2 interceptor = (f1_2) this.target;
                TaskImpl task;
                // A false flag discards every cached report. It deletes files matching the report
                // filter in the storage root, then everything in the reports, priority and native
                // directories, and then completes the unsent-reports source.
                if (!booleanValue) {
                    // Level 2 is Log.VERBOSE and level 3 is Log.DEBUG, so each message is written
                    // only when its tag is enabled at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashReportController controller = (CrashReportController) interceptor.E;
                    ReportFilenameFilter reportFilter = CrashReportController.reportFilter;
                    for (File file : (List<File>) FileStore.safeList(((File) controller.storage.rootDir).listFiles(reportFilter))) {
                        file.delete();
                    }
                    CrashReportController controller2 = (CrashReportController) interceptor.E;
                    FileStore fileStore = ((ReportPersistence) controller2.sessionReporter.persistence).fileStore;
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) fileStore.nativeReportsDir).listFiles()));
                    // Completing this source with null signals that unsent reports have been
                    // handled after the deletion.
                    controller2.unsentReportsHandled.trySetResult(null);
                    task = com.bumptech.glide.e.D(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue1 = enabled;
                    DataCollectionArbiter arbiter = ((CrashReportController) interceptor.E).dataCollectionArbiter;
                    if (!booleanValue1) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) arbiter.collectionTaskSource).trySetResult(null);
                    ExecutorService executorService = (ExecutorService) ((CrashReportController) interceptor.E).backgroundWorker.executor;
                    f1_2 continuation = new f1_2(this, 13, executorService);
                    // A continuation holding this call and the background worker's executor is
                    // attached through onSuccessTask on that executor. The resulting task is
                    // returned to the caller.
                    task = ((TaskImpl) interceptor.D).onSuccessTask(executorService, continuation);
                }
                return task;
            case 3:
                // Finalizes the session named by the argument, passing Boolean.FALSE, and returns
                // null because no value is produced.
                Boolean bool = Boolean.FALSE;
                CrashReportController.finalizeSession((CrashReportController) this.target, (String) this.argument, bool);
                return null;
            default:
                // Any code above 3, or a negative one, sends the report data through the given
                // sender and returns its result.
                return ReportSender.send((ReportSender) this.target, (ReportData) this.argument);
        }
    }
}
