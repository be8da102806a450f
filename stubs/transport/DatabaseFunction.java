// Stand-in for Firebase transport's database callback.
package transport;

public interface DatabaseFunction {
    Object transform(Object database);
}
