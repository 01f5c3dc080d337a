package backend;

import java.net.URL;

/** Outcome of one upload: status code, redirect target (or null) and how long to wait before the next one. */
public final class HttpResult {
    public final int code;
    /**
     * Null when there is no redirect; waitMillis is a wait in milliseconds.
     */
    public final URL redirectUrl;
    public final long waitMillis;

    public HttpResult(int code, URL redirectUrl, long waitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
