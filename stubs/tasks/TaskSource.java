// Stand-in for the tasks library's TaskCompletionSource and its task (one success listener).
package tasks;

public final class TaskSource implements CompletionListener {
    public ResultListener listener;
    public Object result;
    public Exception exception;

    /**
     * A listener added after completion never runs here; the library's task runs it.
     */
    public synchronized void addListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setResult(Object result) {
        this.result = result;
        complete();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete();
    }

    private synchronized void complete() {
        if (listener != null) {
            new CompletionNotifier(this).post();
        }
    }

    @Override
    public void onComplete() {
        if (exception == null) {
            listener.onResult(result);
        }
    }
}
