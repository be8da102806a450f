/*
 * Exercises PlatformInfoParser, whose int kind picks the job an instance does. Those jobs include
 * parsing crash report parts from JSON, encoding a CrashReport, reading transport rows from
 * SQLite, building platform tags, and serving as a component in a ComponentContainer. parse and
 * missing feed lenient JSON to the parser for a kind. roundTrip checks that encoding with kind 6
 * and decoding with kinds 1 to 4 gives back the same text. The container tests register components
 * by class and read them back through get and setOf.
 */
import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import app.ui.handlers.PlatformInfoParser;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import container.ComponentContainer;
import crashjson.ReportJson;
import crashreport.*;
import java.io.StringReader;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.TransportContext;
import transport.EventStore;
import useragent.*;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static PlatformInfoParser kind(int kind) {
        return new PlatformInfoParser(kind);
    }

    private static Object parse(int kind, String json) throws Exception {
        JsonReader r = new JsonReader(new StringReader(json));
        // Lenient mode accepts the unquoted names and values and the single-quoted strings that
        // the test JSON uses.
        r.setLenient(true);
        return kind(kind).parse(r);
    }

    private static void missing(int kind, String json, String keys) {
        // The expected message is the fixed prefix followed by each missing key with a leading
        // space, in the order the parser checks them, e.g. " arch libraryName buildId".
        assertEquals("Missing required properties:" + keys, assertThrows(IllegalStateException.class, () -> parse(kind, json)).getMessage());
    }

    @Test
    public void parseKinds() throws Exception {
        // Kind 1 skips the unknown x array and reads the three string fields.
        BuildIdInfo b = (BuildIdInfo) parse(1, "{x:[1],arch:a,libraryName:l,buildId:b}");
        // contents is read as base64 into a byte array, which the assertion expects to print as
        // [1, 2].
        ReportFile f = (ReportFile) parse(2, "{filename:f,contents:'AQI='}");
        ThreadInfo t = (ThreadInfo) parse(3, "{name:m,importance:4,frames:[{pc:7,symbol:s,offset:2,importance:3}]}");
        BinaryImage i = (BinaryImage) parse(4, "{baseAddress:16,size:8,name:n,uuid:'dXU='}");
        // Traced: "a" + "l" + "b", then "f[1, 2]", then pc 7, then 16, 8, "n" and the decoded uuid
        // "uu".
        assertEquals("alb f[1, 2] 7 168nuu", b.arch + b.libraryName + b.buildId + " " + f.filename + Arrays.toString(f.contents) + " "
                + ((Frame) t.frames.get(0)).pc + " " + i.baseAddress + i.size + i.name + i.uuid);
        missing(1, "{}", " arch libraryName buildId");
        missing(2, "{}", " filename contents");
        // frames is present, even though it is empty, so only name and importance are reported
        // missing.
        missing(3, "{frames:[]}", " name importance");
        missing(4, "{name:x}", " baseAddress size");
        // Kind 5 parses a single frame; when only symbol is given, the other three are reported in
        // frame field order.
        missing(5, "{symbol:s}", " pc offset importance");
    }

    @Test
    public void roundTrip() throws Exception {
        FrameList fs = new FrameList();
        // A non-ASCII symbol checks that UTF-8 text survives encoding and parsing.
        fs.add(new Frame(1, "ü", 2, 3));
        // Kind 6 turns a CrashReport into the UTF-8 bytes of its JSON.
        String json = new String((byte[]) kind(6).transform(new CrashReport(List.of(new BuildIdInfo("a", "l", "b")),
                List.of(new ReportFile("f", new byte[] {9})), List.of(new ThreadInfo("t", 1, fs)), List.of(new BinaryImage(4, 5, "n", "u")))), "UTF-8");
        JsonReader r = new JsonReader(new StringReader(json));
        List[] lists = new List[4];
        r.beginObject();
        // The four lists are encoded in a fixed order, so field k is parsed with kind k + 1: build
        // ids, files, threads, then images.
        for (int k = 0; k < 4; k++) {
            r.nextName();
            lists[k] = ReportJson.parseList(r, kind(k + 1));
        }
        // Re-encoding the parsed lists must give identical text, so field order and number
        // formatting must not change between passes.
        assertEquals(json, ReportJson.ENCODER.encode(new CrashReport(lists[0], lists[1], lists[2], lists[3])));
        assertTrue(json.contains("ü"));
    }

    @Test
    public void transportStore() {
        ComponentContainer c = new ComponentContainer();
        c.add(Context.class, app);
        // Kind 8 is the EventStore, an SQLite helper whose database has the transport_contexts and
        // events tables.
        c.add(EventStore.class, kind(8));
        SQLiteDatabase db = ((EventStore) c.get(EventStore.class)).getWritableDatabase();
        // Two contexts, given in table column order: id 1 for cct with priority 2 and base64
        // extras, and id 2 for log with priority 0 and no extras.
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?), (?, ?, ?, ?)", new Object[] {1, "cct", 2, "AQI=", 2, "log", 0, null});
        db.execSQL("INSERT INTO events (context_id) VALUES (?), (?)", new Object[] {1, 1});
        // Kind 9 reads the contexts that have events; only id 1 has any, so the list holds one
        // entry.
        List list = (List) kind(9).transform(db);
        TransportContext t = (TransportContext) list.get(0);
        // Priority 2 comes back as HIGHEST and the extras are decoded to [1, 2].
        assertEquals("1cctHIGHEST[1, 2]", list.size() + t.backendName + t.priority + Arrays.toString(t.extras));
        // Kind 0 reports whether a cursor has a row: true for any event, and false for context 2,
        // which has none.
        assertEquals(true, kind(0).transform(db.rawQuery("SELECT 1 FROM events", null)));
        assertEquals(false, kind(0).transform(db.rawQuery("SELECT 1 FROM events WHERE context_id = ?", new String[] {"2"})));
    }

    @Test
    public void platformTags() {
        // Before an installer is set, the installer tag is empty, so the expected text starts with
        // a comma.
        String got = kind(0).getPlatformTag(app) + ",";
        // The space and slash in this installer name come out as underscores: "my b/c" gives
        // "my_b_c".
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "my b/c");
        got += kind(0).getPlatformTag(app) + " " + kind(15).getPlatformTag(app) + " " + kind(14).getPlatformTag(app);
        // Features stay on once set, so each tag shows which type wins when several are on:
        // television over watch over automotive over embedded. The bare feature gives an empty
        // tag.
        for (String type : new String[] {"", "embedded", "automotive", "watch", "television"}) {
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type." + type, true);
            got += "," + kind(16).getPlatformTag(app);
        }
        assertEquals(",my_b_c 23 34,,embedded,auto,watch,tv", got);
    }

    @Test
    public void components() {
        ComponentContainer c = new ComponentContainer();
        c.add(Context.class, app);
        c.add(FirebaseSessionsRegistrar.class, kind(13));
        c.add(FirebaseInstallationsRegistrar.class, kind(11));
        c.add(LibraryVersion.class, new LibraryVersion("a", "1"));
        // The two LibraryVersion entries form a set, and each publisher joins them as name/version
        // separated by a space.
        c.add(LibraryVersion.class, new LibraryVersion("b", "2"));
        for (int kind : new int[] {12, 12, 19, 20, 21, 0}) {
            // Kind 12 is added twice as a publisher, and the other kinds are added as executors.
            c.add(kind == 12 ? UserAgentPublisher.class : Executor.class, kind(kind));
        }
        // The sessions component must hold the very installations instance that the container
        // returns.
        assertSame(c.get(FirebaseInstallationsRegistrar.class), ((FirebaseSessionsRegistrar) c.get(FirebaseSessionsRegistrar.class)).installation);
        for (Object p : c.setOf(UserAgentPublisher.class)) {
            // Every publisher refers to the single VersionRegistrar.instance.
            assertSame(VersionRegistrar.instance, ((UserAgentPublisher) p).registrar);
            assertEquals("a/1 b/2", ((UserAgentPublisher) p).getUserAgent());
        }
        // setOf yields the executors as a, c and b from kinds 19 to 21, then the direct executor
        // from kind 0.
        assertEquals(List.of(ExecutorsRegistrar.a.get(), ExecutorsRegistrar.c.get(), ExecutorsRegistrar.b.get(), executors.DirectExecutor.INSTANCE),
                new ArrayList(c.setOf(Executor.class)));
    }
}
