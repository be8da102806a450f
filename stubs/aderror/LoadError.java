// Stand-in for the ads SDK's LoadAdError.
package aderror;

public final class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LoadError "  + code;
    }
}
