// Stand-in for the tasks library's OnSuccessListener.
package tasks;

public interface ResultListener {
    void onResult(Object result);
}
