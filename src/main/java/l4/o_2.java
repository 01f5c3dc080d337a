package l4;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Glide's video media initializer (package-private in Glide): points an extractor or a retriever at a data source. */
public interface o_2 {
    /**
     * Only this method declares IOException; the retriever variant does not.
     */
    void g(MediaExtractor extractor, Object dataSource) throws IOException;

    void i(MediaMetadataRetriever retriever, Object dataSource);
}
