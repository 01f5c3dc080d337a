package app.action

import androidx.datastore.core.Serializer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/** State of a file-backed store: not read yet, a value, a read error, or closed for good. */
sealed class StoreState

object StoreEmpty : StoreState()

class StoreValue(val value: Any?) : StoreState()

class StoreReadError(val error: Throwable) : StoreState()

class StoreFailure(val error: Throwable) : StoreState()

/**
 * A store kept in one file. The file is made once from [produceFile]; while a store is open its
 * path is in [activeFiles], guarded by [activeFilesLock].
 */
class DataStoreImpl<T>(val produceFile: () -> File, val serializer: Serializer<T>) {
    /**
     * Lazy, so produceFile runs once, on first access, and not when the store is made.
     */
    val file: File by lazy { produceFile() }

    val state = MutableStateFlow<StoreState>(StoreEmpty)

    /** Read and update requests, to be handled in order by a [StateCollector]. */
    val messages = Channel<StoreMessage>(Channel.UNLIMITED)

    /** Reads the file again: the state becomes its value (the default when there is no file), or the read error. */
    suspend fun reload() {
        state.value = try {
            StoreValue(readData())
        } catch (t: Throwable) {
            StoreReadError(t)
        }
    }

    /**
     * A missing file reads as the default value; if the file exists but cannot be opened, the
     * error is passed on.
     */
    private suspend fun readData(): T =
        try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            if (file.exists()) throw e
            serializer.defaultValue
        }

    /** Writes to a scratch file beside the store's file, then moves it into place. */
    suspend fun writeData(newData: T) {
        file.parentFile?.mkdirs()
        // The scratch file sits in the same directory as the target, so the rename stays on one
        // file system.
        val scratchFile = File(file.absolutePath + ".tmp")
        FileOutputStream(scratchFile).use { serializer.writeTo(newData, it) }
        // If the rename fails, the old file stays in place, the scratch file remains, and the
        // caller gets an IOException.
        if (!scratchFile.renameTo(file)) throw IOException("Unable to rename $scratchFile to $file")
    }

    companion object {
        /**
         * Applies an update to the current value (read first if none is held), writes the result
         * when it differs, and completes the requester's ack with the new value or the failure.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> applyUpdate(store: DataStoreImpl<T>, update: StoreUpdater) {
            update.ack.completeWith(runCatching {
                val current = store.state.value
                // Once the store has failed for good, every later update gets the same error, and
                // the file is not read again.
                if (current is StoreFailure) throw current.error
                if (current !is StoreValue) store.reload()
                val loaded = store.state.value
                if (loaded is StoreReadError) throw loaded.error
                val oldValue = (loaded as StoreValue).value
                val newValue = update.transform(oldValue)
                // An unchanged value is not written, so an update that changes nothing leaves the
                // file alone.
                if (newValue != oldValue) {
                    store.writeData(newValue as T)
                    // State is set only after the write succeeds, so a failed write keeps the old
                    // value.
                    store.state.value = StoreValue(newValue)
                }
                newValue
            })
        }

        @JvmField
        val activeFiles = mutableSetOf<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}
