// Stand-in for material's DropdownMenuEndIconDelegate: the end icon toggles the dropdown.
package endicons;

import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.handlers.ViewClickListener;

public final class DropdownEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public DropdownEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        textInputLayout.endIconView.setOnClickListener(new ViewClickListener(this, 5));
    }

    public static void toggleDropdown(DropdownEndIconDelegate delegate, AutoCompleteTextView view) {
        if (view == null) {
            return;
        }
        // Toggles on popup state alone; material also tracks the checked icon and ignores a click
        // just after dismissal.
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
