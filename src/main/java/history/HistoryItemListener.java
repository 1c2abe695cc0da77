/*
 * Opens the details screen for a tapped record, passing its id, languages and texts as string
 * extras. The image and date are not passed.
 */
package history;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity;

import java.util.ArrayList;

import model.OcrRecord;

/** Opens the details of the tapped OCR record, with the extras OcrListDetailsActivity reads. */
public final class HistoryItemListener {
    public final ArrayList<OcrRecord> records;
    public final Fragment fragment;

    public HistoryItemListener(ArrayList<OcrRecord> records, Fragment fragment) {
        this.records = records;
        this.fragment = fragment;
    }

    public void onItemClick(int position) {
        // The position indexes this list, so it must hold the same records in the same order as
        // the adapter's items. An out-of-range position throws IndexOutOfBoundsException.
        OcrRecord record = records.get(position);
        Intent intent = new Intent(fragment.requireActivity(), OcrListDetailsActivity.class);
        intent.putExtra("id", record.id);
        intent.putExtra("sourcelan", record.sourceLanguage);
        intent.putExtra("sourcetext", record.sourceText);
        intent.putExtra("targetlan", record.targetLanguage);
        intent.putExtra("targettext", record.targetText);
        fragment.startActivity(intent);
    }
}
