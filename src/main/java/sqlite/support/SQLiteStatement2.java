/*
 * A bindable program that runs either as an update/delete with an int result or as a single-long
 * query.
 */
package sqlite.support;

public interface SQLiteStatement2 extends SQLiteProgram {
    int executeUpdateDelete();

    long simpleQueryForLong();
}
