/*
 * Groups several unrelated callbacks in one class; the kind given at construction decides what
 * each interface method does. create supplies executors and Firebase components to a component
 * container. getPlatformTag reads device and app facts as short strings. parse reads crash-report
 * pieces from JSON. transform runs a database query, tests a cursor or encodes a report to bytes.
 * The same kind number means different things in each method, and a kind that a method does not
 * list goes to that method's default branch.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import builders.TransportContextBuilder;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentFactory;

import container.ComponentContainer;

import crashjson.ReportJson;

import crashreport.BinaryImage;
import crashreport.BuildIdInfo;
import crashreport.CrashReport;
import crashreport.FrameList;
import crashreport.ReportFile;
import crashreport.ThreadInfo;

import crashstore.ReportSerializer;

import deferred.DeferredHandler;
import deferred.DeferredProvider;

import encoding.Transformer;

import executors.DirectExecutor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import runtime.TransportContext;

import transport.CursorFunction;
import transport.DatabaseFunction;

import useragent.LibraryVersion;
import useragent.UserAgentPublisher;
import useragent.VersionRegistrar;

import util.PriorityMapping;

public final class PlatformInfoParser implements CursorFunction, DatabaseFunction, ComponentFactory, Transformer, DeferredHandler {
    /**
     * Chooses the branch in every method and is fixed for the instance's lifetime, so an instance
     * fills only the role its kind selects.
     */
    public final int kind;

    public PlatformInfoParser(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onIgnored(final DeferredProvider provider) {
    }

    /**
     * Returns the object the container asks for. Kinds 19, 20 and 21 each call get on a different
     * ExecutorsRegistrar field and cast the result to ScheduledExecutorService. Kinds 8, 11 and 13
     * hand the container to a registrar. Every unlisted kind, 0 included, returns the shared
     * DirectExecutor instance.
     */
    @Override
    public final Object create(final ComponentContainer container) {
        switch (this.kind) {
            default: {
                return DirectExecutor.INSTANCE;
            }
            case 21: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 20: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 19: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 13: {
                return FirebaseSessionsRegistrar.a(container);
            }
            case 12: {
                final Set set = container.setOf(LibraryVersion.class);
                // Takes every registered LibraryVersion from the container and pairs the set with
                // the process-wide VersionRegistrar. The registrar is created with double-checked
                // locking: the second read inside the class lock stops two threads that both saw
                // null from each creating and storing their own instance.
                VersionRegistrar registrar = VersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(set, registrar);
            }
            case 11: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 8: {
                return TransportRegistrar.a(container);
            }
        }
    }

    /**
     * Returns a short text fact chosen by kind. The default branch looks up which package
     * installed this app. When one is recorded, its name goes through FirebaseCommonRegistrar.a
     * and that result is returned; otherwise the result is the empty string.
     */
    public final String getPlatformTag(final Context context) {
        switch (this.kind) {
            default: {
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
            }
            case 16: {
                // Tests form factors in a fixed order and keeps the first match: television, then
                // watch on API 20 or later, automotive on 23 or later, then embedded on 26 or
                // later. A device reporting both television and watch is tagged tv, and one
                // matching none returns the empty string.
                final int sdk_INT = Build.VERSION.SDK_INT;
                String s2 = null;
                String s = "";
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    s = "tv";
                }
                else {
                    boolean b = true;
                    // b stays true only when the API level is at least 20 and the watch feature is
                    // present. The version test comes first, so older releases skip the feature
                    // lookup.
                    watchCheck: {
                        if (sdk_INT < 20 || !context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            b = false;
                            break watchCheck;
                        }
                        b = true;
                    }
                    if (b) {
                        s2 = "watch";
                    }
                    else if (sdk_INT >= 23 && (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? 1 : 0) != 0) {
                        s2 = "auto";
                    }
                    else if (sdk_INT >= 26 && (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? 1 : 0) != 0) {
                        s2 = "embedded";
                    }
                    if (s2 != null) {
                        s = s2;
                    }
                }
                return s;
            }
            case 15: {
                String value = "";
                // ApplicationInfo.minSdkVersion exists only from API 24, so older releases and a
                // null ApplicationInfo both return the empty string instead of a number.
                if (context.getApplicationInfo() != null && Build.VERSION.SDK_INT >= 24) {
                    final ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int minSdkVersion;
                    if (applicationInfo == null) {
                        minSdkVersion = 0;
                    }
                    else {
                        minSdkVersion = applicationInfo.minSdkVersion;
                    }
                    value = String.valueOf(minSdkVersion);
                }
                return value;
            }
            case 14: {
                String value2 = "";
                // targetSdkVersion is read on every API level and returned as decimal text; for
                // example, 34 becomes "34".
                if (context.getApplicationInfo() != null) {
                    final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    int targetSdkVersion;
                    if (applicationInfo2 == null) {
                        targetSdkVersion = 0;
                    }
                    else {
                        targetSdkVersion = applicationInfo2.targetSdkVersion;
                    }
                    value2 = String.valueOf(targetSdkVersion);
                }
                return value2;
            }
        }
    }

    @Override
    public final void onError(final Exception ex) {
    }

    /**
     * Reads one JSON value into a crash-report object chosen by kind; an unlisted kind such as 5
     * hands the reader to ReportJson.parseFrame. The listed kinds consume a whole object from
     * beginObject to endObject and skip unknown keys with skipValue, so extra fields never fail
     * the parse. Each required key that never appears adds its name to a missing list, which ends
     * in IllegalStateException.
     */
    public final Object parse(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            default: {
                return ReportJson.parseFrame(jsonReader);
            }
            // Binary image: baseAddress, size and name are required, and uuid is optional; its
            // decoded bytes become text in CrashReport.CHARSET.
            case 4: {
                String uuid = null;
                String name = null;
                Long baseAddress = null;
                Long size = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "uuid": {
                            uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), CrashReport.CHARSET);
                            break;
                        }
                        case "size": {
                            size = jsonReader.nextLong();
                            break;
                        }
                        case "name": {
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        }
                        case "baseAddress": {
                            baseAddress = jsonReader.nextLong();
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
                // Missing names are appended in a fixed order, each with a leading space. For
                // example, an object lacking size and name throws "Missing required properties:
                // size name".
                String missing = "";
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing += " size";
                }
                if (name == null) {
                    missing += " name";
                }
                if (missing.isEmpty()) {
                    return new BinaryImage(baseAddress, size, name, uuid);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            case 3: {
                String name = null;
                // Boxed and object fields stay null until their key is read. A present importance
                // of 0 therefore counts as supplied, while an absent key is reported missing.
                Integer importance = null;
                FrameList frames = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name": {
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        }
                        case "importance": {
                            importance = jsonReader.nextInt();
                            break;
                        }
                        case "frames": {
                            // The frames are read as a list by a new kind 5 instance, which
                            // reaches this method's default branch and so parses each element with
                            // ReportJson.parseFrame.
                            frames = ReportJson.parseList(jsonReader, new PlatformInfoParser(5));
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
                String missing = "";
                if (name == null) {
                    missing = " name";
                }
                if (importance == null) {
                    missing += " importance";
                }
                if (frames == null) {
                    missing += " frames";
                }
                if (missing.isEmpty()) {
                    return new ThreadInfo(name, importance, frames);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            case 2: {
                // A file entry needs both filename and contents. The contents arrive as Base64
                // text decoded with NO_WRAP, and malformed text makes Base64.decode throw
                // IllegalArgumentException before the object is finished.
                String filename = null;
                byte[] contents = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        }
                        else {
                            contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    }
                    else {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing += " contents";
                }
                if (missing.isEmpty()) {
                    return new ReportFile(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            case 1: {
                String libraryName = null;
                String buildId = null;
                String arch = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "libraryName": {
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        }
                        case "arch": {
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        }
                        case "buildId": {
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
                // The missing list follows the BuildIdInfo constructor order, arch then
                // libraryName then buildId, whatever order the keys had in the JSON.
                String missing = "";
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing += " libraryName";
                }
                if (buildId == null) {
                    missing += " buildId";
                }
                if (missing.isEmpty()) {
                    return new BuildIdInfo(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
        }
    }

    /**
     * Converts the input by kind: kind 9 expects an SQLiteDatabase, kind 6 a CrashReport, and
     * every other kind a Cursor. A Cursor becomes Boolean true when it holds one or more rows. An
     * input of another type throws ClassCastException.
     */
    @Override
    public final Object transform(final Object o) {
        switch (this.kind) {
            default: {
                return ((Cursor) o).getCount() > 0;
            }
            case 9: {
                // DISTINCT, with the join on context_id, returns each transport context that has
                // one or more stored events exactly once, however many events point at it.
                // Contexts without events are left out.
                final Cursor rawQuery = ((SQLiteDatabase) o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    final ArrayList list = new ArrayList<>();
                    // Columns are read by their position in the SELECT: 1 is backend_name, 2 is
                    // priority mapped through PriorityMapping, and 3 is extras. Column 0, the id,
                    // is selected but not read here. A null extras column stays null instead of
                    // being decoded.
                    while (rawQuery.moveToNext()) {
                        final TransportContextBuilder builder = TransportContext.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityMapping.valueOf(rawQuery.getInt(2));
                        final String string = rawQuery.getString(3);
                        builder.extras = (string == null) ? null : Base64.decode(string, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
                finally {
                    // Closing in finally releases the cursor even when building a context throws
                    // partway; in that case the partial list is discarded.
                    rawQuery.close();
                }
            }
            case 6: {
                final CrashReport report = (CrashReport) o;
                ReportSerializer.INSTANCE.getClass();
                // ReportJson.ENCODER encodes the report to a String, which is returned as its
                // UTF-8 bytes.
                return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }
}
