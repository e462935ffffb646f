package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** An SQL query with its bound arguments (1-based, as in SQLite). */
public final class BoundQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String sql;
    private final Object[] args;

    private BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public int getArgCount() {
        return this.args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < this.args.length; i++) {
            Object arg = this.args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(i + 1, (Double) arg);
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else {
                program.bindString(i + 1, (String) arg);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        this.args[index - 1] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        this.args[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.args[index - 1] = value;
    }

    @Override
    public void bindString(int index, String value) {
        this.args[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.args[index - 1] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(this.args, null);
    }

    @Override
    public void close() {
    }

    public void release() {
        clearBindings();
    }
}
