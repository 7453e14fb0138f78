// Stand-in for the transport runtime's database handle (wraps android.database.sqlite.SQLiteDatabase).
package sqlitesupport;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Forwards execSql and compile to the wrapped SQLiteDatabase.
 */
public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compile(String sql) {
        return db.compileStatement(sql);
    }
}
