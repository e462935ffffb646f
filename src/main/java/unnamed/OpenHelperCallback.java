package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Creates and upgrades a database's schema. */
public interface OpenHelperCallback {
    int getVersion();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
