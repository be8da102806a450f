// Stand-in for Play Core's InstallException.
package errors;

public final class UpdateException extends Exception {
    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
