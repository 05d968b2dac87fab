// Stand-in for an HTML library's unchecked wrapper of an IOException met while writing nodes.
package serialize;

public class SerializationException extends RuntimeException {
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
