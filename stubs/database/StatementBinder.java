// Stand-in for a database-statement interface: binds values to a compiled SQL statement.
package database;

public interface StatementBinder {
    void bindLong(int index, long value);

    void bindString(int index, String value);
}
