// Stand-in for a media player library's decoder query exception: a codec could not be asked
// whether it supports a format.
package n0;

public class s extends Exception {
    public s(String message) {
        super(message);
    }
}
