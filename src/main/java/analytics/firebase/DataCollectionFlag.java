/*
 * Works out once, at construction, whether data collection is on for the named instance and keeps
 * the answer in the final enabled field. A value saved in shared preferences wins. Failing that,
 * the manifest's meta-data entry is used. If neither has the key, or the package lookup fails, the
 * result is true.
 */
package analytics.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

public final class DataCollectionFlag {
    public static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";
    public final boolean enabled;

    public DataCollectionFlag(Context context, String str) {
        boolean dataCollectionEnabled = true;
        Context createDeviceProtectedStorageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // Preferences are read through a device-protected storage context, and the file name is
        // the fixed prefix followed by str, so each distinct str reads its own file.
        SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        boolean hasMetaDataKey = false;
        if (sharedPreferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            dataCollectionEnabled = sharedPreferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            try {
                PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                            hasMetaDataKey = true;
                        }
                        if (hasMetaDataKey) {
                            dataCollectionEnabled = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.enabled = dataCollectionEnabled;
    }
}
