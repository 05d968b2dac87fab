// Stand-in for a media player library's parser exception.
package U;

import java.io.IOException;

public class k0_2 extends IOException {
}
