/*
 * Lets the user choose Dark, Light or Follow System. onCreate confirms the needed views exist,
 * binds them in a ScreenBinding, sets up the toolbar and starts a native ad load. It then checks
 * the radio button that matches the "theme" value in the "passfortify" preferences. Later choices
 * reach a ThemeCheckedListener, which is attached to the radio group only after that initial
 * check.
 */
package com.velmetra.passwordgenerator.activity;

import binding.ViewBinder;

import app.ui.handlers.UpdateClickListener;
import listeners.ThemeCheckedListener;

import tasks.AdLoadRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.velmetra.passwordgenerator.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdListener;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLoadFlags;
import com.google.android.material.appbar.MaterialToolbar;

import adclient.AdLoaderImpl;
import adclient.AdsManager;
import adclient.AdLoaderBuilder;
import adclient.AdRequestFallback;
import adclient.AdRequestBuffer;
import adclient.AdRequestFactory;
import adclient.AdLoaderBuilderFactory;
import adclient.ScreenBinding;
import adclient.AdsComponent;
import adclient.AdsSettings;
import adclient.AdRequestBuilder;
import adclient.AdRequest;

import ads.NativeAdLoader;

import base.BaseActivity;

import util.ViewFinder;

public class ThemeActivity extends BaseActivity {

    /**
     * Slots by constructor position: toolbar ViewBinder in firstView, dark button in firstButton,
     * system button in secondView, light button in secondList, radio group in listOrGroup.
     */
    public ScreenBinding binding;

    public static final int DEFAULT_THEME = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        View view = getLayoutInflater().inflate(R.layout.activity_theme, null, false);

        // Bind the layout's views; a missing one ends in the exception below
        int missingId = 2131230930;
        // Each lookup first stores its ID in missingId, so a break names the view that was absent;
        // the return at the end skips the throw.
        views:
        {
            View toolbarView = ViewFinder.findChildViewById(view, 2131230930);
            if (toolbarView == null) {
                break views;
            }
            // The toolbar view gets its own ViewBinder, whose toolbar field is read below.
            ViewBinder toolbarBinding = ViewBinder.bind(toolbarView);
            missingId = 2131230942;
            RadioButton darkButton = (RadioButton) ViewFinder.findChildViewById(view, 2131230942);
            if (darkButton == null) {
                break views;
            }
            missingId = 2131230943;
            RadioButton systemButton = (RadioButton) ViewFinder.findChildViewById(view, 2131230943);
            if (systemButton == null) {
                break views;
            }
            missingId = 2131230944;
            RadioButton lightButton = (RadioButton) ViewFinder.findChildViewById(view, 2131230944);
            if (lightButton == null) {
                break views;
            }
            missingId = 2131231029;
            // The TemplateView and CardView are only checked for presence and are not stored in
            // the binding.
            if ((TemplateView) ViewFinder.findChildViewById(view, 2131231029) == null) {
                break views;
            }
            missingId = 2131231078;
            if ((CardView) ViewFinder.findChildViewById(view, 2131231078) == null) {
                break views;
            }
            missingId = 2131231183;
            RadioGroup themeGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131231183);
            if (themeGroup == null) {
                break views;
            }
            // The root must be a LinearLayout for this cast to succeed, and this checked tree
            // becomes the content view.
            LinearLayout layout = (LinearLayout) view;
            binding = new ScreenBinding(layout, toolbarBinding, darkButton, systemButton, lightButton, themeGroup, 2);
            setContentView(layout);

            // firstView holds the toolbar ViewBinder on this screen.
            Toolbar toolbar = (MaterialToolbar) ((ViewBinder) binding.firstView).toolbar;
            toolbar.setTitle("Theme");

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Navigation clicks go to an UpdateClickListener built with this activity and 1.
            toolbar.setNavigationOnClickListener(new UpdateClickListener(this, 1));

            // Native ad
            AdsManager.getInstance().initialize(this, null);
            String adUnitId = getResources().getString(2131755040);
            ScreenBinding client = AdsComponent.instance.client;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(client, this, adUnitId, adapterCreator).create(this, false);
            // A ViewBinder built with this activity and 3 serves as the native ad callback, where
            // the settings screen uses an AdCallback.
            ViewBinder callback = new ViewBinder(this, 3);
            try {
                builder.addNativeAdListener(new NativeAdListener(callback, 1));
            } catch (RemoteException e) {
                // Only logged; the loader is still built and the request still sent, without this
                // listener.
                AdLog.warn("Failed to add google native ad listener", e);
            }
            NativeAdLoader adLoader;
            try {
                AdLoaderImpl loader = builder.build();
                adLoader = new NativeAdLoader(this, loader);
            } catch (RemoteException e) {
                // The fallback over an AdRequestBuffer keeps adLoader non-null, so the load step
                // below always has a loader.
                AdLog.error("Failed to build AdLoader.", e);
                AdRequestBuffer buffer = new AdRequestBuffer();
                AdRequestFallback fallback = new AdRequestFallback(buffer);
                adLoader = new NativeAdLoader(this, fallback);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(requestBuilder);
            Context context = adLoader.context;
            // Flags are initialized with the loader's context before the two checks read them.
            AdFlags.initialize(context);
            load:
            {
                // Only when both flags are true is the load handed to the background executor; otherwise
                // it runs inline and a RemoteException is only logged.
                if (AdLoadFlags.BACKGROUND_LOADING.get()) {
                    AdFlag flag = AdFlags.LOAD_IN_BACKGROUND;
                    if (AdsSettings.instance.flags.get(flag)) {
                        // Same loader and request as the inline path; break load skips the inline
                        // call.
                        AdExecutors.background.execute(new AdLoadRunnable(1, adLoader, request));
                        break load;
                    }
                }
                try {
                    adLoader.loader.loadAd(AdRequestFactory.create(context, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }

            // Same file and key that SettingsActivity reads in onResume.
            SharedPreferences preferences = getSharedPreferences("passfortify", Context.MODE_PRIVATE);
            String theme = preferences.getString("theme", null);
            // Null and MODE_NIGHT_FOLLOW_SYSTEM both check the system button, and matching ignores
            // case. Any other stored string leaves all three unchecked. The group listener is
            // attached only after these calls, so the restored selection is not reported to
            // ThemeCheckedListener.
            if (theme == null) {
                ((RadioButton) binding.secondView).setChecked(true);
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_FOLLOW_SYSTEM")) {
                ((RadioButton) binding.secondView).setChecked(true);
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_YES")) {
                ((RadioButton) binding.firstButton).setChecked(true);
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_NO")) {
                ((RadioButton) binding.secondList).setChecked(true);
            }
            ((RadioGroup) binding.listOrGroup).setOnCheckedChangeListener(new ThemeCheckedListener(this));
            return;
        }
        // Reached only through a break above; getResourceName turns missingId into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
