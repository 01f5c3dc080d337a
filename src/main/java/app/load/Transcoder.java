package app.load;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Glide's ResourceTranscoder, under the name that app.shape.NavigationUtils implements. */
public interface Transcoder extends ResourceTranscoder<Object, Object> {
}
