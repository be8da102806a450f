// Stand-in for material's MaterialCalendar: its toggle between days (selector 1) and years (selector 2), selected on years.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import app.ui.handlers.ViewClickListener;

public final class MaterialCalendar extends LinearLayout {
    public final Button toggle;
    public int calendarSelector = 1;

    public MaterialCalendar(Context context) {
        super(context);
        addView(this.toggle = new Button(context));
        this.toggle.setOnClickListener(new ViewClickListener(this, 1));
    }

    /**
     * Only flips the toggle's state; the real calendar also swaps its views.
     */
    public void setSelector(int selector) {
        this.calendarSelector = selector;
        this.toggle.setSelected(selector == 2);
    }
}
