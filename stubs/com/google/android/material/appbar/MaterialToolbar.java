// Stand-in for com.google.android.material.appbar.MaterialToolbar: the Toolbar stand-in.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class MaterialToolbar extends Toolbar {

    /**
     * Applies no Material styling, unlike the real MaterialToolbar.
     */
    public MaterialToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
