/*
 * One stored password with its creation time in epoch milliseconds, as HistoryStore writes it.
 */
package model;

public final class HistoryItem {
    public final String password;
    public final long time;

    public HistoryItem(String password, long time) {
        this.password = password;
        this.time = time;
    }
}
