/*
 * Names the module a page was opened from; each constant carries a fixed int code, and the
 * constant's name travels in intent extras and is turned back with valueOf.
 */
package constant;

/**
 * The module a screen was opened from. getValue() is stored as Footprint.moduleType: the footprint
 * tabs read news (0), topics (1), articles (2-4) and search records (5-6).
 */
public enum AttentionType {
    Information(0),
    Featured(1),
    attention(2),
    resource(3),
    collect(4),
    search(5),
    download(6),
    Footprints(7);

    private final int value;

    AttentionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
