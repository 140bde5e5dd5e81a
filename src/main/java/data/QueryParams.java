/*
 * Collects request parameters as text for logging, with values joined unencoded: add("page", "1")
 * then add("size", "20") prints [page=1, size=20].
 */
package data;

import java.util.ArrayList;
import java.util.List;

/**
 * The query parameters of a request, collected for logging; toString gives name=value pairs in
 * the order they were added.
 */
public final class QueryParams {
    private final List<String> pairs = new ArrayList<>();

    public void add(String name, String value) {
        pairs.add(name + "=" + value);
    }

    @Override
    public String toString() {
        return pairs.toString();
    }
}
