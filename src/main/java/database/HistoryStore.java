/*
 * Keeps every generated password with its creation time in one SQLite table. It reads them back in
 * pages of 20, newest first, and gives a row count for the pager.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.HistoryItem;

public final class HistoryStore extends SQLiteOpenHelper {

    public HistoryStore(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // No primary key: rows are ordered by SQLite's implicit rowid, which grows with each
        // insert.
        db.execSQL("CREATE TABLE history (password TEXT, time INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void add(String password) {
        getWritableDatabase().execSQL("INSERT INTO history (password, time) VALUES (?, ?)", new Object[] {password, System.currentTimeMillis()});
    }

    public final ArrayList<HistoryItem> loadPage(int offset) {
        ArrayList<HistoryItem> page = new ArrayList<>();
        // Offset 20, for example, skips the 20 newest rows and returns the next 20; a page shorter
        // than 20 means the end was reached.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT password, time FROM history ORDER BY rowid DESC LIMIT 20 OFFSET ?", new String[] {"" + offset});
        while (cursor.moveToNext()) {
            page.add(new HistoryItem(cursor.getString(0), cursor.getLong(1)));
        }
        cursor.close();
        return page;
    }

    public final long count() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "history");
    }
}
