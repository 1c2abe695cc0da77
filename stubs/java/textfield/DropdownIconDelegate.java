// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean checked;

    public void setChecked(boolean checked) {
    }
}
