/*
 * Serializes an outgoing value into a UTF-8 JSON request body. The value is written through the
 * Gson TypeAdapter into an in-memory Okio buffer, and the buffer's bytes become an OkHttp
 * RequestBody tagged application/json.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okio.Buffer;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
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
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        // The cast is unchecked at runtime, so a value of the wrong type only fails inside the
        // adapter's write.
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the OutputStreamWriter's encoded bytes into the buffer; reading the
        // buffer before this could leave the body short.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullExpressionValue(content, "content");
        return RequestBody.create(content, mediaType);
    }
}
