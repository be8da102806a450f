// Stand-in for a fragment effect completion signal.
package androidx.fragment.app;

public final class Completion {
    public boolean done;

    public void complete() {
        done = true;
    }
}
