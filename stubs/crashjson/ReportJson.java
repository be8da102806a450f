// Stand-in for Crashlytics' report JSON codec.
package crashjson;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import app.ui.handlers.PlatformInfoParser;

import crashreport.*;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class ReportJson {
    public static final ReportJson ENCODER = new ReportJson();

    public static Frame parseFrame(JsonReader reader) throws IOException {
        Long pc = null;
        Long offset = null;
        Integer importance = null;
        String symbol = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc": pc = reader.nextLong(); break;
                case "symbol": symbol = reader.nextString(); break;
                case "offset": offset = reader.nextLong(); break;
                case "importance": importance = reader.nextInt(); break;
                // Unknown names are skipped, so the frame's optional file name, which the real
                // parser keeps, is dropped.
                default: reader.skipValue();
            }
        }
        reader.endObject();
        String missing = (pc == null ? " pc" : "") + (symbol == null ? " symbol" : "") + (offset == null ? " offset" : "") + (importance == null ? " importance" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Frame(pc, symbol, offset, importance);
    }

    public static FrameList parseList(JsonReader reader, PlatformInfoParser parser) throws IOException {
        FrameList list = new FrameList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    public String encode(CrashReport report) {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        try {
            // Writes only these four lists into one flat object, not the real report's nested
            // layout.
            w.beginObject();
            writeList(w.name("buildIds"), report.buildIds);
            writeList(w.name("files"), report.files);
            writeList(w.name("threads"), report.threads);
            writeList(w.name("binaryImages"), report.binaryImages);
            w.endObject();
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private static void writeList(JsonWriter w, List list) throws IOException {
        w.beginArray();
        for (Object o : list) {
            w.beginObject();
            if (o instanceof BuildIdInfo) {
                BuildIdInfo b = (BuildIdInfo) o;
                w.name("arch").value(b.arch).name("libraryName").value(b.libraryName).name("buildId").value(b.buildId);
            }
            else if (o instanceof ReportFile) {
                ReportFile f = (ReportFile) o;
                w.name("filename").value(f.filename).name("contents").value(Base64.encodeToString(f.contents, Base64.NO_WRAP));
            }
            else if (o instanceof ThreadInfo) {
                ThreadInfo t = (ThreadInfo) o;
                writeList(w.name("name").value(t.name).name("importance").value(t.importance).name("frames"), t.frames);
            }
            else if (o instanceof BinaryImage) {
                BinaryImage i = (BinaryImage) o;
                w.name("baseAddress").value(i.baseAddress).name("size").value(i.size).name("name").value(i.name);
                if (i.uuid != null) {
                    w.name("uuid").value(Base64.encodeToString(i.uuid.getBytes(CrashReport.CHARSET), Base64.NO_WRAP));
                }
            }
            else {
                Frame f = (Frame) o;
                w.name("pc").value(f.pc).name("symbol").value(f.symbol).name("offset").value(f.offset).name("importance").value(f.importance);
            }
            w.endObject();
        }
        w.endArray();
    }
}
