/*
 * Keeps one observable string across configuration changes; observers of state receive its latest
 * value.
 */
package words;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The favourites screen's ViewModel: one LiveData, the screen's state. */
public final class ConsentViewModel extends ViewModel {
    public final MutableLiveData<String> state = new MutableLiveData<>();
}
