/*
 * Compares the chosen name with the text now in targetLanguageText. When they differ, it records
 * the code and name on the activity and starts a BackgroundTask in mode 0 with the current source
 * text. A spinner also reports its first selection, and the equality check turns that into a no-op
 * when the label already shows it.
 */
package widget;

import android.view.View;
import android.widget.AdapterView;

import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity;

import app.task.BackgroundTask;

/**
 * The target-language spinner of the OCR details screen. Another language than the one shown
 * translates the source text again (BackgroundTask mode 0), which updates the record.
 */
public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final OcrListDetailsActivity activity;

    public LanguageSelectListener(int kind, OcrListDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // languageNames and languageCodes are parallel arrays indexed by spinner position:
        // position 3 takes languageNames[3] and languageCodes[3].
        String name = activity.languageNames[position];
        if (name.equals(activity.targetLanguageText.getText().toString())) {
            return;
        }
        // Set before the task starts, so they are in place when it runs.
        activity.selectedLanguage = activity.languageCodes[position];
        activity.selectedLanguageName = name;
        // The source text is read now, on the main thread, and passed as the task's parameter.
        new BackgroundTask(0, activity).execute(activity.getSourceTextEdit().getText().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
