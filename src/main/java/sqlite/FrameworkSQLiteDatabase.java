/*
 * Adapts a framework SQLiteDatabase to the androidx SupportSQLiteDatabase interface; transaction,
 * execution, path and open-state calls are forwarded directly. Queries run through a cursor
 * factory that, before each SQLiteCursor is created, hands the compiled SQLiteQuery to the query's
 * a method wrapped in a FrameworkSQLiteProgram. Compiled statements come back wrapped as
 * FrameworkSQLiteStatement, so work on statements also goes through the framework objects.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

class FrameworkSQLiteDatabase
        implements SupportSQLiteDatabase
{
    private static final String[] CONFLICT_CLAUSES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    /**
     * Passed as selection arguments to every query, so the framework call itself binds no values;
     * binding happens only inside the cursor factory.
     */
    private static final String[] EMPTY_ARGS = new String[0];
    private final SQLiteDatabase db;

    FrameworkSQLiteDatabase(SQLiteDatabase db)
    {
        this.db = db;
    }


    @Override
    public Cursor D(String sql)
    {
        // Wraps plain SQL in a SimpleSQLiteQuery and routes it through i, so raw strings take the
        // same cursor factory path.
        return i(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    }


    @Override
    public void F()
    {
        // Closes the current transaction, which commits only if y was called after it began and
        // rolls back otherwise.
        this.db.endTransaction();
    }


    @Override
    public String R()
    {
        return this.db.getPath();
    }


    @Override
    public boolean T()
    {
        return this.db.inTransaction();
    }


    @Override
    public boolean X()
    {
        return androidx.sqlite.db.SupportSQLiteCompat.Api16Impl.b(this.db);
    }


    /**
     * Compares by reference, so two separate handles on the same database file count as different.
     */
    boolean isSameDatabase(SQLiteDatabase db)
    {
        return (this.db == db);
    }


    @Override
    public void close()
    {
        this.db.close();
    }


    @Override
    public void e()
    {
        this.db.beginTransaction();
    }


    @Override
    public List<Pair<String, String>> g()
    {
        return this.db.getAttachedDbs();
    }


    @Override
    public Cursor i(SupportSQLiteQuery supportQuery)
    {
        // The string from supportQuery.d is passed as the SQL text, and EMPTY_ARGS as its
        // arguments.
        return this.db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory()
        {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query)
            {
                supportQuery.a(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        }, supportQuery.d(), EMPTY_ARGS, null);
    }


    @Override
    public boolean isOpen()
    {
        return this.db.isOpen();
    }


    @Override
    public void j(String sql)
    {
        this.db.execSQL(sql);
    }


    @Override
    public SupportSQLiteStatement m(String sql)
    {
        // Each call compiles a new statement, and the wrapper owns it: closing the wrapper closes
        // the compiled statement.
        return new FrameworkSQLiteStatement(this.db.compileStatement(sql));
    }


    @Override
    public Cursor v(final SupportSQLiteQuery supportQuery, CancellationSignal signal)
    {
        // This is the same binding path as i, with the signal passed to androidx.sqlite.db.SupportSQLiteCompat.Api16Impl.c along with the
        // query.
        return androidx.sqlite.db.SupportSQLiteCompat.Api16Impl.c(this.db, supportQuery
                .d(), EMPTY_ARGS, null, signal, new SQLiteDatabase.CursorFactory()
        {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query)
            {
                supportQuery.a(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        });
    }


    @Override
    public void y()
    {
        this.db.setTransactionSuccessful();
    }


    @Override
    public void z()
    {
        // Unlike e, which begins an exclusive transaction, this begins the framework's
        // non-exclusive kind; both end through F.
        this.db.beginTransactionNonExclusive();
    }
}
