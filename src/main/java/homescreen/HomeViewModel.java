/*
 * Holds the home text in LiveData, set at construction so an observer gets a value immediately.
 */
package homescreen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The home screen's ViewModel: one LiveData, the text under the search box. */
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>("Tap a word to read its meaning");
}
