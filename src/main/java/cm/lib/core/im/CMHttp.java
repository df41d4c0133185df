/*
 * Posts form requests on a shared background pool and then switches to the main thread to notify
 * listeners. Each request is read fully into a CMHttpResult. post never throws: any failure
 * becomes a result with code 0 and the exception. Results pass through an HttpRequestNotifier,
 * which notifyListener calls once for each listener.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.http.HttpRequestNotifier;
import cm.lib.core.in.ICMHttpFile;
import cm.lib.core.in.ICMHttpListener;

/**
 * Posts form requests on a background thread and hands each result to every listener on the main
 * thread, through one HttpRequestNotifier per result.
 */
public class CMHttp extends CMObserver<ICMHttpListener> {

    /**
     * Shared by all CMHttp instances. A cached pool starts a new thread whenever none is idle, so
     * requests do not queue behind one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so listeners always run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void requestToString(String url, Map<String, ?> params, ICMHttpFile file, Object tag) {
        EXECUTOR.execute(() -> {
            CMHttpResult result = post(url, params);
            // Listeners added or removed before this runs decide who is told, not those present
            // when the request began.
            mainHandler.post(() -> notifyListener(new HttpRequestNotifier(url, params, file, tag, result)));
        });
    }

    /**
     * Calls the given listener directly on the caller's thread, with no thread switch.
     */
    public static void deliverResult(String url, Map params, ICMHttpFile file, Object tag, CMHttpResult result, ICMHttpListener listener) {
        listener.onRequestComplete(url, params, file, tag, result);
    }

    private static CMHttpResult post(String url, Map<String, ?> params) {
        try {
            // Params {a: "1 2", b: null} give the body a=1+2&b=null. URLEncoder turns the space
            // into +, and String.valueOf turns null into the text null.
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting may take up to 5 s, and each read may wait up to 10 s. A timeout ends in
            // the catch below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above read the error stream, which may be null. The result then
            // keeps the code with an empty body.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // Reading stops at end of stream, where read returns -1.
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            // The body is decoded as UTF-8 whatever charset the server names.
            return new CMHttpResult(code, body.toString("UTF-8"), null);
        } catch (Exception e) {
            // Code 0 with a null body marks a failure before any status arrived, and isSuccess is
            // false for it.
            return new CMHttpResult(0, null, e);
        }
    }
}
