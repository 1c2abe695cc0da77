package history;

import androidx.lifecycle.ViewModel;

/** The ViewModel the history screens ask for; they keep nothing in it. */
public final class HistoryViewModel extends ViewModel {
}
