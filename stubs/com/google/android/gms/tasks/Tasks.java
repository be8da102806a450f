// Stand-in for Tasks.forException: a failed task.
package com.google.android.gms.tasks;

import tasks.TaskSource;

public final class Tasks {
    public static TaskSource forException(Exception exception) {
        TaskSource task = new TaskSource();
        task.setException(exception);
        return task;
    }
}
