// Stand-in for a database-statement interface: binds values to a compiled SQL statement.
package contract;

public interface Dispatchable {
    void bindLong(int index, long value);

    void bindString(int index, String value);
}
