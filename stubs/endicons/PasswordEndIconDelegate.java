// Stand-in for material's PasswordToggleEndIconDelegate: the field starts masked.
package endicons;

import android.text.method.PasswordTransformationMethod;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.handlers.ViewClickListener;

public final class PasswordEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public PasswordEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        textInputLayout.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        textInputLayout.endIconView.setOnClickListener(new ViewClickListener(this, 6));
    }

    public static boolean hasPasswordTransformation(PasswordEndIconDelegate delegate) {
        // No null check here; material returns false when there is no EditText.
        return delegate.textInputLayout.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
