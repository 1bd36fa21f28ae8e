package app.util2;

import java.util.concurrent.Executor;

/**
 * Mode 0 posts to MainThread.handler(); every other mode runs the command on the calling thread.
 */
public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    public final void execute(Runnable command) {
        switch (mode) {
            case 0: {
                MainThread.handler().post(command);
                return;
            }
            case 1: {
                command.run();
                return;
            }
            default: {
                command.run();
                return;
            }
        }
    }
}
