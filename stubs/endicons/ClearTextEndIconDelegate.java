// Stand-in for material's ClearTextEndIconDelegate: the end icon clears the field.
package endicons;

import com.google.android.material.textfield.TextInputLayout;
import app.ui.handlers.ViewClickListener;

public final class ClearTextEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        textInputLayout.endIconView.setOnClickListener(new ViewClickListener(this, 4));
    }
}
