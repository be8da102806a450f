// Stand-in for material's MaterialCalendar: its toggle between days (g0 1) and years (g0 2), selected on years.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import app.ui.handlers.ViewClickListener;

public final class j_2 extends LinearLayout {
    public final Button toggle;
    public int g0 = 1;

    public j_2(Context context) {
        super(context);
        addView(this.toggle = new Button(context));
        this.toggle.setOnClickListener(new ViewClickListener(this, 1));
    }

    public void E(int selector) {
        this.g0 = selector;
        this.toggle.setSelected(selector == 2);
    }
}
