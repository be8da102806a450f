// Stand-in for a compiler string helper.
package text;

public final class StringJoin {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
