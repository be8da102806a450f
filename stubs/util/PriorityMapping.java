// Stand-in for Firebase transport's Priority; stored as its ordinal.
package util;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping valueOf(int value) {
        // Out-of-range values throw ArrayIndexOutOfBoundsException, not the library's
        // IllegalArgumentException.
        return values()[value];
    }
}
