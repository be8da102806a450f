// Stand-in for material's MaterialDatePicker: only its confirm button, which no screen opens.
package com.google.android.material.datepicker;

import android.widget.Button;

public final class MaterialDatePicker {
    public Button confirmButton;
}
