/*
 * Maps Option keys to values and acts as a Glide cache Key. get falls back to an option's default,
 * and updateDiskCacheKey lets each option write its stored value into the digest.
 */
package util.option;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Options implements com.bumptech.glide.load.Key {
    private static <T> void updateOne(@NonNull Option<T> option, Object value, @NonNull MessageDigest messageDigest) {
        @SuppressWarnings("unchecked")
        T castValue = (T) value;
        option.update(castValue, messageDigest);
    }

    private final androidx.collection.ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            // Entries are visited in the map's index order, which fixes the order of writes into
            // the digest.
            updateOne(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    public <T> T get(@NonNull Option<T> option) {
        // containsKey tells an explicit null value, which is returned as null, apart from an
        // absent option, which yields the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(Options options) {
        // The cast selects ArrayMap's SimpleArrayMap overload of putAll; entries for an option
        // already present overwrite the existing ones.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
