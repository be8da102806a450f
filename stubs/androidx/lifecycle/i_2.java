// Stand-in for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle;

public enum i_2 {
    ON_RESUME, ON_PAUSE, ON_STOP
}
