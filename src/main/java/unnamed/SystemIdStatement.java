package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Kind 0 deletes one generation's SystemIdInfo row, kind 1 all rows of a work item. */
public final class SystemIdStatement extends SharedSQLiteStatement {
    public final int kind;

    public SystemIdStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
        }
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
