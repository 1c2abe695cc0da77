/*
 * One MutableLiveData of String whose value stays null until something is posted.
 */
package quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The quiz screen's ViewModel: one LiveData, the result text. */
public final class QuizViewModel extends ViewModel {
    public final MutableLiveData<String> result = new MutableLiveData<>();
}
