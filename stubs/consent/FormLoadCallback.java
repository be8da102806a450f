// Stand-in for the consent form-load failure listener.
package consent;

public interface FormLoadCallback {
    void onFailure(Exception error);
}
