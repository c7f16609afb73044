package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import m7.Buffer;
import m7.g_2;

import okio.ByteString;

import app.util.u;

import y6.MediaType;
import y6.v_2;

import z7.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes in UTF-8 so the bytes match the charset declared in MEDIA_TYPE;
        // changing one without the other would mislabel the body.
        Writer writer = new OutputStreamWriter(new g_2(buffer), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the buffered writer into the buffer; reading the content before this
        // could yield a truncated body.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // The body holds the bytes as an immutable snapshot taken after the write is complete.
        ByteString content = buffer.a0();
        u.t(content, "content");
        return new v_2(content, mediaType);
    }
}
