/* Stands in for com.google.android.gms.tasks.TaskCompletionSource. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final zzw<TResult> task = new zzw<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
