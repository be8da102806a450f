// Stand-in for a compiler string helper.
package text;

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
