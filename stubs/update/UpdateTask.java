// Stand-in for Play Core's service requests (kind 2 runs kind 1 on the client).
package update;

import tasks.TaskSource;

public final class UpdateTask implements Runnable {
    public final Object owner;
    public final TaskSource source;
    public final Object argument;
    public final int kind;

    public UpdateTask(Object owner, TaskSource source, TaskSource outerSource, Object argument, int kind) {
        this.owner = owner;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((UpdateTask) argument).run();
                return;
            default:
                ((UpdateService) owner).completeUpdate();
                source.setResult(null);
        }
    }
}
