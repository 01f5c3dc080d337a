package backend;

import java.net.URL;

/** One upload request: where to, with which API key (may be null), and what. */
public final class HttpRequest {
    public final URL url;
    public final String apiKey;
    public final Object payload;

    /**
     * payload comes before apiKey here, unlike the field order.
     */
    public HttpRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
