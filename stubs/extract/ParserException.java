// Stand-in for a media player library's parser exception.
package extract;

import java.io.IOException;

public class ParserException extends IOException {
}
