package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** Glide's {@link ModelLoader.LoadData}: the source key and the fetcher of one load. */
public class LoadData<Data> extends ModelLoader.LoadData<Data> {
    public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
        // Only forwards to Glide's constructor, so no alternate keys are given.
        super(sourceKey, fetcher);
    }
}
