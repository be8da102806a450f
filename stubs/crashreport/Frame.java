// Stand-in for Crashlytics' stack frame record.
package crashreport;

public final class Frame {
    public final long pc;
    public final String symbol;
    public final long offset;
    public final int importance;

    public Frame(long pc, String symbol, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.offset = offset;
        this.importance = importance;
    }
}
