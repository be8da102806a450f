/*
 * Runs one of many unrelated deferred actions chosen by an integer kind code, each acting on a
 * single target object that run() casts to the type that kind expects. The constructors fix kind
 * and target once: the two typed constructors pin the kind to 14 or 12, and the general one
 * accepts any pairing, so a mismatched target only fails at run time with a ClassCastException.
 * Some kinds repeat across frames: kinds 9 and 10 re-post their drawable's updater runnable every
 * 16 ms, and kind 16 re-posts itself on the target view until scrolling stops. The actions cover
 * worker delegation, activity recreation and navigation, preference expiry, the seek-bar
 * indicator, consent form loading, measurement upload setup, lifecycle and fragment callbacks, and
 * ad failure notifications. Any kind without its own case falls to the full-screen ad failure
 * path.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExitAnimatorListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import adclient.AdLoadListener;
import adclient.FailedAdLoader;
import adclient.FailedAdRequest;
import adclient.FailedInitialization;

import autoscroll.ListAutoScroller;
import autoscroll.ScrollAnimator;

import callbacks.FailureRelay;

import com.velmetra.passwordgenerator.activity.MainActivity;
import com.velmetra.passwordgenerator.activity.SplashActivity;
import com.google.android.gms.internal.ads.FutureForwarder;
import com.google.android.gms.internal.ads.ThreadMarker;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.FullScreenAdListener;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4;
import com.google.android.gms.internal.measurement.FormLoadedListener;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import app.ui.handlers.RatingPrompter;
import app.ui.handlers.UpdateResultListener;

import common.ValuePair;

import compat.RecreateCompat;

import consent.AppInfo;
import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentFormLoader;
import consent.ConsentFormSource;
import consent.ConsentStatusSource;
import consent.DelegatingProvider;
import consent.FormBuilder;
import consent.FormComponentHolder;
import consent.FormConfiguration;
import consent.FormErrorInfo;
import consent.FormLoadCallback;
import consent.FormProvider;
import consent.InstanceProvider;
import consent.StoredInfoMap;
import consent.ThreadChecks;

import consentforms.FormLoaderFactory;

import drag.DragHelper;

import fastscroll.FastScrollIndicator;

import indicator.IndicatorPopup;

import indicatorview.FloaterView;
import indicatorview.MarkerView;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import measurement.BatchComponent;
import measurement.DelayedTask;
import measurement.DiagnosticLog;
import measurement.EventLogger;
import measurement.Flags;
import measurement.LocalStore;
import measurement.LongPreference;
import measurement.MeasurementCore;
import measurement.MeasurementSource;
import measurement.NetworkComponent;
import measurement.PauseTask;
import measurement.PersistedState;
import measurement.ServiceMonitor;
import measurement.SessionComponent;
import measurement.SessionTimer;
import measurement.SessionTracker;
import measurement.UploadContext;
import measurement.UploadManager;
import measurement.UploadManagerArgs;
import measurement.UploadPreferences;
import measurement.UploadTrigger;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONException;
import org.json.JSONObject;

import seekbardrawable.MarkerAnimationCallback;
import seekbardrawable.MarkerMorphDrawable;
import seekbardrawable.ProgressAnimDrawable;
import seekbardrawable.ThumbStateDrawable;

import tasks.CompletionListener;
import tasks.CompletionNotifier;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import workconstraints.ConstraintsTracker;

import workimpl.WorkRuntime;

import workmodel.WorkSpecEntry;

/**
 * Deferred action; {@link #kind} selects what is done with {@link #target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 each have their own case, and any other
     * value runs the default branch, which treats target as a full-screen ad callback.
     */
    public final int kind;
    /**
     * The object the chosen action works on. run() casts it according to kind, so it must have the
     * type that kind expects or the cast throws. Only the default branch checks it for null.
     */
    public final Object target;

    /**
     * Creates the upload-manager setup action (kind 14). The extra argument is not stored and
     * plays no part in run().
     */
    public DispatchRunnable(UploadManager service, UploadManagerArgs extra) {
        this.kind = 14;
        this.target = service;
    }

    /**
     * General form. The caller must pair kind with a target of the type that case casts to.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the upload trigger action (kind 12), which asks the trigger's manager to process
     * uploads. The flag is not stored.
     */
    public DispatchRunnable(UploadTrigger target, boolean flag) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Used by kind 15. The listener is read and called while the notifier's lock is held, so both
     * steps happen atomically with respect to other code that synchronizes on that lock. A null
     * listener means nothing is called.
     */
    private final void notifyListener() {
        synchronized (((CompletionNotifier) target).lock) {
            CompletionListener listener = (CompletionListener) ((CompletionNotifier) target).listener;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    // Hands the pending value over to the observers and resets the pending slot.
    private final void dispatchPendingValue() {
        // The pending value is read and the slot reset to NOT_SET inside dataLock, but setValue
        // runs after the lock is released, so observers are not called while dataLock is held.
        Object pendingValue;
        synchronized (((LiveData) target).dataLock) {
            pendingValue = ((LiveData) target).pendingData;
            ((LiveData) target).pendingData = LiveData.NOT_SET;
        }
        ((LiveData) target).setValue(pendingValue);
    }

    @Override
    public final void run() {
        // fullValue and emptyValue are the open and closed end values used by kind 9's last frame.
        // stringValue holds the delegate class name in kind 0 and the icon data URI in kind 7, and
        // stays null when neither is found.
        float fullValue = 1.0F;
        float emptyValue = 0.0F;
        String stringValue = null;
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0: {
                // Kind 0 hands work to another worker named in the input data, but only once this
                // work's constraints are met. Each outcome either sets worker.future to a failure
                // or retry result, or forwards the delegate's own future to it.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                Object argument = worker.getInputData().values
                        .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // A missing or non-string argument leaves stringValue null, and the isEmpty check
                // below treats that as having no delegate.
                if (argument instanceof String) {
                    stringValue = (String) argument;
                }

                FailureResult failure;
                if (TextUtils.isEmpty(stringValue)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    failure = new FailureResult();
                } else {
                    // The factory result is stored in worker.delegate before the null test, so the
                    // delegate stays reachable for startWork and the forwarding below. A null
                    // result falls through to the second "No worker to delegate to." failure.
                    if ((worker.delegate = worker.getWorkerFactory()
                            .createWorkerWithDefaultFallback(
                                    worker.getApplicationContext(),
                                    stringValue,
                                    worker.workerParameters
                            )) != null) {
                        // Looks up this worker's own spec by its id string. Without that spec no
                        // constraints can be tracked, so the work fails instead of retrying.
                        WorkSpecEntry workSpec = WorkRuntime.getInstance(worker.getApplicationContext())
                                .database
                                .workSpecDao()
                                .getWorkSpec(
                                        worker.getId().toString()
                                );
                        if (workSpec == null) {
                            FailureResult missingSpec = new FailureResult();
                            worker.future.set(missingSpec);
                            return;
                        }

                        // The tracker receives only this single spec, so areAllConstraintsMet
                        // reflects only this worker's constraints.
                        ConstraintsTracker tracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                        tracker.replace(Collections.singletonList(workSpec));
                        if (tracker.areAllConstraintsMet(worker.getId().toString())) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + stringValue);

                            try {
                                // On success the delegate's future is forwarded to this worker's
                                // future on the background executor. run() then returns without
                                // setting a result itself.
                                ListenableFuture future = worker.delegate.startWork();
                                FutureForwarder completion = new FutureForwarder(worker, future, 1, false);
                                future.addListener(completion, worker.getBackgroundExecutor());
                                return;
                            } catch (Throwable throwable) {
                                WorkLogger.get()
                                        .debug(
                                                ConstraintTrackingWorker.TAG,
                                                "Delegated worker " + stringValue + " threw exception in startWork.",
                                                throwable
                                        );
                                // Under the worker lock, an exception from startWork becomes a
                                // retry if the worker's areConstraintsUnmet flag has been set, and
                                // a failure otherwise.
                                Object lock = worker.lock;
                                synchronized (lock) {
                                    if (worker.areConstraintsUnmet) {
                                        WorkLogger.get()
                                                .debug(
                                                        ConstraintTrackingWorker.TAG,
                                                        "Constraints were unmet, Retrying."
                                                );
                                        RetryResult retry = new RetryResult();
                                        worker.future.set(retry);
                                    } else {
                                        FailureResult startFailure = new FailureResult();
                                        worker.future.set(startFailure);
                                    }

                                    return;
                                }
                            }
                        }

                        // Reached when the constraints are not met. The work is marked for retry
                        // instead of being failed.
                        WorkLogger.get()
                                .debug(
                                        ConstraintTrackingWorker.TAG,
                                        "Constraints not met for delegate " + stringValue + ". Requesting retry."
                                );
                        RetryResult unmetRetry = new RetryResult();
                        worker.future.set(unmetRetry);
                        return;
                    }

                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    failure = new FailureResult();
                }

                // Shared exit for the two paths that found no delegate.
                worker.future.set(failure);
                return;
            }
            case 1: {
                // Kind 1 recreates the activity unless it is finishing. RecreateCompat.tryRecreate
                // is tried first, and activity.recreate() runs only when that returns false.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing() && !RecreateCompat.tryRecreate(activity)) {
                    activity.recreate();
                    return;
                }

                return;
            }
            case 2: {
                // Kind 2 starts MainActivity and then finishes the splash activity, so the splash
                // is not left on the back stack.
                SplashActivity splash = (SplashActivity) this.target;
                Intent mainIntent = new Intent(splash, MainActivity.class);
                splash.startActivity(mainIntent);
                splash.finish();
                return;
            }
            // Kind 3 only sets the marker to TRUE.
            case 3:
                ((ThreadMarker) this.target).marker.set(Boolean.TRUE);
                return;
            case 4: {
                // Kind 4 removes a stored app set ID once it has gone unused for too long. The
                // pair's first value holds the Context, and a missing last-used time (-1) never
                // expires.
                ValuePair store = (ValuePair) this.target;
                Context storeContext = (Context) store.first;
                SharedPreferences preferences = ValuePair.appSetPreferences(storeContext);
                long lastUsedTime = preferences.getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // Example: a last-used time of 1000 gives an expiry of 33696001000. The ID is
                // cleared only when the current time is strictly greater than that.
                if (lastUsedTime != -1L) {
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }

                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) store.first;
                    // Each removal is committed synchronously and checked on its own, so a failed
                    // ID removal does not stop the timestamp removal. Failures are only logged.
                    if (!ValuePair.appSetPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // The conditional only avoids concatenating an empty package name. Both
                        // branches log the same message prefix.
                        Log.e(
                                "AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String(
                                        "Failed to clear app set ID generated for App "
                                )
                        );
                    }

                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e(
                                "AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String(
                                        "Failed to clear app set ID last used time for App "
                                )
                        );
                    }
                }

                return;
            }
            case 5: {
                // Kind 5 opens the seek bar's value indicator. In edit mode (the layout editor)
                // nothing happens.
                DiscreteSeekBar seekBar = (DiscreteSeekBar) this.target;
                if (!seekBar.isInEditMode()) {
                    ThumbStateDrawable thumb = seekBar.thumb;
                    // The thumb's open state is scheduled for 100 ms later and marked pending;
                    // kind 11 clears the pending flag when it runs. This happens even when the
                    // indicator window cannot be shown below.
                    thumb.scheduleSelf(thumb.openRunnable, SystemClock.uptimeMillis() + 100L);
                    thumb.openPending = true;
                    Rect bounds = thumb.getBounds();
                    IndicatorPopup indicator = seekBar.indicator;
                    boolean showing = indicator.showing;
                    FloaterView floater = (FloaterView) indicator.floater;
                    // An indicator that is already showing only replays the marker's open
                    // animation and is not added again.
                    if (showing) {
                        floater.marker.animateOpen();
                        return;
                    }

                    IBinder windowToken = seekBar.getWindowToken();
                    // A popup window cannot be attached without a window token, so the method
                    // returns with only the thumb change scheduled.
                    if (windowToken == null) {
                        return;
                    }

                    // The window parameters are first set to fill the parent and are overwritten
                    // with the measured size further down. The title includes this indicator's
                    // hash.
                    LayoutParams params = new LayoutParams();
                    params.gravity = 8388659;
                    params.width = -1;
                    params.height = -1;
                    params.format = -3;
                    params.flags = params.flags & ~0x68218 | 0x8218;
                    params.type = 1000;
                    params.token = windowToken;
                    params.softInputMode = 3;
                    StringBuilder title = new StringBuilder();
                    title.append("DiscreteSeekBar Indicator:");
                    title.append(Integer.toHexString(indicator.hashCode()));
                    params.setTitle(title.toString());
                    params.gravity = 8388659;
                    int bottom = bounds.bottom;
                    DisplayMetrics displayMetrics = seekBar.getResources().getDisplayMetrics();
                    Point screenSize = (Point) indicator.screenSize;
                    // screenSize is refreshed from the current display metrics each time the
                    // indicator is shown. The floater is then measured against that screen width
                    // and height.
                    screenSize.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    floater.measure(
                            View.MeasureSpec.makeMeasureSpec(screenSize.x, 1073741824),
                            View.MeasureSpec.makeMeasureSpec(screenSize.y, Integer.MIN_VALUE)
                    );
                    int measuredHeight = floater.getMeasuredHeight();
                    MarkerView marker = floater.marker;
                    int paddingBottom = marker.getPaddingBottom();
                    int[] location = (int[]) indicator.drawingLocation;
                    seekBar.getLocationInWindow(location);
                    params.x = 0;
                    // The vertical position adds the seek bar's y position in the window, the
                    // thumb bounds' bottom and the marker's bottom padding, then subtracts the
                    // popup height. Example: 500 - 120 + 40 + 10 = 430.
                    params.y = location[1] - measuredHeight + bottom + paddingBottom;
                    params.width = screenSize.x;
                    params.height = measuredHeight;
                    // showing is set before updateLocation and addView, so a repeated kind 5 takes
                    // the animate-only branch above.
                    indicator.showing = true;
                    indicator.updateLocation(bounds.centerX());
                    WindowManager windowManager = (WindowManager) indicator.windowManager;
                    windowManager.addView(floater, params);
                    marker.animateOpen();
                    return;
                }

                return;
            }
            case 6: {
                // Kind 6 reports a web view timeout. getAndSet(null) claims the pending callback
                // atomically, so it is reported at most once here, and any later claimer sees
                // null.
                FormErrorInfo timeoutError = new FormErrorInfo("Web view timed out.", 4);
                FormLoadCallback callback = (FormLoadCallback) ((ConsentFormLoader) this.target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(timeoutError.toFormError());
                    return;
                }

                return;
            }
            case 7: {
                // Kind 7 sends the app name, icon and stored infos to the form's script as a
                // single JSON string.
                ConsentComponent component = (ConsentComponent) this.target;
                Context context = (Application) component.application;
                JSONObject assets = new JSONObject();

                ByteArrayOutputStream stream;
                try {
                    PackageManager labelManager = context.getPackageManager();
                    ApplicationInfo labelInfo = context.getApplicationInfo();
                    CharSequence label = labelManager.getApplicationLabel(labelInfo);
                    assets.put("app_name", label.toString());
                    PackageManager iconManager = context.getPackageManager();
                    ApplicationInfo iconInfo = context.getApplicationInfo();
                    Drawable icon = iconManager.getApplicationIcon(iconInfo);
                    if (icon != null) {
                        // The icon is drawn at its intrinsic size into an ARGB_8888 bitmap,
                        // compressed as PNG at quality 100, and wrapped as a base64 data URI.
                        Bitmap bitmap = Bitmap.createBitmap(
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight(),
                                Config.ARGB_8888
                        );
                        Canvas canvas = new Canvas(bitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        stream = new ByteArrayOutputStream();
                        bitmap.compress(CompressFormat.PNG, 100, stream);
                        StringBuilder dataUri = new StringBuilder();
                        dataUri.append("data:image/png;base64,");
                        dataUri.append(String.valueOf(Base64.encodeToString(stream.toByteArray(), 2)));
                        stringValue = dataUri.toString();
                    }

                    // If the application icon was null, stringValue is still null at this point.
                    assets.put("app_icon", stringValue);
                    assets.put("stored_infos_map", ((StoredInfoMap) component.infoObject).toJson());
                } catch (JSONException ignored) {
                }

                // A JSONException skips the remaining puts, but the partly filled object is still
                // sent to the script.
                String assetsJson = assets.toString();
                ((ConsentFormLoader) component.linkedObject).scriptBridge.call("UMP_configureFormWithAppAssets", assetsJson);
                return;
            }
            case 8: {
                // Kind 8 runs after an update result. If consent already allows ad requests, the
                // rating prompter refreshes at once. Otherwise a consent form is loaded first,
                // with listeners built around the activity and the prompter.
                UpdateResultListener resultListener = (UpdateResultListener) this.target;
                // These getClass() calls only act as null checks on their receivers.
                resultListener.getClass();
                MainActivity mainActivity = resultListener.activity;
                mainActivity.getClass();
                RatingPrompter prompter = new RatingPrompter(mainActivity);
                ConsentStatusSource status = (ConsentStatusSource) ((CachedProvider) ConsentComponent.from(mainActivity).linkedObject).get();
                if (status.canRequestAds()) {
                    prompter.checkAndRefresh();
                } else {
                    ConsentFormSource formSource = (ConsentFormSource) ((CachedProvider) ConsentComponent.from(mainActivity).formSourceModule).get();
                    ThreadChecks.requireMainThread();
                    FormLoadedListener successListener = new FormLoadedListener(mainActivity, prompter, 3, false);
                    FailureRelay failureListener = new FailureRelay(prompter, 9);
                    formSource.getClass();
                    ThreadChecks.requireMainThread();
                    FormConfiguration configuration = (FormConfiguration) formSource.configuration.get();
                    // With no stored configuration no form can be built, so the failure listener
                    // receives an error and no loader is created.
                    if (configuration == null) {
                        failureListener.onFailure(new FormErrorInfo("No available form can be built.", 3).toFormError());
                    } else {
                        FormComponentHolder holder = (FormComponentHolder) formSource.componentProvider.get();
                        holder.getClass();
                        ConsentComponent formComponent = holder.component;
                        InstanceProvider appModule = (InstanceProvider) formComponent.appModule;
                        // A fresh object graph is wired for each load. loaderProvider starts
                        // without a delegate so FormBuilder can receive it before the loader
                        // factory exists, and it is filled in just below.
                        CachedProvider sharedProvider = CachedProvider.of(new DelegatingProvider(appModule, 1));
                        InstanceProvider configurationProvider = new InstanceProvider(configuration);
                        DelegatingProvider loaderProvider = new DelegatingProvider();
                        InstanceProvider builderAppModule = (InstanceProvider) formComponent.appModule;
                        CachedProvider settingsModule = (CachedProvider) formComponent.settingsModule;
                        AppInfo appInfo = (AppInfo) formComponent.infoObject;
                        CachedProvider sharedModule = (CachedProvider) formComponent.sharedModule;
                        FormBuilder builder = new FormBuilder(builderAppModule, sharedProvider, settingsModule, appInfo, loaderProvider, sharedModule);
                        FormProvider formProvider = new FormProvider(sharedProvider, builder);
                        CachedProvider viewModule = (CachedProvider) formComponent.viewModule;
                        CachedProvider loaderDelegate = CachedProvider.of(new FormLoaderFactory(builderAppModule, viewModule, sharedProvider, sharedModule, configurationProvider, formProvider));
                        // The delegate may be assigned only once. Finding one already set throws
                        // IllegalStateException.
                        if (loaderProvider.delegate != null) {
                            throw new IllegalStateException();
                        }

                        // The loader is obtained through the provider only after its delegate is
                        // set, then load is started with both listeners.
                        loaderProvider.delegate = loaderDelegate;
                        ((ConsentFormLoader) loaderProvider.get()).load(successListener, failureListener);
                    }
                }

                return;
            }
            case 9: {
                // Kind 9 is one frame of a progress drawable animation. It re-posts the updater
                // every 16 ms until the duration has elapsed.
                long now = SystemClock.uptimeMillis();
                ProgressAnimDrawable drawable = (ProgressAnimDrawable) this.target;
                long elapsed = now - drawable.startTime;
                int duration = drawable.duration;
                DispatchRunnable updater = drawable.updater;
                if (elapsed < duration) {
                    float interpolation = drawable.interpolator.getInterpolation((float) elapsed / duration);
                    drawable.scheduleSelf(updater, now + 16L);
                    float startValue = drawable.startValue;
                    // Interpolates from startValue toward 0 when closing and toward 1 when
                    // opening. Example: start 0.2, opening, interpolation 0.5 gives (1 - 0.2) *
                    // 0.5 + 0.2 = 0.6.
                    drawable.value = ((drawable.closing ? 0.0F : fullValue) - startValue) * interpolation + startValue;
                } else {
                    // The last frame unschedules the updater and sets value exactly to the end
                    // value, so the animation ends on 0 or 1 even if the last frame ran late.
                    drawable.unscheduleSelf(updater);
                    drawable.running = false;
                    float startValue = drawable.startValue;
                    drawable.value = ((!drawable.closing ? 1.0F : emptyValue) - startValue) * 1.0F + startValue;
                }

                // Both branches end with a redraw.
                drawable.invalidateSelf();
                return;
            }
            case 10: {
                // Kind 10 steps the marker morph in the same timed way. When it finishes, it tells
                // the listener whether closing or opening completed.
                long now = SystemClock.uptimeMillis();
                MarkerMorphDrawable drawable = (MarkerMorphDrawable) this.target;
                long elapsed = now - drawable.startTime;
                int duration = drawable.duration;
                DispatchRunnable updater = drawable.updater;
                if (elapsed < duration) {
                    float interpolation = drawable.interpolator.getInterpolation((float) elapsed / duration);
                    drawable.scheduleSelf(updater, now + 16L);
                    MarkerMorphDrawable.applyProgress(drawable, interpolation);
                } else {
                    drawable.unscheduleSelf(updater);
                    drawable.running = false;
                    // Progress is forced to 1 before the callback, so the drawable is at its end
                    // state when the listener runs.
                    MarkerMorphDrawable.applyProgress(drawable, 1.0F);
                    MarkerAnimationCallback callback = drawable.listener;
                    if (callback != null) {
                        if (drawable.closing) {
                            callback.onClosingComplete();
                        } else {
                            callback.onOpeningComplete();
                        }
                    }
                }

                return;
            }
            case 11: {
                // Kind 11 is the delayed half of kind 5's thumb change. It marks the thumb open,
                // redraws it and clears openPending.
                ThumbStateDrawable thumb = (ThumbStateDrawable) this.target;
                thumb.open = true;
                thumb.invalidateSelf();
                thumb.openPending = false;
                return;
            }
            // Kind 12 asks the trigger's manager to process uploads.
            case 12:
                ((UploadTrigger) this.target).manager.processUploads();
                return;
            case 13: {
                // Kind 13 records the app moving to the background. checkOnWorkerThread is called
                // first, since the tracker's work here belongs on its worker thread.
                PauseTask task = (PauseTask) this.target;
                ValuePair holder = task.holder;
                ((SessionTracker) holder.second).checkOnWorkerThread();
                SessionTracker tracker = (SessionTracker) holder.second;
                DiagnosticLog trackerLog = ((MeasurementCore) tracker.core).log;
                MeasurementCore.ensureLog(trackerLog);
                trackerLog.verbose.log("Application going to the background");
                MeasurementCore core = (MeasurementCore) tracker.core;
                PersistedState state = core.state;
                MeasurementCore.ensureState(state);
                // The persisted background flag and the tracker's inBackground field are both set
                // before any timing or logging happens.
                state.backgroundFlag.set(true);
                tracker.checkOnWorkerThread();
                tracker.inBackground = true;
                // Outside standalone mode, the pending session task is cancelled and the time is
                // recorded using the task's elapsedRealtime.
                if (!core.config.isStandalone()) {
                    SessionTimer timer = tracker.timer;
                    ((DelayedTask) timer.pendingTask).cancel();
                    timer.recordTime(task.elapsedRealtime, false, false);
                }

                ((e4) d4.m.l.a()).getClass();
                // With the flag enabled, only a debug line with the timestamp is logged. Otherwise
                // an event is logged with the strings "auto" and "_ab", an empty bundle and the
                // same timestamp.
                boolean logTimestamp = core.config.isEnabled(null, Flags.LOG_BACKGROUND_TIMESTAMP);
                long timestampMillis = task.timestampMillis;
                if (logTimestamp) {
                    DiagnosticLog coreLog = core.log;
                    MeasurementCore.ensureLog(coreLog);
                    Long timestamp = timestampMillis;
                    coreLog.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                } else {
                    EventLogger eventLogger = core.eventLogger;
                    MeasurementCore.ensureEventLogger(eventLogger);
                    eventLogger.logEvent(timestampMillis, new Bundle(), "auto", "_ab");
                }

                return;
            }
            case 14: {
                // Kind 14 builds the upload manager's parts in a fixed order: service monitor,
                // local store, source binding, preferences, then the batch, network and session
                // components, and finally the trigger.
                UploadManager manager = (UploadManager) this.target;
                manager.getScheduler().checkOnWorkerThread();
                manager.serviceMonitor = new ServiceMonitor(manager);
                LocalStore localStore = new LocalStore(manager);
                localStore.initialize();
                manager.localStore = localStore;
                UploadContext uploadContext = manager.getUploadContext();
                MeasurementSource source = manager.source;
                // source must already be set. Otherwise checkNotNull throws before the remaining
                // components are created.
                Preconditions.checkNotNull(source);
                uploadContext.source = source;
                UploadPreferences uploadPreferences = new UploadPreferences(manager);
                uploadPreferences.initialize();
                manager.preferences = uploadPreferences;
                BatchComponent batchComponent = new BatchComponent(manager);
                batchComponent.initialize();
                manager.batchComponent = batchComponent;
                NetworkComponent networkComponent = new NetworkComponent(manager, 1);
                networkComponent.initialize();
                manager.networkComponent = networkComponent;
                SessionComponent sessionComponent = new SessionComponent(manager);
                sessionComponent.initialize();
                manager.sessionComponent = sessionComponent;
                manager.uploadTrigger = new UploadTrigger(manager);
                // A mismatch between initializedCount and expectedCount is only logged. Setup
                // still continues and initialized is set to true.
                if (manager.initializedCount != manager.expectedCount) {
                    DiagnosticLog log = manager.getLog();
                    Integer initializedCount = manager.initializedCount;
                    Integer expectedCount = manager.expectedCount;
                    log.error.logValues(initializedCount, expectedCount, "Not all upload components initialized");
                }

                manager.initialized = true;
                manager.getScheduler().checkOnWorkerThread();
                LocalStore store = manager.localStore;
                // ensureInitialized is applied to the store before prepare() is called on it.
                UploadManager.ensureInitialized(store);
                store.prepare();
                // firstRunTime is written only while it is still 0, so the first run's wall-clock
                // time is kept on later starts.
                if (manager.preferences.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = manager.preferences.firstRunTime;
                    manager.getClock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }

                // Setup ends by processing uploads immediately, the same call kind 12 makes.
                manager.processUploads();
                return;
            }
            case 15:
                // Kind 15 calls the completion listener under its lock.
                notifyListener();
                return;
            case 16: {
                // Kind 16 is one frame of list auto-scrolling. It re-posts itself on the target
                // view until animating is cleared.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollAnimator animator = autoScroller.animator;
                    // A pending reset restarts the animator at the current animation time, with no
                    // stop time and stopValue 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        animator.getClass();
                        long startTime = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.lastTime = startTime;
                        animator.stopValue = 0.5F;
                    }

                    // Scrolling ends once the ramp-down after stopTime has fully passed, or when
                    // the scroller says it should no longer animate. A stopTime that is not
                    // positive skips the ramp-down test.
                    if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View targetView = autoScroller.targetView;
                        // A single cancel event is sent to the target view, only once per reset of
                        // needsCancel, before any programmatic scrolling.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis;
                            long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        // A lastTime of 0 means the animator was never started, so no elapsed time
                        // can be computed.
                        if (animator.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.getValueAt(currentTime);
                        long elapsed = currentTime - animator.lastTime;
                        animator.lastTime = currentTime;
                        // The factor 4v - 4v² is 1 at v = 0.5 and 0 at v = 0 or 1. Example: 16 ms
                        // elapsed, v = 0.5 and targetVelocityY 2 give a delta of 32, truncated to
                        // an int.
                        int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.targetVelocityY);
                        autoScroller.list.scrollListBy(scrollDelta);
                        // Posting this same runnable again drives the next frame.
                        targetView.postOnAnimation(this);
                    }
                }

                return;
            }
            // Kind 17 sets the drag helper's state back to 0.
            case 17:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 18:
                try {
                    // Kind 18 runs the activity's default back handling. The "after
                    // onSaveInstanceState" IllegalStateException is swallowed, so a back press
                    // that arrives after state is saved is dropped. Any other exception is
                    // rethrown.
                    ComponentActivity.superOnBackPressed((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException exception) {
                    if (TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }

                    throw exception;
                }
            case 19: {
                // Kind 19 completes a fragment exit: the container ends the view's transition
                // before the completion signal is sent.
                ExitAnimatorListener transition = (ExitAnimatorListener) this.target;
                transition.container.endViewTransition(transition.view);
                transition.completion.complete();
                return;
            }
            // Kind 20 passes the fragment's dialog to its dismiss listener.
            case 20:
                ((DialogFragment) this.target).onDismissListener.onDismiss(((DialogFragment) this.target).dialog);
                return;
            // Kind 21 executes the fragment manager's pending actions.
            case 21:
                ((FragmentManager) this.target).execPendingActions(true);
                return;
            // Kind 22 is the posted half of a pending LiveData value update; see
            // dispatchPendingValue.
            case 22:
                dispatchPendingValue();
                return;
            case 23: {
                // Kind 23 sends delayed process-wide events. ON_PAUSE is sent only when
                // resumedCounter is 0, and ON_STOP only when startedCounter is 0 and a pause was
                // already sent, so a stop never comes before its pause.
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                int resumedCount = lifecycleOwner.resumedCounter;
                LifecycleRegistry registry = lifecycleOwner.registry;
                if (resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }

                return;
            }
            case 24: {
                // Kind 24 starts hiding the fast-scroll indicator. State 1 cancels its running
                // animation first, state 2 goes straight on, and any other state is left
                // unchanged.
                FastScrollIndicator fastScroll = (FastScrollIndicator) this.target;
                int animationState = fastScroll.animationState;
                ValueAnimator animator = fastScroll.showHideAnimator;
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                fastScroll.animationState = 3;
                // After setting the state to 3, the animator runs from its current animated value
                // down to 0 over 500 ms.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            // Kind 25 asks the staggered grid layout manager to check for gaps.
            case 25:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 26: {
                // Kinds 26 to 28 and the default branch each report to an optional listener,
                // passing 1 for the failure cases. A RemoteException from the listener is logged
                // and not rethrown.
                AdLoadListener listener = ((FailedAdLoader) this.target).loader.listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException exception) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                    }
                }

                return;
            }
            case 27: {
                // The same report as kind 26, except the listener is read directly from the failed
                // request.
                AdLoadListener listener = ((FailedAdRequest) this.target).listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException exception) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                    }
                }

                return;
            }
            case 28: {
                // Kind 28 reports initialization complete with an empty list.
                InitializationListener listener = ((FailedInitialization) this.target).listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onInitializationComplete(Collections.emptyList());
                    } catch (RemoteException exception) {
                        AdLog.warn("Could not notify onComplete event.", exception);
                    }
                }

                return;
            }
            default: {
                // Any kind without a case above lands here and treats target itself as the
                // callback, which may be null.
                FullScreenAdListener callback = (FullScreenAdListener) this.target;
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.onAdFailedToShow(1);
                    } catch (RemoteException exception) {
                        AdLog.warn("#007 Could not call remote method.", exception);
                    }
                }

                return;
            }
        }
    }
}
