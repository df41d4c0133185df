package cm.lib.core.im;

/** One request's outcome: the HTTP status and body, or the error that stopped it. */
public class CMHttpResult {
    public final int code;
    public final String body;
    public final Exception exception;

    public CMHttpResult(int code, String body, Exception exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null && code >= 200 && code < 300;
    }
}
