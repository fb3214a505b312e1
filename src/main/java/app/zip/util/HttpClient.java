/*
 * Performs a single HTTP request and hands back its status and a body that is opened lazily. open
 * sets up the connection, copies the headers and writes any body, then builds a Response. The
 * Response constructor calls getResponseCode, which sends the request and waits for the status
 * line. read then pulls the body one buffer at a time and disconnects once the stream ends.
 */
package app.zip.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One HTTP exchange over HttpURLConnection.
 */
public class HttpClient {

    public static Response open(String url, byte[] body, Map<String, String> headers, String method) throws IOException {
        // The cast assumes an http or https URL. Every header entry is copied onto the request, so
        // headers must not be null.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Both timeouts are in milliseconds: 15 seconds to connect, and 15 seconds of silence
        // allowed between reads.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            // Output must be enabled before getOutputStream is called. The try block closes the
            // stream, so the whole body is written before the status is read.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return new Response(connection);
    }

    /**
     * The status code, and the body read block by block.
     */
    public static class Response {
        public final HttpURLConnection connection;
        public final int code;
        public InputStream stream;

        public Response(HttpURLConnection connection) throws IOException {
            this.connection = connection;
            // getResponseCode performs the exchange, so construction blocks until the status
            // arrives or a timeout throws.
            this.code = connection.getResponseCode();
        }

        /**
         * Below 0 at the end of the body, which also closes the connection.
         */
        public int read(byte[] buffer) throws IOException {
            if (stream == null) {
                // The body stream is opened on the first read rather than in the constructor, so a
                // caller that only checks code never touches the body.
                stream = connection.getInputStream();
            }
            int length = stream.read(buffer);
            if (length < 0) {
                // At the end of the stream the connection is released, so callers stop reading
                // once a negative length comes back.
                connection.disconnect();
            }
            return length;
        }
    }
}
