// Stand-in for com.google.android.material.textfield.TextInputLayout: the field and its end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class TextInputLayout extends LinearLayout {
    // The end icon and its tint.
    public final ImageButton endIconView;
    public ColorStateList endIconTintList;

    /**
     * Takes the EditText directly, not inflated from XML attributes as in the real class.
     */
    public TextInputLayout(Context context, EditText editText) {
        super(context);
        this.endIconView = new ImageButton(context);
        addView(editText);
        addView(this.endIconView);
    }

    public EditText getEditText() {
        return (EditText) getChildAt(0);
    }

    // Refreshes the end icon.
    public void refreshIconDrawableState(ImageButton icon, ColorStateList tint) {
        icon.setImageTintList(tint);
        icon.refreshDrawableState();
    }
}
