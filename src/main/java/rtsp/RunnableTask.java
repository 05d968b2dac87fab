package rtsp;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final w owner;

    public RunnableTask(w owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Both branches call w.a(owner), so kind does not change what runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                w.a(this.owner);
                return;
            default:
                w.a(this.owner);
                return;
        }
    }
}
