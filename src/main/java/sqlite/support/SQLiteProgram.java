/*
 * Declares positional binding of null, text, real and integer values to a closeable SQL program.
 */
package sqlite.support;

import java.io.Closeable;

public interface SQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

}
