// Stand-in for Tasks.forException: a failed task.
package com.google.android.gms.internal.measurement;

import tasks.TaskSource;

public final class k1_2 {
    public static TaskSource l(Exception exception) {
        TaskSource task = new TaskSource();
        task.setException(exception);
        return task;
    }
}
