// Stand-in for the seek bar library's marker listener.
package seekbardrawable;

public interface MarkerAnimationCallback {
    void onOpeningComplete();

    void onClosingComplete();
}
