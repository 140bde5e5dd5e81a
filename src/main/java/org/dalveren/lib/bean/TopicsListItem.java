package org.dalveren.lib.bean;

import java.util.Objects;

/**
 * An id and title pair. A default instance has id 0 and title null.
 */
public final class TopicsListItem {
    private int id;
    private String title;

    public TopicsListItem() {
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        // The label reads "GetTopicsListItem(", not the class name.
        return "GetTopicsListItem(id=" + this.id + ", title=" + this.title + ")";
    }

    @Override
    public int hashCode() {
        // For example, id 3 and title "a" give 3*31+97 = 190. A null title counts
        // as 0, consistent with equals treating two null titles as equal.
        int result = this.id;
        result = result * 31 + Objects.hashCode(this.title);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsListItem)) return false;

        TopicsListItem topicsListItem = (TopicsListItem) o;

        if (id != topicsListItem.id) return false;
        if (!Objects.equals(title, topicsListItem.title)) return false;

        return true;
    }
}
