package model;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

/** Glide's {@link GlideUrl}: an http/https url with its headers, as the url loader takes it. */
public class StreamModel extends GlideUrl {
    /**
     * Both constructors go straight to GlideUrl, which applies its default headers.
     */
    public StreamModel(String url) {
        super(url);
    }

    public StreamModel(URL url) {
        super(url);
    }
}
