package org.dalveren.lib.room;

/**
 * The kind of item a footprint records, stored as Footprint.type. News rows use 0, subject items
 * 5-6 and document items 7, 9 and 10, so these take the other values.
 */
public enum ContentType {
    Article(1),
    Journals(2),
    AncientBook(3),
    ForeignBooks(4),
    priorityRelease(8);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
