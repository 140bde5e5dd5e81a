package sqlite;

import i0.j_2;

public final class FrameworkSQLiteOpenHelperFactory
        implements j_2.c_2
{
    /**
     * Each call builds a new helper from the four configuration fields.
     */
    @Override
    public j_2 a(j_2.b_2 configuration)
    {
        return new FrameworkSQLiteOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d);
    }
}
