package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Opens a database on demand. */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
