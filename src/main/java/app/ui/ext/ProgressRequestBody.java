/*
 * Streams a file as an OkHttp request body and reports upload progress on the main thread. writeTo
 * copies the file to the sink in 2048-byte chunks. Before each chunk it posts a ProgressNotifier
 * with the bytes written so far, the file length and this body's index. The notifier turns these
 * into a percentage for the listener, together with the count and tag given at construction.
 */
package app.ui.ext;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
    /**
     * index, count and tag are not used for writing; they are only handed to the listener with
     * each update.
     */
    public final int count;
    public final File file;
    public final ProgressListener listener;
    public final MediaType contentType;
    public final int index;
    public final Object tag;

    public interface ProgressListener {
        void onProgressUpdate(int i, long j, long j2, int i2, int i3, boolean z, Object obj);
    }

    public ProgressRequestBody(File file2, MediaType mediaType, int i, int i2, ProgressListener progressListener, Object obj) {
        Intrinsics.checkNotNullParameter(file2, "mFile");
        this.file = file2;
        this.contentType = mediaType;
        this.index = i;
        this.count = i2;
        this.listener = progressListener;
        this.tag = obj;
    }

    @Override
    public long contentLength() {
        // Reported as the length, so it must match what writeTo writes; changing the file during upload
        // breaks that.
        return this.file.length();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    public final class ProgressNotifier implements Runnable {
        public final int chunkIndex;
        public final long totalBytes;
        public final long bytesWritten;

        public ProgressNotifier(long j, long j2, int i) {
            this.bytesWritten = j;
            this.totalBytes = j2;
            this.chunkIndex = i;
        }

        @Override
        public void run() {
            // The percentage is truncated: 3000 of 8192 bytes gives 36. An empty file never posts
            // a notifier, so totalBytes is never 0 here.
            int i = (int) ((this.bytesWritten * 100) / this.totalBytes);
            ProgressRequestBody progressRequestBody = ProgressRequestBody.this;
            ProgressListener progressListener = progressRequestBody.listener;
            if (progressListener != null) {
                // The boolean passed to the listener is true once the percentage is above 80.
                progressListener.onProgressUpdate(i, this.bytesWritten, this.totalBytes, this.chunkIndex, progressRequestBody.count, i > 80, progressRequestBody.tag);
            }
        }
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        try {
            Intrinsics.checkNotNullParameter(bufferedSink, "sink");
            long length = this.file.length();
            byte[] bArr = new byte[2048];
            FileInputStream fileInputStream = new FileInputStream(this.file);
            try {
                // Updates go to the main looper, so the listener runs on the UI thread whichever
                // thread writes the body.
                Handler handler = new Handler(Looper.getMainLooper());
                long j = 0;
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    // The notifier gets the total before this chunk is added, so a 4096-byte file
                    // posts 0 and 2048, which is 0% and 50%.
                    handler.post(new ProgressNotifier(j, length, this.index));
                    j += (long) read;
                    bufferedSink.write(bArr, 0, read);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure the stream is closed while the original error is kept and
                    // rethrown; on success it is closed after the loop.
                    CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } catch (Throwable thrown) {
            // Any error, including IOException, is rethrown unchanged through sneakyThrow, even
            // though writeTo declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown exactly as given. The
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
