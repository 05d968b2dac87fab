package listeners;

/**
 * Marks the listener of the add-to-shelf dialog; the dialog reads the reading screen from it.
 */
public interface AddDialogListener {
}
