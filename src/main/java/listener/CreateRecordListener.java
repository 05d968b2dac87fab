package listener;

/**
 * The two actions of a recording's menu popup.
 */
public interface CreateRecordListener {
    void onShare();

    void onDelete();
}
