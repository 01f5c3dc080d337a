package model;

/** Glide's {@link com.bumptech.glide.load.model.ModelLoader}, under the name the url loader uses. */
public interface ModelLoader<Model, Data> extends com.bumptech.glide.load.model.ModelLoader<Model, Data> {
}
