// Stand-in for Firebase's GlobalLibraryVersionRegistrar, shared once made.
package useragent;

public final class VersionRegistrar {
    /**
     * Stays null until assigned; the library's getInstance creates it lazily.
     */
    public static VersionRegistrar instance;
    public final int kind;

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
