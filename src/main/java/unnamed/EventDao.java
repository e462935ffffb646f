package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

/** The transport library's event table, as the merged tasks use it. */
public final class EventDao {
    public final SQLiteDatabase database;
    /** The clock upload times are read from. */
    public ClockSource clock = new ClockSource();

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

    /** The transport contexts that have stored events, each made into an EventPayload. */
    public Iterable<EventPayload> query(GraphLogger mapper) {
        java.util.List<EventPayload> contexts = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = this.database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new EventPayload(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
        } catch (android.database.sqlite.SQLiteException e) {
            // No stored events yet: the tables are created with the first event.
        }
        return contexts;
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
