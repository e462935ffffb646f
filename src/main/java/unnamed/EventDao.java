package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

/** The transport library's event table, as the merged tasks use it. */
public final class EventDao {
    public final SQLiteDatabase database;

    public EventDao(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    public void recordDropped(long count, EventDropReason reason, String key) {
        this.database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{key, reason.ordinal(), count});
    }

    public static String joinIds(Iterable<Long> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<Long> iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
