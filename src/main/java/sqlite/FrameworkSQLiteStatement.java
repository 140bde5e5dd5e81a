/*
 * Adds execution to the program wrapper: d0 runs the statement as an insert and l runs it as an
 * update or delete, while binding is inherited.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
class FrameworkSQLiteStatement
        extends FrameworkSQLiteProgram
        implements SupportSQLiteStatement
{
    private final SQLiteStatement statement;

    FrameworkSQLiteStatement(SQLiteStatement delegate)
    {
        super(delegate);
        this.statement = delegate;
    }


    @Override
    public long d0()
    {
        // Returns the new row id, or -1 if the insert did not succeed.
        return this.statement.executeInsert();
    }


    @Override
    public int l()
    {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
