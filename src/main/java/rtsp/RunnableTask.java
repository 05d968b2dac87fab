/*
 * Runnable built around one RtspMediaPeriod; running it calls RtspMediaPeriod.notifyPrepared with
 * that period.
 */
package rtsp;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final RtspMediaPeriod owner;

    public RunnableTask(RtspMediaPeriod owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Both branches call RtspMediaPeriod.notifyPrepared(owner), so kind does not change what runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RtspMediaPeriod.notifyPrepared(this.owner);
                return;
            default:
                RtspMediaPeriod.notifyPrepared(this.owner);
                return;
        }
    }
}
