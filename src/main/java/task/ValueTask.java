package task;

import flc.ast.activity.ReadBookActivity;
import flc.ast.activity.ReadBookPageChangeListener;

/**
 * Posted on the reader's page seek bar: moves it to the page index value.
 */
public final class ValueTask implements Runnable {
    public final int value;
    public final ReadBookPageChangeListener target;

    public ValueTask(int value, int kind, ReadBookPageChangeListener target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        ReadBookActivity.getBinding(this.target.activity).sbPageProgress.setProgress(this.value);
    }
}
