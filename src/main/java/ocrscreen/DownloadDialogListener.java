/*
 * Reacts to a button of the trained-data prompt by the kind fixed at construction, not by the
 * which argument: kind 0 starts a new download of the given data source and language, and any
 * other kind only dismisses the dialog.
 */
package ocrscreen;

import android.content.DialogInterface;

import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

/** The buttons of the trained-data prompt: 0 downloads the missing data, 1 closes the prompt. */
public final class DownloadDialogListener implements DialogInterface.OnClickListener {
    public final OcrActivity activity;
    public final String dataSource;
    public final String language;
    public final int kind;

    public DownloadDialogListener(OcrActivity activity, String dataSource, String language, int kind) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The task is stored on the activity before it starts, and then read back through
            // getPendingTask, so the screen keeps a reference to the running download.
            activity.setPendingTask(new PendingTask(activity, dataSource, language));
            activity.getPendingTask().execute();
        } else {
            dialog.dismiss();
        }
    }
}
