package app.util2;

import app.dashboard.actions3.MainHandlerProvider;

import java.util.concurrent.Executor;

/**
 * Mode 0 posts to a main-thread handler; every other mode runs the command on the calling thread.
 */
public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    public final void execute(Runnable command) {
        switch (mode) {
            case 0: {
                MainHandlerProvider.INSTANCE.invoke().post(command);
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
