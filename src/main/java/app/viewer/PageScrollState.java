/*
 * Holds the scroll position of a paged view: current and previous page, page count, a scaled size
 * from pageCount times zoom, drag offsets, a marked page and an optional limit. setCurrentPage
 * keeps the previous page and calls the onPageChanged hook, and the predicates compare the two
 * against 0, the scaled size, the page count, the limit or the mark. Dragging needs startDrag to
 * set the anchor before dragTo, which passes the delta from that anchor to scrollBy.
 */
package app.viewer;

import android.graphics.PointF;

public class PageScrollState {
    private int currentPage;
    private int pageCount;
    /**
     * With default zoom 1.2, setPageCount(10) makes this (int) 12.0 = 12; fractional results are
     * truncated.
     */
    protected int scaledSize = 0;
    private PointF dragAnchor = new PointF();
    private int previousPage = 0;
    private int dragStartPage = 0;
    private float zoom = 1.2f;
    private float ratio = 1.7f;
    private float offsetX;
    private float offsetY;
    private boolean dragging = false;
    private int markedPage = 0;
    /**
     * A negative value means no limit, and getLimit then falls back to pageCount.
     */
    private int limit = -1;

    // Hook for subclasses, called after the current page has changed.
    protected void onPageChanged(int newPage, int oldPage) {
    }

    protected void scrollBy(float x, float y, float dx, float dy) {
        // Stores only the latest delta, with y divided by ratio; offsets are replaced, not summed
        // over the drag.
        setOffset(dx, dy / this.ratio);
    }

    protected void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public boolean isUnset(int value) {
        return value < 0;
    }

    public final void setCurrentPage(int page) {
        this.previousPage = this.currentPage;
        this.currentPage = page;
        onPageChanged(page, this.previousPage);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        recalculateScaledSize();
    }

    public void setViewLength(int length) {
        // Derives zoom from the length, e.g. 10 pages over length 20 gives 0.5, and sets
        // scaledSize to the length itself. Float division means a zero length gives Infinity, or
        // NaN when pageCount is also 0, rather than an exception.
        this.zoom = ((1.0f * this.pageCount) / length);
        this.scaledSize = length;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        this.scaledSize = ((int) (this.pageCount * zoom));
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Copies only page fields; scaledSize, zoom, ratio, drag state, mark and limit keep their old
     * values.
     */
    public void copyFrom(PageScrollState other) {
        this.currentPage = other.currentPage;
        this.previousPage = other.previousPage;
        this.pageCount = other.pageCount;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public int getPreviousPage() {
        return this.previousPage;
    }

    public int getLimit() {
        if (this.limit < 0) {
            return this.pageCount;
        }
        return this.limit;
    }

    public int getScaledSize() {
        return this.scaledSize;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public float getZoom() {
        return this.zoom;
    }

    public float getRatio() {
        return this.ratio;
    }

    protected void recalculateScaledSize() {
        this.scaledSize = ((int) (this.pageCount * this.zoom));
    }

    public boolean isAt(int page) {
        return this.currentPage == page;
    }

    public boolean isAtStart() {
        return this.currentPage == 0;
    }

    public boolean isBeyondLimit() {
        return this.currentPage > getLimit();
    }

    public boolean isPastMark() {
        return this.currentPage >= this.markedPage;
    }

    public boolean isAfterStart() {
        return this.currentPage > 0;
    }

    public boolean isAtEnd() {
        return this.currentPage >= getScaledSize();
    }

    public boolean hasLeftStart() {
        // True right after moving onto page 0 from any other page.
        return (this.previousPage != 0) && (isAtStart());
    }

    public boolean hasReturnedToStart() {
        // True right after moving from page 0 to a later page.
        return (this.previousPage == 0) && (isAfterStart());
    }

    public boolean hasJustReachedEnd() {
        // True only on the crossing step: with scaledSize 12, previous 11 and current 12 gives
        // true, but previous 12 and current 13 gives false.
        return (this.previousPage < getScaledSize()) && (this.currentPage >= getScaledSize());
    }

    public boolean hasReachedLast() {
        return (this.previousPage < this.pageCount) && (this.currentPage >= this.pageCount);
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public final void dragTo(float x, float y) {
        // The anchor moves to each new point, so every call passes the step since the previous
        // point, not the total since startDrag.
        scrollBy(x, y, x - this.dragAnchor.x, y - this.dragAnchor.y);
        this.dragAnchor.set(x, y);
    }

    public void startDrag(float x, float y) {
        this.dragging = true;
        this.dragStartPage = this.currentPage;
        this.dragAnchor.set(x, y);
    }

    public boolean hasChangedSinceDrag() {
        return this.currentPage != this.dragStartPage;
    }

    public void endDrag() {
        this.dragging = false;
    }

    public void markPage() {
        this.markedPage = this.currentPage;
    }
}
