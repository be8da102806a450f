// Stand-in for Firebase's direct executor: runs tasks on the caller's thread.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
