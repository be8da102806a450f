// Stand-in for the consent SDK's error info; its FormError is an Exception.
package consent;

public final class FormErrorInfo {
    public final String text;

    public FormErrorInfo(String message, int code) {
        this.text = code + ": " + message;
    }

    public Exception toFormError() {
        return new Exception(text);
    }
}
