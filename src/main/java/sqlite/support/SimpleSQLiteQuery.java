package sqlite.support;

import app.wrapper.ProgramWrapper;

/**
 * A query made of an SQL string and optional bind arguments.
 */
public final class SimpleSQLiteQuery implements QueryCallback {
    /**
     * Kept as given; the constructors neither copy nor check the array, so later changes to it
     * show up at bind time.
     */
    public final String sql;
    public final Object[] args;

    /**
     * Creates SimpleSQLiteQuery with the given query and no bind arguments.
     *
     * @param sql The query string.
     */
    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
        this.args = null;
    }

    /**
     * Creates SimpleSQLiteQuery with the query and the bind arguments.
     *
     * @param sql The query string.
     * @param bindArgs The bind arguments. Types can be null or instances of byte[], Float, Double,
     *     Long, Integer, Short, Byte, String or Boolean.
     */
    public SimpleSQLiteQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.args = bindArgs;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    // Binds each argument at its 1-based index; booleans are bound as 1 or 0.
    @Override
    public void bindArgs(SQLiteProgram program) {
        // A null array binds nothing, which suits a query with no placeholders.
        if (args != null) {
            int index = 0;
            for (Object bindArg : args) {
                // Incremented before use, so the first argument binds to index 1, as SQLite
                // placeholders are 1-based.
                index++;
                if (bindArg == null) {
                    ((ProgramWrapper) program).bindNull(index);
                } else if (bindArg instanceof byte[]) {
                    ((ProgramWrapper) program).bindBlob(index, (byte[]) bindArg);
                } else if (bindArg instanceof Float) {
                    ((ProgramWrapper) program).bindDouble(index, (Float) bindArg);
                } else if (bindArg instanceof Double) {
                    ((ProgramWrapper) program).bindDouble(index, (Double) bindArg);
                } else if (bindArg instanceof Long) {
                    ((ProgramWrapper) program).bindLong(index, (Long) bindArg);
                } else if (bindArg instanceof Integer) {
                    ((ProgramWrapper) program).bindLong(index, (Integer) bindArg);
                } else if (bindArg instanceof Short) {
                    ((ProgramWrapper) program).bindLong(index, (Short) bindArg);
                } else if (bindArg instanceof Byte) {
                    ((ProgramWrapper) program).bindLong(index, (Byte) bindArg);
                } else if (bindArg instanceof String) {
                    ((ProgramWrapper) program).bindString(index, (String) bindArg);
                } else if (bindArg instanceof Boolean) {
                    // Booleans are stored as 1 or 0, so reading them back needs a comparison with
                    // 1, not a boolean column.
                    boolean b = (Boolean) bindArg;
                    ((ProgramWrapper) program).bindLong(index, b ? 1L : 0L);
                } else {
                    // Any other type, such as Character or a boxed array, fails here, after the
                    // earlier arguments have already been bound.
                    throw new IllegalArgumentException("Cannot bind " + bindArg
                            + " at index " + index + " Supported types: Null, ByteArray, Float, "
                            + "Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

}
