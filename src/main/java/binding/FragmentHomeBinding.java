/*
 * Holds the views of the home layout: a search box with mic and clear buttons, a word list, a
 * banner ad view and text views. The constructor only stores what it is given and does no
 * findViewById, so the caller must pass views from one inflated layout.
 */
package binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/** View binding of layout fragment_home. */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final TextView ArabicDictio0123Offline;
    public final AdView adView;
    public final EditText search_ET;
    public final ImageView mic_btn;
    public final ImageView close_btn;
    public final ImageView dis_word;
    /**
     * The ListView that the word rows are shown in.
     */
    public final ListView lst_word;
    public final TextView textHome;

    public FragmentHomeBinding(ConstraintLayout root, TextView ArabicDictio0123Offline, AdView adView, EditText search_ET,
            ImageView mic_btn, ImageView close_btn, ImageView dis_word, ListView lst_word, TextView textHome) {
        this.root = root;
        this.ArabicDictio0123Offline = ArabicDictio0123Offline;
        this.adView = adView;
        this.search_ET = search_ET;
        this.mic_btn = mic_btn;
        this.close_btn = close_btn;
        this.dis_word = dis_word;
        this.lst_word = lst_word;
        this.textHome = textHome;
    }
}
