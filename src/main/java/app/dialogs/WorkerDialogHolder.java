package app.dialogs;

/**
 * Owner of the worker picker's adapter: the row that is tapped reaches the dialog through it.
 */
public final class WorkerDialogHolder {
    public final WorkerDialog dialog;

    public WorkerDialogHolder(WorkerDialog dialog) {
        this.dialog = dialog;
    }
}
