/*
 * Stores businesses and notifications in a local SQLite file through SQLiteOpenHelper, which calls
 * onCreate on first open and onUpgrade when the version passed to super rises. The insert methods
 * map model getters to columns with ContentValues, and the read methods map columns back through
 * setters, so a column renamed in onCreate must be changed in both the insert and the read paths.
 * The database is opened lazily by getReadableDatabase or getWritableDatabase on each call.
 * onCreate builds three tables; crafty_history is only ever created and dropped here, never read
 * or written.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.model.NotificationModel;

import java.util.ArrayList;

public final class CraftyDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Returns a BusinessModel for the row whose business_id matches, or a new BusinessModel left
     * at its defaults when no row matches, never null. Because of LIMIT 1 the do-while body runs
     * at most once, and the moveToNext check then ends the loop.
     */
    public final BusinessModel getBusinessById(int businessId) {
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM crafty_business WHERE business_id = ? LIMIT 1", new String[]{String.valueOf(businessId)});
        BusinessModel business = new BusinessModel();
        if (cursor.moveToFirst()) {
            do {
                business.setId(cursor.getInt(cursor.getColumnIndex("business_id")));
                String value = cursor.getString(cursor.getColumnIndex("business_bid"));
                business.setBid(value);
                value = cursor.getString(cursor.getColumnIndex("business_uid"));
                business.setUid(value);
                value = cursor.getString(cursor.getColumnIndex("business_type"));
                // The business_type column feeds setName, mirroring insertBusiness, which writes
                // getName into business_type.
                business.setName(value);
                value = cursor.getString(cursor.getColumnIndex("business_address"));
                business.setAddress(value);
                value = cursor.getString(cursor.getColumnIndex("business_mobile"));
                business.setMobile(value);
                value = cursor.getString(cursor.getColumnIndex("business_email"));
                business.setEmail(value);
                value = cursor.getString(cursor.getColumnIndex("business_website"));
                business.setWebsite(value);
                value = cursor.getString(cursor.getColumnIndex("business_primary"));
                business.setPrimary(value);
                value = cursor.getString(cursor.getColumnIndex("business_secondary"));
                business.setSecondary(value);
                value = cursor.getString(cursor.getColumnIndex("business_logo"));
                business.setLogo(value);
                value = cursor.getString(cursor.getColumnIndex("business_username"));
                business.setUsername(value);
                value = cursor.getString(cursor.getColumnIndex("business_upiid"));
                business.setUpiid(value);
                value = cursor.getString(cursor.getColumnIndex("business_gstno"));
                business.setGstno(value);
                // business_verified is an INTEGER column with default 0, so it is read with getInt
                // rather than getString.
                business.setVerified(cursor.getInt(cursor.getColumnIndex("business_verified")));
                value = cursor.getString(cursor.getColumnIndex("business_frame"));
                business.setFrame(value);
            }
            while (cursor.moveToNext() && !cursor.isAfterLast());
        }

        // The cursor is closed on this normal path, after every column has been copied into the
        // model.
        cursor.close();
        return business;
    }

    /**
     * Looks up by the nid of the given notification only; its other fields are ignored. Returns a
     * fresh NotificationModel with default fields when no row has that nid; since nid is UNIQUE,
     * at most one row can match.
     */
    public final NotificationModel getNotificationById(NotificationModel notification) {
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM crafty_notification WHERE nid = ? LIMIT 1", new String[]{notification.getNid()});
        NotificationModel result = new NotificationModel();
        if (cursor.moveToFirst()) {
            do {
                // seen holds 0 or 1, so any nonzero value maps to true.
                result.setSeen(cursor.getInt(cursor.getColumnIndex("seen")) != 0);
                result.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                String value = cursor.getString(cursor.getColumnIndex("nid"));
                result.setNid(value);
                value = cursor.getString(cursor.getColumnIndex("uid"));
                result.setUid(value);
                value = cursor.getString(cursor.getColumnIndex("name"));
                result.setName(value);
                value = cursor.getString(cursor.getColumnIndex("title"));
                result.setTitle(value);
                value = cursor.getString(cursor.getColumnIndex("caption"));
                result.setCaption(value);
                value = cursor.getString(cursor.getColumnIndex("img"));
                result.setImg(value);
                value = cursor.getString(cursor.getColumnIndex("created_at"));
                result.setCreatedAt(value);
                value = cursor.getString(cursor.getColumnIndex("expired_at"));
                result.setExpiredAt(value);
                // Booleans are stored as INTEGER 0/1
                result.setVisibility(cursor.getInt(cursor.getColumnIndex("visibility")) != 0);
                result.setAccess(cursor.getInt(cursor.getColumnIndex("access")));
                result.setOverride(cursor.getInt(cursor.getColumnIndex("override")) != 0);
                value = cursor.getString(cursor.getColumnIndex("created_at"));
                result.setCreatedAt(value);
                value = cursor.getString(cursor.getColumnIndex("expired_at"));
                result.setExpiredAt(value);
            }
            while (cursor.moveToNext() && !cursor.isAfterLast());
        }

        cursor.close();
        return result;
    }

    /**
     * Writes the caller's id into business_id, so the key comes from the model rather than from
     * AUTOINCREMENT. SQLiteDatabase.insert reports constraint failures, such as a repeated
     * business_id or a null for a NOT NULL column like business_bid, by returning -1 instead of
     * throwing, so the catch block only sees errors raised outside that check.
     */
    public final void insertBusiness(BusinessModel business) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("business_id", Integer.valueOf(business.getId()));
            values.put("business_bid", business.getBid());
            values.put("business_uid", business.getUid());
            values.put("business_type", business.getName());
            values.put("business_email", business.getEmail());
            values.put("business_mobile", business.getMobile());
            values.put("business_username", business.getUsername());
            values.put("business_address", business.getAddress());
            values.put("business_logo", business.getLogo());
            values.put("business_website", business.getWebsite());
            values.put("business_primary", business.getPrimary());
            values.put("business_secondary", business.getSecondary());
            values.put("business_gstno", business.getGstno());
            values.put("business_upiid", business.getUpiid());
            values.put("business_verified", Integer.valueOf(business.getVerified()));
            values.put("business_frame", business.getFrame());
            // nullColumnHack can be null because values always holds sixteen columns, so the
            // insert is never empty.
            database.insert("crafty_business", null, ((ContentValues)values));
            Log.e("Database", "Business added");
        }
        catch(Exception e) {
            Log.e("Database", "Failed to add business: [Name: business_type]");
        }
    }

    /**
     * Inserts one crafty_notification row with the model's own ID. seen is not written, so a new
     * row starts at its default 0. A repeated nid breaks the UNIQUE constraint, and insert then
     * returns -1 without throwing, so the catch block logs nothing for that case.
     */
    public final void insertNotification(NotificationModel notification) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("ID", Integer.valueOf(notification.getId()));
            values.put("nid", notification.getNid());
            values.put("uid", notification.getUid());
            values.put("name", notification.getName());
            values.put("title", notification.getTitle());
            values.put("caption", notification.getCaption());
            values.put("img", notification.getImg());
            values.put("access", Integer.valueOf(notification.getAccess()));
            values.put("visibility", Boolean.valueOf(notification.isVisibility()));
            values.put("override", Boolean.valueOf(notification.isOverride()));
            values.put("count_open", Integer.valueOf(notification.getCountOpen()));
            values.put("count_close", Integer.valueOf(notification.getCountClose()));
            values.put("created_at", notification.getCreatedAt());
            values.put("expired_at", notification.getExpiredAt());
            database.insert("crafty_notification", null, (ContentValues)values);
        }
        catch(Exception e) {
            Log.e("CRAFTY", "Failed to add notification");
        }
    }

    /**
     * Returns every crafty_business row as a BusinessModel, highest business_id first: ids stored
     * as 1, 3, 2 come back as 3, 2, 1. An empty table yields an empty list, not null. Each pass
     * builds a new model, so list entries share no state.
     */
    public final ArrayList getAllBusinesses() {
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM crafty_business ORDER BY business_id DESC", null);
        ArrayList businesses = new ArrayList();
        if(cursor.moveToFirst()) {
            do {
                BusinessModel business = new BusinessModel();
                business.setId(cursor.getInt(cursor.getColumnIndex("business_id")));
                String value = cursor.getString(cursor.getColumnIndex("business_bid"));
                business.setBid(value);
                value = cursor.getString(cursor.getColumnIndex("business_uid"));
                business.setUid(value);
                value = cursor.getString(cursor.getColumnIndex("business_type"));
                business.setName(value);
                value = cursor.getString(cursor.getColumnIndex("business_address"));
                business.setAddress(value);
                value = cursor.getString(cursor.getColumnIndex("business_mobile"));
                business.setMobile(value);
                value = cursor.getString(cursor.getColumnIndex("business_email"));
                business.setEmail(value);
                value = cursor.getString(cursor.getColumnIndex("business_website"));
                business.setWebsite(value);
                value = cursor.getString(cursor.getColumnIndex("business_primary"));
                business.setPrimary(value);
                value = cursor.getString(cursor.getColumnIndex("business_secondary"));
                business.setSecondary(value);
                value = cursor.getString(cursor.getColumnIndex("business_logo"));
                business.setLogo(value);
                value = cursor.getString(cursor.getColumnIndex("business_username"));
                business.setUsername(value);
                value = cursor.getString(cursor.getColumnIndex("business_gstno"));
                business.setGstno(value);
                value = cursor.getString(cursor.getColumnIndex("business_upiid"));
                business.setUpiid(value);
                business.setVerified(cursor.getInt(cursor.getColumnIndex("business_verified")));
                value = cursor.getString(cursor.getColumnIndex("business_frame"));
                business.setFrame(value);
                businesses.add(((Object)business));
            }
            while (cursor.moveToNext() && !cursor.isAfterLast());
        }

        cursor.close();
        return businesses;
    }

    public CraftyDatabaseHelper(final Context context) {
        // The database file is named "in.brasaro.crafty". Raising 11 runs onUpgrade and
        // deletes all stored rows.
        super(context, "in.brasaro.crafty", null, 11);
    }

    /**
     * Lets a caller choose the file name, cursor factory and version instead of the fixed name and
     * version 11 used above.
     */
    public CraftyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creates the three tables in order. Each CREATE lacks IF NOT EXISTS, so a table that already
     * exists makes execSQL throw SQLiteException; the catch logs it and skips the remaining CREATE
     * statements, while tables made before it stay.
     */
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        try {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.execSQL("CREATE TABLE crafty_business(business_id INTEGER PRIMARY KEY AUTOINCREMENT,business_bid TEXT NOT NULL,business_uid TEXT NOT NULL,business_type TEXT NOT NULL,business_email TEXT NOT NULL,business_website TEXT NULL DEFAULT NULL,business_username TEXT NOT NULL,business_mobile TEXT NOT NULL,business_address TEXT NULL DEFAULT NULL,business_logo TEXT NULL DEFAULT NULL,business_logo_dark TEXT NULL DEFAULT NULL,business_logo_light TEXT NULL DEFAULT NULL,business_primary TEXT NULL DEFAULT NULL,business_secondary TEXT NULL DEFAULT NULL,business_upiid TEXT NULL DEFAULT NULL,business_gstno TEXT NULL DEFAULT NULL,business_frame TEXT NULL DEFAULT NULL,business_verified INTEGER NOT NULL DEFAULT 0)");
            }
            if (sqLiteDatabase != null) {
                sqLiteDatabase.execSQL("CREATE TABLE crafty_history(history_id INTEGER PRIMARY KEY AUTOINCREMENT,history_tid TEXT NOT NULL UNIQUE,history_time TEXT DEFAULT CURRENT_TIMESTAMP)");
            }
            if (sqLiteDatabase != null) {
                sqLiteDatabase.execSQL("CREATE TABLE crafty_notification(ID INTEGER PRIMARY KEY AUTOINCREMENT,nid TEXT NOT NULL UNIQUE,uid TEXT NULL DEFAULT NULL,created_at TEXT DEFAULT CURRENT_TIMESTAMP,expired_at TEXT NULL DEFAULT NULL,name TEXT NULL DEFAULT NULL,title TEXT NULL DEFAULT NULL,caption TEXT NULL DEFAULT NULL,img TEXT NULL DEFAULT NULL,visibility INTEGER NULL DEFAULT 1,access INTEGER NULL DEFAULT 0,override INTEGER NULL DEFAULT 0,count_open INTEGER NULL DEFAULT 0,count_close INTEGER NULL DEFAULT 0,seen INTEGER NULL DEFAULT 0)");
            }
        }
        catch (SQLiteException ex) {
            Log.e("CRAFTY", "Failed to create table");
        }
    }

    /**
     * Ignores oldVersion and newVersion: any upgrade drops all three tables and rebuilds them
     * through onCreate, so every stored business, history and notification row is lost.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS crafty_business");
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS crafty_history");
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS crafty_notification");
        }
        this.onCreate(sqLiteDatabase);
    }

    /**
     * Drops crafty_business and crafty_history, then calls onCreate. crafty_notification is not
     * dropped, so onCreate rebuilds the two dropped tables, then its CREATE for
     * crafty_notification throws SQLiteException, which onCreate catches and logs; notification
     * rows therefore survive a reset.
     */
    public final void resetTables() {
        final SQLiteDatabase writableDatabase = this.getWritableDatabase();
        if (writableDatabase != null) {
            writableDatabase.execSQL("DROP TABLE IF EXISTS crafty_business");
        }
        if (writableDatabase != null) {
            writableDatabase.execSQL("DROP TABLE IF EXISTS crafty_history");
        }
        this.onCreate(writableDatabase);
    }
}
