/*
 * Kind 0 starts SettingsActivity for a result, under request code 797, which the activity's result
 * handling must match. Any other kind builds a LanguageDialog whose list goes to
 * ShareLanguageListener. Its three radio buttons get LanguageSelectListeners over one array of
 * recent codes read from preferences. Neither path carries an image, so both listeners receive a
 * null Uri.
 */
package ocrscreen;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;
import com.teltator.arabicdictionary.ui.characterocr.SettingsActivity;

/**
 * Clicks on the OCR screen: 0 the language label opens the settings (request 797), where the
 * OCR language is chosen; 1 the button asks the text's language, then the cropper picks the image.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final OcrActivity activity;
    public final int kind;

    public ViewClickListener(OcrActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivityForResult(new Intent(activity, SettingsActivity.class), 797);
            return;
        }
        LanguageDialog dialog = new LanguageDialog(activity, activity.getLanguageNames(),
                activity.getString(R.string.selected_language));
        dialog.selectListener = new ShareLanguageListener(activity, null);
        // Kept on the activity, which can reach the dialog after this click returns.
        activity.setLanguageDialog(dialog);
        // Shown before the buttons are filled in; contentView is already inflated, so they can
        // still be found and set up.
        dialog.show();
        // The same three recent languages as for a shared image, most recent first
        String[] codes = {
                OcrPreferences.instance().getString("key_language_1", "eng"),
                OcrPreferences.instance().getString("key_language_2", "hin"),
                OcrPreferences.instance().getString("key_language_3", "deu")};
        // Button i gets codes[i], so radio_second opens with key_language_2; a fresh install with
        // no keys set shows eng, hin and deu.
        int[] buttons = {R.id.radio_first, R.id.radio_second, R.id.radio_third};
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = dialog.contentView.findViewById(buttons[i]);
            // The label is the localized name, while the listener keeps the raw code.
            button.setText(activity.localizeLanguage(codes[i]));
            button.setOnClickListener(new LanguageSelectListener(activity, codes, null, i));
        }
    }
}
