/*
 * Builds the settings screen. onCreate checks that every view it needs exists in a freshly
 * inflated layout and wraps them in a ScreenBinding. It then makes that layout the content view,
 * starts a native ad load, and wires the toolbar, back handling and a button. onResume fills the
 * theme, support and share ListViews from new SettingsItem lists, so the Theme row shows whatever
 * is stored under "theme" in the "passfortify" preferences at that moment. onResume and
 * onBackPressed depend on binding and backHandler, which onCreate sets only when every view was
 * found.
 */
package com.velmetra.passwordgenerator.activity;

import binding.ViewBinder;

import listeners.ActionClickListener;
import listeners.ItemClickListener;

import handlers.BackHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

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

import adapter.SettingsAdapter;

import base.BaseActivity;

import callbacks.AdCallback;

import java.util.ArrayList;

import model.SettingsItem;

import tasks.AdLoadRunnable;

import util.ViewFinder;

public class SettingsActivity extends BaseActivity {
    /**
     * Slots by constructor position: share list in firstView, button in firstButton, toolbar
     * ViewBinder in secondView, support list in secondList, theme list in listOrGroup.
     */
    public ScreenBinding binding;
    public ListView supportListView;
    public ArrayList supportItems;
    public ListView shareListView;
    public ArrayList shareItems;
    public ListView themeListView;
    public ArrayList themeItems;
    /**
     * Assigned only on the successful path of onCreate; onBackPressed delegates to it.
     */
    public BackHandler backHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // Bind the layout's views; a missing one ends in the exception below
        int missingId = 2131230734;
        // missingId is reassigned just before each lookup. When a check breaks out of this labeled
        // block, it still holds the ID that failed, so the message after the block names that
        // resource. Reaching the return at the end of the block skips the throw.
        views:
        {
            ListView shareList = (ListView) ViewFinder.findChildViewById(view, 2131230734);
            if (shareList == null) {
                break views;
            }
            missingId = 2131230735;
            // These TextViews, and the TemplateView further down, are only checked for presence;
            // none of them is kept in the binding.
            if ((TextView) ViewFinder.findChildViewById(view, 2131230735) == null) {
                break views;
            }
            missingId = 2131230803;
            if ((TextView) ViewFinder.findChildViewById(view, 2131230803) == null) {
                break views;
            }
            missingId = 2131230843;
            AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131230843);
            if (button == null) {
                break views;
            }
            missingId = 2131230930;
            View toolbarView = ViewFinder.findChildViewById(view, 2131230930);
            if (toolbarView == null) {
                break views;
            }
            // The toolbar view is wrapped in its own ViewBinder, whose toolbar field later
            // supplies the MaterialToolbar.
            ViewBinder toolbarBinding = ViewBinder.bind(toolbarView);
            missingId = 2131230933;
            ListView supportList = (ListView) ViewFinder.findChildViewById(view, 2131230933);
            if (supportList == null) {
                break views;
            }
            missingId = 2131230934;
            if ((TextView) ViewFinder.findChildViewById(view, 2131230934) == null) {
                break views;
            }
            missingId = 2131231029;
            if ((TemplateView) ViewFinder.findChildViewById(view, 2131231029) == null) {
                break views;
            }
            missingId = 2131231111;
            ListView themeList = (ListView) ViewFinder.findChildViewById(view, 2131231111);
            if (themeList == null) {
                break views;
            }
            // The root must be a LinearLayout for this cast to succeed; the same tree whose
            // children were checked becomes the content view.
            LinearLayout layout = (LinearLayout) view;
            binding = new ScreenBinding(layout, shareList, button, toolbarBinding, supportList, themeList, 1);
            setContentView(layout);

            // Native ad
            AdsManager.getInstance().initialize(this, null);
            // The native ad unit ID comes from a string resource.
            String adUnitId = getResources().getString(2131755040);
            ScreenBinding client = AdsComponent.instance.client;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderFactory(client, this, adUnitId, adapterCreator).create(this, false);
            AdCallback callback = new AdCallback(this, 4);
            try {
                // A RemoteException here is only logged; the loader is still built and the ad
                // still requested, just without this listener around the AdCallback.
                builder.addNativeAdListener(new NativeAdListener(callback, 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            NativeAdLoader adLoader;
            try {
                AdLoaderImpl loader = builder.build();
                adLoader = new NativeAdLoader(this, loader);
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                AdRequestBuffer buffer = new AdRequestBuffer();
                AdRequestFallback fallback = new AdRequestFallback(buffer);
                adLoader = new NativeAdLoader(this, fallback);
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // Adds one device to the request builder's test device list before the request is
            // created.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(requestBuilder);
            Context context = adLoader.context;
            // The flags are initialized with the loader's context before the checks below read
            // them.
            AdFlags.initialize(context);
            load:
            {
                // Only when both flags are true is the load handed to the background executor; otherwise
                // it runs inline here.
                if (AdLoadFlags.BACKGROUND_LOADING.get()) {
                    AdFlag flag = AdFlags.LOAD_IN_BACKGROUND;
                    if (AdsSettings.instance.flags.get(flag)) {
                        // The runnable gets the same loader and request; break load then skips the
                        // inline loadAd call.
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

            // secondView holds the toolbar ViewBinder passed to the ScreenBinding constructor.
            Toolbar toolbar = (MaterialToolbar) ((ViewBinder) binding.secondView).toolbar;
            toolbar.setTitle("Settings");

            setSupportActionBar(toolbar);
            // setSupportActionBar just installed the toolbar, so getSupportActionBar returns it
            // here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The navigation icon and the button both use ActionClickListener, told apart by the
            // int 0 or 1.
            toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
            backHandler = new BackHandler(this, 0);
            ((AppCompatButton) binding.firstButton).setOnClickListener(new ActionClickListener(this, 1));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // Uses the handler created in onCreate.
        backHandler.handleOnBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the same preference file and key as ThemeActivity. Matching ignores case, so
        // "mode_night_yes" shows Dark. A missing value or any other string keeps "Follow System".
        SharedPreferences p = getSharedPreferences("passfortify", MODE_PRIVATE);
        String theme = p.getString("theme", null);
        String themeType = "Follow System";
        if (theme != null) {
            if (theme.equalsIgnoreCase("MODE_NIGHT_FOLLOW_SYSTEM")) {
                themeType = "Follow System";
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_YES")) {
                themeType = "Dark";
            } else if (theme.equalsIgnoreCase("MODE_NIGHT_NO")) {
                themeType = "Light";
            }
        }
        // Lists and adapters are rebuilt on every resume, so the Theme label picks up a change
        // made while this screen was in the background.
        themeItems = new ArrayList();
        themeItems.add(new SettingsItem(1, "Theme", themeType));
        // listOrGroup is the theme list, the last view passed to the ScreenBinding constructor.
        themeListView = (ListView) binding.listOrGroup;
        SettingsAdapter themeAdapter = new SettingsAdapter(this, themeItems, 2);
        themeListView.setAdapter(themeAdapter);
        // Each list gets its own ItemClickListener code: 0 for theme, 1 for support, 2 for share.
        // SettingsItem numbers restart at 1 in every list.
        themeListView.setOnItemClickListener(new ItemClickListener(this, 0));

        supportItems = new ArrayList();
        supportItems.add(new SettingsItem(1, "Report issues", "Report issues, bugs, etc."));
        supportItems.add(new SettingsItem(2, "Privacy Policy",
                "We respect your privacy"));
        // secondList holds the support list.
        supportListView = (ListView) binding.secondList;
        SettingsAdapter supportAdapter = new SettingsAdapter(this, supportItems, 1);
        supportListView.setAdapter(supportAdapter);
        supportListView.setOnItemClickListener(new ItemClickListener(this, 1));

        shareItems = new ArrayList();
        shareItems.add(new SettingsItem(1, "Share",
                "Share this app with your friends"));
        shareItems.add(new SettingsItem(2, "Rate", "Rate this app on Google Play"));
        shareItems.add(new SettingsItem(3, "App Version", "1.2.2"));
        // firstView holds the share list; its three items are numbered 1 to 3.
        shareListView = (ListView) binding.firstView;
        SettingsAdapter shareAdapter = new SettingsAdapter(this, shareItems, 0);
        shareListView.setAdapter(shareAdapter);
        shareListView.setOnItemClickListener(new ItemClickListener(this, 2));

    }
}
