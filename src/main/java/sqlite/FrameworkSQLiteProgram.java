/*
 * Forwards each binding call to the wrapped SQLiteProgram with the same index and value, so
 * androidx callers can bind blobs, strings, numbers and nulls onto a framework query or statement.
 */
package sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;
class FrameworkSQLiteProgram
        implements SupportSQLiteProgram
{
    private final SQLiteProgram program;

    FrameworkSQLiteProgram(SQLiteProgram program)
    {
        this.program = program;
    }


    @Override
    public void A(int index, byte[] value)
    {
        // Framework binding indexes start at 1, and bindBlob and bindString reject a null value,
        // so a null has to be bound through O.
        this.program.bindBlob(index, value);
    }


    @Override
    public void O(int index)
    {
        this.program.bindNull(index);
    }


    @Override
    public void close()
    {
        this.program.close();
    }


    @Override
    public void k(int index, String value)
    {
        this.program.bindString(index, value);
    }


    @Override
    public void p(int index, double value)
    {
        this.program.bindDouble(index, value);
    }


    @Override
    public void x(int index, long value)
    {
        this.program.bindLong(index, value);
    }
}
