package task;

import flc.ast.activity.ReadBookActivity;
import flc.ast.activity.ReadBookPageChangeListener;

/**
 * Posted on the reader's page seek bar: moves it to the page index value.
 */
public final class ValueTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ValueTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ReadBookActivity activity = ((ReadBookPageChangeListener) this.target).activity;
        ReadBookActivity.getBinding(activity).sbPageProgress.setProgress(this.value);
    }
}
