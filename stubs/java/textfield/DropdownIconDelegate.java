// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean checked;

    public void setChecked(boolean checked) {
    }
}
