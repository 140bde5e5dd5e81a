/*
 * Each constant holds a fixed int, read back with getValue. Declaration order does not matter, but
 * changing a number makes rows saved earlier read as a different kind.
 */
package org.dalveren.lib.room;

/**
 * The kind of item a footprint records, stored as Footprint.type. The history opens news (0),
 * journals (1, 4), ancient books (3), subject items (5, 6) and document items (7, 9, 10) from
 * their stored JSON, so these, opened by id, take the other values; articles keep RoomUtils' 2.
 */
public enum ContentType {
    Article(2),
    Journals(11),
    AncientBook(12),
    ForeignBooks(13),
    priorityRelease(8);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
