// Stand-in for the seek bar library's DiscreteSeekBar: the platform SeekBar, showing its value above while pressed.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.dispatch.DispatchRunnable;

import com.velmetra.passwordgenerator.R;

import indicator.IndicatorPopup;

import seekbardrawable.ProgressAnimDrawable;
import seekbardrawable.ThumbStateDrawable;

/**
 * Extends the platform SeekBar, unlike the library's DiscreteSeekBar, which extends View and draws
 * its own track, thumb and indicator.
 */
public class DiscreteSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public final ThumbStateDrawable thumb = new ThumbStateDrawable((int) (24 * getResources().getDisplayMetrics().density));
    public final ProgressAnimDrawable halo = new ProgressAnimDrawable();
    public final IndicatorPopup indicator = new IndicatorPopup(getContext());
    public final DispatchRunnable showIndicator = new DispatchRunnable(this, 5);

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumb(thumb);
        setBackground(halo);
        setOnSeekBarChangeListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar);
        setMin(a.getInt(R.styleable.DiscreteSeekBar_dsb_min, 0));
        setMax(a.getInt(R.styleable.DiscreteSeekBar_dsb_max, 100));
        setProgress(a.getInt(R.styleable.DiscreteSeekBar_dsb_value, 0));
        a.recycle();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        indicator.value = String.valueOf(progress);
        if (indicator.showing) {
            indicator.updateLocation(thumb.getBounds().centerX());
            indicator.floater.marker.setText(indicator.value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        halo.animate(false);
        post(showIndicator);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        removeCallbacks(showIndicator);
        halo.animate(true);
        thumb.close();
        if (indicator.showing) {
            indicator.floater.marker.setText("");
            indicator.floater.marker.drawable.animate(true);
        }
    }
}
