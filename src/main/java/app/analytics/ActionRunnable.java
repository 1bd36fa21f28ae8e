/*
 * Runs one of four operations on a fragment's measurement service for a single app record, chosen
 * by an integer code fixed at construction. Every branch first calls ensureInitialized on the
 * service. Codes 1 and 2 also require the scheduler's worker thread, an initialized service and a
 * non-empty package name before they touch stored app data.
 */
package app.analytics;

import app.common.Preconditions;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 syncs the app, 1 updates it, 2 saves its consent settings and
     * may resync, and any other value clears it.
     */
    public final int action;
    public final VirtualCardFragment fragment;
    public final ContentBinderAction app;

    public ActionRunnable(VirtualCardFragment virtualCardFragment, ContentBinderAction contentBinderAction, int i) {
        this.action = i;
        this.fragment = virtualCardFragment;
        this.app = contentBinderAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                VirtualCardFragment virtualCardFragment = this.fragment;
                virtualCardFragment.measurementService.ensureInitialized();
                ContentBinderAction contentBinderAction = this.app;
                virtualCardFragment.measurementService.syncApp(contentBinderAction);
                break;
            case 1:
                VirtualCardFragment virtualCardFragment2 = this.fragment;
                virtualCardFragment2.measurementService.ensureInitialized();
                MeasurementService measurementService2 = virtualCardFragment2.measurementService;
                measurementService2.getScheduler().checkOnWorkerThread();
                measurementService2.checkInitialized();
                ContentBinderAction contentBinderAction1 = this.app;
                Preconditions.checkNotEmpty(contentBinderAction1.packageName);
                measurementService2.updateApp(contentBinderAction1);
                break;
            case 2:
                VirtualCardFragment virtualCardFragment3 = this.fragment;
                virtualCardFragment3.measurementService.ensureInitialized();
                MeasurementService measurementService = virtualCardFragment3.measurementService;
                measurementService.getScheduler().checkOnWorkerThread();
                measurementService.checkInitialized();
                ContentBinderAction contentBinderAction2 = this.app;
                Preconditions.checkNotEmpty(contentBinderAction2.packageName);
                // The consent string from the app record is parsed, and the stored settings are
                // read before they are overwritten, so the two can be compared afterwards.
                ConsentSettings newSettings = ConsentSettings.fromString(contentBinderAction2.consentSetting);
                String str = contentBinderAction2.packageName;
                ConsentSettings oldSettings = measurementService.getConsentSettings(str);
                measurementService.getLogger().debug.logWithValues(str, "Setting consent, package, consent", newSettings);
                measurementService.saveConsentSettings(str, newSettings);
                // The comparison covers only the consent types that are keys of the new settings.
                // syncApp runs only when differsFrom reports a change, so re-sending unchanged
                // consent does not cause a sync.
                if (newSettings.differsFrom(oldSettings, (ConsentType[]) newSettings.states.keySet().toArray(new ConsentType[0]))) {
                    measurementService.syncApp(contentBinderAction2);
                    break;
                }
                break;
            // Any code other than 0, 1 or 2, including a negative one, clears the app.
            default:
                VirtualCardFragment virtualCardFragment4 = this.fragment;
                virtualCardFragment4.measurementService.ensureInitialized();
                ContentBinderAction contentBinderAction3 = this.app;
                virtualCardFragment4.measurementService.clearApp(contentBinderAction3);
                break;
        }
    }
}
