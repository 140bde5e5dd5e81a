/*
 * Describes a named option with a default value and an Updater that writes the option into a
 * MessageDigest; Options stores values keyed by these objects. Identity rests on the key string
 * alone, and the key's bytes are encoded on first use and cached for later update calls.
 */
package util.option;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Shared no-op used by withKeyOnly and withDefault, so such options leave the disk cache
     * digest unchanged.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, Object value, @NonNull MessageDigest messageDigest) {
            // 默认不写入任何内容
        }
    };
    private final T defaultValue;
    private final String key;
    /**
     * Volatile, so a reading thread sees a fully assigned array; two threads may both encode on
     * first use, and both produce equal arrays.
     */
    private volatile byte[] keyBytes;
    private final Updater<T> updater;

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, T value, @NonNull MessageDigest messageDigest);
    }

    private Option(@NonNull String key, T defaultValue, @NonNull Updater<T> updater) {
        // Both checks throw at construction, for a null or empty key and for a null updater.
        this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = com.bumptech.glide.util.Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, T defaultValue, @NonNull Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    private static <T> Updater<T> emptyUpdater() {
        // The unchecked cast holds because the shared updater ignores its value argument.
        return (Updater<T>) EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(com.bumptech.glide.load.Key.CHARSET);
        }

        return keyBytes;
    }

    @NonNull
    public static <T> Option<T> withKeyOnly(@NonNull String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> withDefault(@NonNull String key, T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only the key counts, so two options with the same key but different defaults or
            // updaters are equal and share one slot in Options.
            return key.equals(other.key);
        }
        return false;
    }

    public void update(T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }
}
