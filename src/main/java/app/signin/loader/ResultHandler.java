/*
 * Delivers sign-in loader results on the looper it was built with; SignInLoader builds one on the
 * main looper in mode 0. For message 1 it unpacks a ResultMessage and removes the loader from its
 * SignInClient, whether it was the task being cancelled or the current task. The result reaches
 * the client's LiveData only when the loader was current, not finished, and the client was not
 * abandoned. The loader's latch is released in a finally block on both branches, and any other
 * mode falls back to Handler's default handling.
 */
package app.signin.loader;

import signin.SignInClient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.CountDownLatch;

public class ResultHandler extends Handler {

    public ResultHandler(final Looper looper, final int mode) {
        super(looper);
        this.mode = mode;
    }

    public ResultHandler(final Looper looper, final Callback callback, final int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    /**
     * Mode 0 turns on result handling, and other modes defer to Handler.handleMessage.
     */
    public final int mode;

    @Override
    public void handleMessage(final Message message) {
        switch (mode) {
            case 0:
                // In mode 0 the message object must be a ResultMessage whose first param is the
                // result.
                final ResultMessage result = (ResultMessage)message.obj;
                switch (message.what) {
                    case 1: {
                        final SignInLoader loader = result.task;
                        final Object data = result.params[0];
                        // A finished loader's result is dropped. If the loader was being
                        // cancelled, the client moves on to its next pending task.
                        if (loader.finished.get()) {
                            final CountDownLatch latch = loader.latch;
                            try {
                                final SignInClient client = loader.client;
                                if (client.cancellingTask == loader) {
                                    SystemClock.uptimeMillis();
                                    client.cancellingTask = null;
                                    client.executePendingTask();
                                }
                            } finally {
                                // The countDown sits in finally so a thread waiting on the latch
                                // is released even if a client call throws.
                                latch.countDown();
                            }
                        }
                        else {
                            try {
                                final SignInClient client = loader.client;
                                // A loader that is no longer the client's current task has its
                                // result dropped. It only clears cancellingTask if it matches.
                                if (client.currentTask != loader) {
                                    if (client.cancellingTask == loader) {
                                        SystemClock.uptimeMillis();
                                        client.cancellingTask = null;
                                        client.executePendingTask();
                                    }
                                } else if (!client.abandoned) {
                                    SystemClock.uptimeMillis();
                                    client.currentTask = null;
                                    final MutableLiveData liveData = client.liveData;
                                    if (liveData != null) {
                                        // setValue only works on the main thread; post from elsewhere.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            liveData.setValue(data);
                                        } else {
                                            liveData.postValue(data);
                                        }
                                    }
                                }
                            } finally {
                                loader.latch.countDown();
                            }
                        }

                        // Marks the loader handled, moving it from the state 1 set at construction
                        // to 3, after either branch completes.
                        loader.state = 3;
                        break;
                    }
                    case 2: {
                        result.task.getClass();
                        break;
                    }
                }
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }

}
