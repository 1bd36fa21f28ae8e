/*
 * Runs one sign-in for a SignInClient and hands the result to the main thread. The loader wraps an
 * ApplicationComponent in a SignInTask. When that future completes and the loader is not
 * cancelled, postResult sends message 1 to a ResultHandler on the main looper, which updates the
 * client and counts down the latch. The run method only asks the client to execute its pending
 * task. awaitPendingRequests starts pending sign-ins and waits up to five seconds for their
 * permits.
 */
package app.signin.loader;

import analytics.ApplicationComponent;
import requests.PendingRequest;
import signin.SignInClient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignInLoader implements Runnable {
    /**
     * Created lazily under the SignInLoader.class lock and shared by every loader.
     */
    public static ResultHandler mainHandler;
    public final SignInClient client;
    public final AtomicBoolean finished;
    public final CountDownLatch latch;
    /**
     * Volatile because ResultHandler writes 3 here on the main thread while other threads may read
     * it.
     */
    public volatile int state;
    public final ApplicationComponent worker;
    public final AtomicBoolean cancelled;
    public final SignInTask future;

    public SignInLoader(SignInClient client) {
        this.finished = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.client = client;
        this.worker = new ApplicationComponent(3, this);
        this.future = new SignInTask(this, this.worker);
        state = 1;
        // A count of one, released once by ResultHandler after the result is handled.
        this.latch = new CountDownLatch(1);
    }

    /**
     * Callers must hold the SignInLoader.class lock, as postResult does, so that only one handler
     * is created.
     */
    private static final void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new ResultHandler(Looper.getMainLooper(), 0);
        }
    }

    public final void awaitPendingRequests() {
        int activeDownloads = 0;
        // Counts only the requests that report a start; for example, three requests with two
        // returning true means waiting for 2 permits.
        for (final PendingRequest request : (Set<PendingRequest>) client.pendingRequests) {
            if (request.startSignIn(client)) {
                ++activeDownloads;
            }
        }

        // Waits at most five seconds for the started sign-ins to release their permits.
        try {
            // The boolean from tryAcquire is not checked, so the method returns the same way after
            // a timeout as after success.
            client.semaphore.tryAcquire(activeDownloads, 5L, TimeUnit.SECONDS);
        } catch (final InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag so callers higher up can still see the interruption.
            Thread.currentThread().interrupt();
        }

    }

    /**
     * Keeps 5 core threads and lets extra threads idle out after one second. Per
     * ThreadPoolExecutor rules, it adds threads beyond 5 only once the 10-slot queue is full. It
     * rejects work when 128 threads are busy and the queue is full.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10), new WorkerThreadFactory(0));

    public final void postResult(Object result) {
        Handler workerHandle;
        synchronized (SignInLoader.class) {
            ensureMainHandler();
            workerHandle = mainHandler;
        }

        // The what value of 1 selects the result-delivery case in ResultHandler.
        workerHandle.obtainMessage(1, new ResultMessage(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        client.executePendingTask();
    }
}
