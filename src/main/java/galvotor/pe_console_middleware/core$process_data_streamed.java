/*
 * Hands the writing end of a pipe to data-processor on a separate thread and returns the reading
 * end as the response body, so output is sent while it is still being produced.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.nio.charset.Charset;

// Ring response whose body streams what data-processor writes (UTF-8) to a writer on another thread.
public final class core$process_data_streamed extends AFunction {
    public static final Var toTypedResponse = RT.var("galvotor.pe-console-middleware.core", "to-typed-response");
    public static final Var utf8 = RT.var("galvotor.pe-console-middleware.core", "utf-8");

    @Override
    public Object invoke(Object dataProcessor, Object status, Object contentType) {
        try {
            // The pipe holds 64 KiB; the writer blocks when it is full until the body is read.
            PipedInputStream in = new PipedInputStream(65536);
            Writer writer = new OutputStreamWriter(new PipedOutputStream(in), (Charset) utf8.getRawRoot());
            Thread thread = new Thread(() -> {
                // try-with-resources closes the writer even when the processor throws, so the
                // reader then sees the end of the stream.
                try (writer) {
                    ((IFn) dataProcessor).invoke(writer);
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            });
            // The thread is a daemon, so a stalled reader does not keep the JVM running.
            thread.setDaemon(true);
            thread.start();
            return ((IFn) toTypedResponse.getRawRoot()).invoke(in, status, contentType);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
