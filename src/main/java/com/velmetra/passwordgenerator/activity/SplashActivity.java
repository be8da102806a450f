/*
 * Shows the splash layout, then, one second later, runs a DispatchRunnable built with this
 * activity and 2, through a Handler on the creating thread.
 */
package com.velmetra.passwordgenerator.activity;

import app.dispatch.DispatchRunnable;

import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

import com.velmetra.passwordgenerator.R;

public class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Handler h = new Handler();
        h.postDelayed(new DispatchRunnable(this, 2), 1000);
    }
}
