/*
 * Routes a click by kind. Kind 4 starts the web view screen from the about-us fragment, and kind 5
 * forwards the click to the ad as a click on its "MainImage" asset. Any other kind starts the OCR
 * screen from the history fragment.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.aboutus.Webview;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;
import com.teltator.arabicdictionary.ui.characterocr.OcrHistoryFragment;

import template.NativeCustomTemplateAd;

/**
 * Click listener; {@code kind} selects what {@code target} is: 4 AboutUsFragment (the privacy link
 * opens Webview), 5 a native custom-template ad (its image was clicked), 6 OcrHistoryFragment (the
 * button opens OcrActivity).
 */
public final class OpenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OpenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // The cast must match kind; a target of another type throws ClassCastException
                // here.
                AboutUsFragment aboutUsFragment = (AboutUsFragment) target;
                aboutUsFragment.startActivity(new Intent(aboutUsFragment.requireActivity(), Webview.class));
                return;
            case 5:
                ((NativeCustomTemplateAd) target).performClick("MainImage");
                return;
            // Covers kind 6 and every value not listed above, so an unknown kind is treated as the
            // history fragment.
            default:
                OcrHistoryFragment ocrHistoryFragment = (OcrHistoryFragment) target;
                ocrHistoryFragment.startActivity(new Intent(ocrHistoryFragment.requireActivity(), OcrActivity.class));
                return;
        }
    }
}
