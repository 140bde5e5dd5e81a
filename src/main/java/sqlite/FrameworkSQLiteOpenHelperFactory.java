/*
 * Builds a FrameworkSQLiteOpenHelper from the configuration's fields a, b, c and d, in that order.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
public final class FrameworkSQLiteOpenHelperFactory
        implements SupportSQLiteOpenHelper.Factory
{
    @Override
    public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.Configuration configuration)
    {
        return new FrameworkSQLiteOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d);
    }
}
