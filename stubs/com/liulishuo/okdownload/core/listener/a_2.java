// Stand-in for a downloader's listener type (an R8 name) that a listener-model owner holds; no
// member of it is used.
package com.liulishuo.okdownload.core.listener;

public interface a_2 {
}
