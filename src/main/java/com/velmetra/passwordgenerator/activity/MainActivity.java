/*
 * Builds passwords with SecureRandom from the character sets whose switches are checked, sized by
 * the seek bar, then shows each one and records it in HistoryStore. onCreate wires the six
 * controls to MainClickListener kinds, generates a first password, and starts the consent info
 * update and the update check. Ads are loaded only later, by initAds. onResume repeats the update
 * check each time the screen returns, and showUpdateSnackbar reveals the update bar.
 */
package com.velmetra.passwordgenerator.activity;

import app.dispatch.DispatchRunnable;
import app.ui.handlers.AdLoadCallback;
import app.ui.handlers.MainClickListener;
import app.ui.handlers.UpdateClickListener;
import app.ui.handlers.UpdateResultListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import adclient.AdRequest;
import adclient.AdRequestBuilder;
import adclient.AdsManager;

import ads.NativeAdLoader;

import base.BaseActivity;

import binding.ViewBinder;

import com.velmetra.passwordgenerator.R;

import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentStatusSource;

import database.HistoryStore;

import java.security.SecureRandom;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import update.UpdateManager;

/**
 * Generates passwords from the checked character sets at the seek bar's length, shows and stores
 * them; starts consent, ads and the update check.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i pairs with switch i in generatePassword: lowercase, uppercase, digits, symbols.
     */
    public static final String[] CHARACTER_SETS = {"abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "0123456789", "!@#$%^&*()-_=+[]{};:,.<>?/"};
    public final SecureRandom random = new SecureRandom();
    public TextView passwordText;
    public CompoundButton lowercaseSwitch;
    public CompoundButton uppercaseSwitch;
    public CompoundButton digitsSwitch;
    public CompoundButton symbolsSwitch;
    public DiscreteSeekBar lengthSeekBar;
    public View updateBar;
    public HistoryStore historyStore;
    public ConsentStatusSource adsConsent;
    public UpdateManager updateManager;
    public ActivityResultLauncher resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = ViewBinder.bind(findViewById(R.id.include_toolbar)).toolbar;
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        passwordText = findViewById(R.id.password_text);
        lengthSeekBar = findViewById(R.id.length_seek_bar);
        lowercaseSwitch = findViewById(R.id.lowercase_switch);
        uppercaseSwitch = findViewById(R.id.uppercase_switch);
        digitsSwitch = findViewById(R.id.digits_switch);
        symbolsSwitch = findViewById(R.id.symbols_switch);
        updateBar = findViewById(R.id.update_bar);
        // One listener class serves all six controls; the kind number tells it which control was
        // tapped.
        findViewById(R.id.lowercase_row).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.uppercase_row).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.digits_row).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.symbols_row).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.generate_button).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.copy_button).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.restart_button).setOnClickListener(new UpdateClickListener(this, 0));
        historyStore = new HistoryStore(this);
        // Runs after the switches, seek bar and historyStore are set, since it reads the first two
        // and writes to the third; each launch therefore stores one password.
        generatePassword();

        // Ads start only once consent allows them (RatingPrompter).
        adsConsent = (ConsentStatusSource) ((CachedProvider) ConsentComponent.from(this).linkedObject).get();
        adsConsent.requestConsentInfoUpdate(this, new DispatchRunnable(new UpdateResultListener(this, 2), 8));
        resultLauncher = new ActivityResultLauncher(this);
        updateManager = new UpdateManager(this);
        updateManager.requestUpdateInfo(new UpdateResultListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the screen, so the check repeats
        // with listener kind 1.
        updateManager.requestUpdateInfo(new UpdateResultListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The menu holds only the settings entry, so any selection opens Settings.
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }

    /**
     * One character of each checked set, the rest from all of them, shuffled. With no set checked
     * the shown password stays.
     */
    public final void generatePassword() {
        CompoundButton[] switches = {lowercaseSwitch, uppercaseSwitch, digitsSwitch, symbolsSwitch};
        StringBuilder pool = new StringBuilder();
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < switches.length; i++) {
            if (switches[i].isChecked()) {
                pool.append(CHARACTER_SETS[i]);
                password.append(CHARACTER_SETS[i].charAt(random.nextInt(CHARACTER_SETS[i].length())));
            }
        }
        if (pool.length() == 0) {
            Toast.makeText(this, R.string.no_option, Toast.LENGTH_SHORT).show();
            return;
        }
        // Worked example: with lowercase and digits checked at length 8, the pool holds 36
        // characters, the loop above placed one of each, and this loop adds 6 more from the pool.
        // If the length is below the number of checked sets, nothing is added and the password
        // keeps one character per set.
        int length = lengthSeekBar.getProgress();
        while (password.length() < length) {
            password.append(pool.charAt(random.nextInt(pool.length())));
        }
        // Fisher–Yates: each position i swaps with a uniform j in 0..i, so the guaranteed
        // characters no longer sit at the front in set order.
        for (int i = password.length() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            char c = password.charAt(i);
            password.setCharAt(i, password.charAt(j));
            password.setCharAt(j, c);
        }
        passwordText.setText(password);
        historyStore.add(password.toString());
    }

    public final void initAds() {
        // The null listener means no completion callback is awaited before the native ad load
        // below.
        AdsManager.getInstance().initialize(this, null);
        NativeAdLoader.load(this, getString(R.string.native_ad_unit_id), new AdRequest(new AdRequestBuilder()), new AdLoadCallback(this));
    }

    public final void showUpdateSnackbar() {
        updateBar.setVisibility(View.VISIBLE);
    }
}
