// Stand-in for the maker's "more" screen library: the screen a tapped entry's action runs on.
package com.stark.more;

import android.app.Activity;

public class MoreInfoActivity extends Activity {
}
