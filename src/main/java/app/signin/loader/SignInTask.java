/*
 * A FutureTask around the loader's background callable that passes the outcome to its owner in
 * done. A result, or null after cancellation, is posted only while the owner's cancelled flag is
 * unset. Background failures are rethrown wrapped in a RuntimeException.
 */
package app.signin.loader;

import analytics.ApplicationComponent;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class SignInTask extends FutureTask {

    public final SignInLoader owner;

    public SignInTask(final SignInLoader owner, final ApplicationComponent callable) {
        super(callable);
        this.owner = owner;
    }

    @Override
    public final void done() {
        final SignInLoader owner = this.owner;
        try {
            // done runs after completion, so get returns at once or throws the stored outcome.
            final Object result = this.get();
            if(!owner.cancelled.get()) {
                owner.postResult(result);
            }
        } catch (final InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (final ExecutionException ex) {
            // A failure in the callable is rethrown with its original cause on whichever thread
            // ran done.
            throw new RuntimeException("An error occurred while executing doInBackground()", ex.getCause());
        } catch (final CancellationException e) {
            // A cancelled future still posts null so that ResultHandler runs and releases the
            // latch, unless the owner was flagged cancelled.
            if(!owner.cancelled.get()) {
                owner.postResult(null);
            }
        } catch (final Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }

}
