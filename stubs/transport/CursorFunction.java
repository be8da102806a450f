// Stand-in for Firebase transport's cursor callback.
package transport;

public interface CursorFunction {
    Object transform(Object cursor);
}
