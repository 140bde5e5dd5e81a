/*
 * Holds one news item: an int id and six strings. Construction goes through a seven-argument
 * constructor that rejects null for five of the strings. A second constructor swaps arguments for
 * defaults according to a bit mask, and the no-argument constructor uses it to build an item with
 * id 0 and every string empty. equals and hashCode both cover all seven fields.
 */
package org.dalveren.lib.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsItemBean {
    private  int id;
    private String title;
    private String writer;
    private String carouselImage;
    private String content;
    private String summary;
    private String publishTime;

    /**
     * 127 sets all seven mask bits (1+2+4+8+16+32+64), so each null passed here becomes "" and id
     * becomes 0 before the non-null checks run; no check fails.
     */
    public NewsItemBean() {
        this(0, null, null, null, null, null, null, 127, null);
    }

    /**
     * title, writer, carouselImage, content and summary go through the Intrinsics.checkNotNullParameter check with their
     * names; publishTime is not checked and may hold null.
     */
    public NewsItemBean(int id, String title, String writer, String carouselImage, String content, String summary, String publishTime) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(carouselImage, "carouselImage");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(summary, "summary");
        // Fields are assigned only after all five checks pass, so a null argument throws before
        // any field is written.
        this.id = id;
        this.title = title;
        this.writer = writer;
        this.carouselImage = carouselImage;
        this.content = content;
        this.summary = summary;
        this.publishTime = publishTime;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public NewsItemBean(int id, String title, String writer, String carouselImage, String content, String summary, String publishTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : writer, (mask & 8) != 0 ? "" : carouselImage, (mask & 16) != 0 ? "" : content, (mask & 32) != 0 ? "" : summary, (mask & 64) == 0 ? publishTime : "");
    }

    public final String getCarouselImage() {
        return carouselImage;
    }

    /** The banner picture: the carousel image. */
    public final String getCover() {
        return carouselImage;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Can return null, because the seven-argument constructor stores publishTime without a check.
     */
    public final String getPublishTime() {
        return publishTime;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItemBean)) {
            return false;
        }
        NewsItemBean newsItemBean = (NewsItemBean) obj;
        if (id != newsItemBean.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, newsItemBean.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(writer, newsItemBean.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(carouselImage, newsItemBean.carouselImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, newsItemBean.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, newsItemBean.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishTime, newsItemBean.publishTime)) {
            return false;
        }
        return true;
    }

    public final String getWriter() {
        return writer;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on the five checked strings, which the constructor has already
        // made non-null. For example, id 1 with every string empty (hash 0) and publishTime null
        // gives 31^6 = 887503681.
        int iHashCode = ((((((((((id * 31) + title.hashCode()) * 31) + writer.hashCode()) * 31) + carouselImage.hashCode()) * 31) + content.hashCode()) * 31) + summary.hashCode()) * 31;
        String str = publishTime;
        // Only publishTime can be null, so only it is guarded; null counts as 0.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // The output is labelled "QueryNewsDataItemBean(", not this class's name, which matters
        // when searching logs for it.
        return "QueryNewsDataItemBean(id=" + id + ", title=" + title + ", writer=" + writer + ", carouselImage=" + carouselImage + ", content=" + content + ", summary=" + summary + ", publishTime=" + publishTime + ')';
    }
}
