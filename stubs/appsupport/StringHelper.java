// Stand-in for a support-library string concatenation helper.
package appsupport;

public final class StringHelper {
    public static String join(String a, String b) {
        return a + b;
    }
}
