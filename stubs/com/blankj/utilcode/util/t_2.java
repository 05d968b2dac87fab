// Stand-in for a piece of utilcodex's permission helper that R8 renamed (no public counterpart):
// the answer to "explain the request first?", continuing or dropping the request.
package com.blankj.utilcode.util;

public interface t_2 {
    /** false drops the request and closes the helper screen; true goes on with it. */
    void finishOrDismiss(boolean dismiss);
}
