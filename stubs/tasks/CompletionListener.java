// Stand-in for the tasks library's OnCompleteListener.
package tasks;

public interface CompletionListener {
    /**
     * Takes no task argument, unlike the library's onComplete(Task).
     */
    void onComplete();
}
