/*
 * One Runnable type that carries a kind code and a target object. run casts the target by kind and
 * performs one small action: invalidating an options menu, running a deferred task once, showing
 * the soft keyboard, restoring saved view state, or running a prefix word search for a
 * HomeFragment. Every branch casts the target without checking, so each kind must be paired with a
 * target of the matching type.
 */
package app.backpress;

import fragment.HostFragment;
import fragment.NativeAdInterface;
import fragment.ViewOwner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.teltator.arabicdictionary.ui.home.HomeFragment;

import java.util.ArrayList;

import checks.NullChecks;
import app.database.DictionaryDatabase;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((androidx.appcompat.app.AppCompatActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                // The pending runnable runs at most once per assignment because it is cleared
                // afterwards; if it throws, the field stays set.
                DeferredTask task = (DeferredTask) obj;
                Runnable runnable = task.pending;
                if (runnable != null) {
                    runnable.run();
                    task.pending = null;
                    return;
                }
                return;
            case 2:
                ReportTask.execute((ReportTask) obj);
                return;
            case 5:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 6:
                ArrayList arrayList = (ArrayList) obj;
                NullChecks.checkNotNullParameter("$transitioningViews", arrayList);
                // Hides each view in the list with INVISIBLE, so the views keep their layout
                // space.
                NativeAdInterface.setViewVisibility(arrayList, View.INVISIBLE);
                return;
            case 7:
                HostFragment hostFragment = (HostFragment) obj;
                ViewOwner viewOwner = hostFragment.viewOwner;
                Bundle bundle = hostFragment.pendingState;
                // Saved state is restored through the view owner's stateController, and
                // pendingState is then cleared to null.
                viewOwner.stateController.restore(bundle);
                hostFragment.pendingState = null;
                return;
            case 8:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) obj;
                NullChecks.checkNotNullParameter("this$0", processOwner);
                return;
            case 9:
                ((CarouselLayoutManager) obj).setCarouselAlignment(((CarouselLayoutManager) obj).getCarouselAlignment());
                return;
            case 11:
                events.PendingDelivery delivery = (events.PendingDelivery) obj;
                events.DeliveryReceiver receiver = delivery.receiver;
                if (receiver != null) {
                    // Delivers the stored pair with true as the third argument; with no receiver,
                    // nothing happens.
                    receiver.deliver(delivery.first, delivery.second, true);
                    return;
                }
                return;
            case 12:
                sheet.SettlingTracker tracker = (sheet.SettlingTracker) obj;
                // posted is cleared before the state check, so it is reset even when the state is
                // not 2 and no change is made.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(tracker.targetState);
                    return;
                }
                return;
            case 13:
                ((textfield.ClearTextIconDelegate) obj).animateIcon(true);
                return;
            case 14:
                textfield.DropdownIconDelegate delegate = (textfield.DropdownIconDelegate) obj;
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                // The popup-showing result is applied through setChecked and also stored in the
                // checked field.
                delegate.setChecked(isPopupShowing);
                delegate.checked = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            default:
                // Any kind without its own case reaches this branch and casts the target to
                // HomeFragment.
                HomeFragment homeFragment = (HomeFragment) obj;
                NullChecks.checkNotNullParameter("this$0", homeFragment);
                EditText editText = homeFragment.search_ET;
                NullChecks.checkNotNull(editText);
                String input = editText.getText().toString();
                // Trim example: for "  cat ", end starts at 5 and start moves from 0 to 2 over the
                // spaces. startFound flips at 'c', end drops to 4 and stops at 't', so the result
                // is subSequence(2, 5) = "cat".
                int end = input.length() - 1;
                boolean startFound = false;
                int start = 0;
                // Trim characters up to and including the space from both ends
                while (start <= end) {
                    // Only one index is tested per step, start until a non-blank character is
                    // found and then end; a character counts as blank when compareToSpace returns
                    // 0 or less.
                    boolean isBlank = NullChecks.compareToSpace(input.charAt(!startFound ? start : end)) <= 0;
                    if (startFound) {
                        if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    } else if (isBlank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                String word = input.subSequence(start, end + 1).toString();
                NullChecks.checkNotNullParameter("word", word);
                SQLiteDatabase db = DictionaryDatabase.database;
                NullChecks.checkNotNull(db);
                // Prefix search: the trimmed word plus % is bound to LIKE as a parameter, so any %
                // or _ in the input also acts as a wildcard.
                Cursor cursorQuery = db.query("dict_arabic", new String[]{"rowid _id", "id", "arabic_word", "arabic_meaning", "arabic_fav"}, "arabic_word LIKE ?", new String[]{word + "%"}, null, null, null);
                if (cursorQuery != null) {
                    cursorQuery.moveToFirst();
                }
                // A null cursor is stored as well. The cursor is set before message 0 is sent, so
                // it is in place when that message is handled.
                homeFragment.cursor = cursorQuery;
                homeFragment.listHandler.sendEmptyMessage(0);
                return;
        }
    }
}
