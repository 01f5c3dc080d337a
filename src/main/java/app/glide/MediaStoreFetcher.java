/*
 * loadData picks a file-based or Uri-based model loader, builds its LoadData and stores the
 * resulting fetcher in delegate before starting it. cancel and cleanup forward to whatever
 * delegate holds at that moment. isCancelled and delegate are volatile because cancel can come
 * from another thread while a load runs.
 */
package app.glide;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetcher of a media store Uri (Glide's Q media store fetcher): with legacy external storage it
 * loads the file that the media store names through the file loader, otherwise the Uri itself
 * (its original, when media location access is granted) through the Uri loader.
 */
public final class MediaStoreFetcher implements DataFetcher<Object> {
    /**
     * The one column requested from the media store: the file path.
     */
    private static final String[] PROJECTION = new String[] {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final ModelLoader<File, Object> fileDelegate;
    public final ModelLoader<Uri, Object> uriDelegate;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class<Object> dataClass;
    private volatile boolean isCancelled;
    private volatile DataFetcher<Object> delegate;

    @SuppressWarnings("unchecked")
    public MediaStoreFetcher(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Uri uri,
            int width, int height, Options options, Class dataClass) {
        this.context = context;
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            // Legacy external storage reads the path from the media store. Otherwise, the original
            // Uri is requested only when location access is granted and the Uri is not from the
            // Android picker. For example, a picker Uri keeps the plain Uri even when permission
            // is granted.
            ModelLoader.LoadData<Object> loadData = Environment.isExternalStorageLegacy()
                    ? fileDelegate.buildLoadData(queryForFilePath(), width, height, options)
                    : uriDelegate.buildLoadData(isAccessMediaLocationGranted() && !MediaStoreUtil.isAndroidPickerUri(uri)
                            ? MediaStore.setRequireOriginal(uri) : uri, width, height, options);
            // A loader that returns no LoadData, or LoadData without a fetcher, ends the load
            // through onLoadFailed instead of throwing.
            DataFetcher<Object> local = loadData != null ? loadData.fetcher : null;
            if (local == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // delegate is set before isCancelled is read, so a cancel that arrives during setup
            // either sees this fetcher or has already set the flag that is checked next.
            delegate = local;
            if (isCancelled) {
                cancel();
            } else {
                // From here on, success or failure is reported by the delegate through the same
                // callback.
                local.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            // Failures in the path lookup are reported to the callback, but other exceptions from
            // the loaders still propagate.
            callback.onLoadFailed(e);
        }
    }

    /**
     * Reads the first row only. A null cursor, no rows or an empty path becomes
     * FileNotFoundException, and try-with-resources closes the cursor on every path.
     */
    private File queryForFilePath() throws FileNotFoundException {
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            // getColumnIndexOrThrow raises IllegalArgumentException if the column is absent, and
            // loadData does not catch it.
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        }
    }

    private boolean isAccessMediaLocationGranted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing when no delegate has been created yet.
     */
    @Override
    public void cleanup() {
        DataFetcher<Object> local = delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    /**
     * The flag is set first, so a load that has not yet stored its delegate still sees the cancel
     * and forwards it.
     */
    @Override
    public void cancel() {
        isCancelled = true;
        DataFetcher<Object> local = delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
