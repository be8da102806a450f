// Stand-in for Firebase's encoder callback: one value into another.
package encoding;

public interface Transformer {
    Object transform(Object value);
}
