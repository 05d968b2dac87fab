// Stand-in for the maker's "more" screen library: one entry of the list, opening an intent.
package com.stark.more.entity;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    private final Intent intent;

    public MoreItem(Intent intent) {
        this.intent = intent;
    }

    /** Opens the entry's screen from the more screen. */
    public void action(MoreInfoActivity activity) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device handles it.
        }
    }
}
