/*
 * Finds a region of a binary image that is enclosed by white on all four sides and returns four
 * points near its corners. The constructor fixes a small starting box around a point. detect grows
 * that box one side at a time (right, bottom, left, top) until a full round moves no side. It then
 * scans diagonally inward from each corner with findBlackPoint for the nearest black pixel, and
 * passes the four hits to corners, which shifts each by one pixel. A side reaching the image edge,
 * or a corner with no black pixel, ends in NotFoundException.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

// 从起始矩形向四周扩展，查找被白色边界包围的区域并返回其四个角点
public final class Detector {
    private final BitMatrix image;

    private final int imageHeight;
    private final int imageWidth;

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;


    // 以图像中心为起点，初始尺寸为 10
    public Detector(BitMatrix bitMatrix) throws NotFoundException {
        // For example, a 200x100 image gives a start box of columns 95..105 and rows 45..55.
        this(bitMatrix, 10, bitMatrix.getWidth() / 2, bitMatrix.getHeight() / 2);
    }

    public Detector(BitMatrix bitMatrix, int initSize, int x, int y) throws NotFoundException {
        this.image = bitMatrix;
        this.imageHeight = bitMatrix.getHeight();
        this.imageWidth = bitMatrix.getWidth();
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // The start box must lie fully inside the image; for example, x=3 with initSize 10 gives
        // left=-2 and throws.
        if (this.top < 0 || this.left < 0 || this.bottom >= imageHeight || this.right >= imageWidth) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    // 根据第一个点位于图像左半还是右半，将四个点各偏移一个像素
    private ResultPoint[] corners(
            ResultPoint topLeft,
            ResultPoint topRight,
            ResultPoint bottomRight,
            ResultPoint bottomLeft
    ) {
        float ltx = topLeft.getX();
        float lty = topLeft.getY();
        float rtx = topRight.getX();
        float rty = topRight.getY();
        float rbx = bottomRight.getX();
        float rby = bottomRight.getY();
        float lbx = bottomLeft.getX();
        float lby = bottomLeft.getY();

        // The result holds the bottomLeft, topRight, bottomRight and topLeft arguments in that
        // order, each moved one pixel on both axes. Only the signs of the moves depend on which
        // half of the width holds topLeft's x; for example, with width 100, x=40 takes this
        // branch.
        if (ltx < this.imageWidth / 2.0f) {
            return new ResultPoint[]{
                    new ResultPoint(lbx - 1, lby + 1),
                    new ResultPoint(rtx + 1, rty + 1),
                    new ResultPoint(rbx - 1, rby - 1),
                    new ResultPoint(ltx + 1, lty - 1),
            };
        } else {
            return new ResultPoint[]{
                    new ResultPoint(lbx + 1, lby + 1),
                    new ResultPoint(rtx + 1, rty - 1),
                    new ResultPoint(rbx - 1, rby + 1),
                    new ResultPoint(ltx - 1, lty - 1),
            };
        }
    }


    // 检查 [a,b] 范围内的一条线上是否有黑色点
    private boolean containsBlack(int a, int b, int fixed, boolean isVertical) {
        if (isVertical) {
            // 检查第 fixed 行的 [a,b] 列
            for (int y = a; y <= b; y++) {
                // BitMatrix.get takes (column, row), so here the loop variable is the column and
                // fixed is the row.
                if (image.get(y, fixed)) {
                    return true;
                }
            }
        } else {
            // 检查第 fixed 列的 [a,b] 行
            for (int x = a; x <= b; x++) {
                // Here fixed is the column and the loop variable is the row.
                if (image.get(fixed, x)) {
                    return true;
                }
            }
        }
        return false;
    }  // containsBlack

    // 沿 A->B 直线查找第一个黑色点
    private ResultPoint findBlackPoint(float aX, float aY, float bX, float bY) {
        // 按两点距离确定步数，逐步检查
        int distance = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
        // For example, from (10,20) to (13,17) the distance is round(4.24)=4, and each step moves
        // 0.75 right and 0.75 up. Points 0 to distance-1 are tested, so A is checked and B is not.
        float xStep = (bX - aX) / (float) distance;
        float yStep = (bY - aY) / (float) distance;

        for (int index = 0; index < distance; index++) {
            // x,y 以步进索引更新查找点
            float d = (float) index;
            int x = MathUtils.round(aX + d * xStep);
            int y = MathUtils.round(aY + d * yStep);
            // 查找黑色点
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        // Returns null when no tested point is black. This also covers a rounded distance of 0,
        // because the loop then never runs.
        return null;
    }  // findBlackPoint


    /**
     * 从起始矩形向右、下、左、上扩展，直到四边都不再含黑色点，
     * 然后在四个角附近查找黑色点作为角点
     *
     * @return 四个角点
     */
    public ResultPoint[] detect() throws NotFoundException {

        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        // 各边是否已找到过黑色点
        boolean whiteLastRight = false;
        boolean whiteLastBottom = false;
        boolean whiteLastLeft = false;
        boolean whiteLastTop = false;

        boolean found = true;  // 本轮是否在边上找到黑色点

        int failed =0;

        // Rounds repeat while some side was pushed by black in the last round. Once a round ends
        // without failure and without such a push, every border line of the box is white.
        while (found && failed == 0) {
            found = false;
            // 向右扩展
            boolean whiteCurrentRight = true;
            // Each side keeps moving outward while its current line has black, or while this side
            // has not yet met any black. It stops at the first all-white line after black has been
            // seen. The whiteLast flags carry over, so in later rounds a side moves only if black
            // still reaches it.
            while (whiteCurrentRight || !whiteLastRight) {
                if (right >= imageWidth) { // 超出图形右边
                    failed =1;
                    break;
                }
                // 找右边一列任何包含黑色点的点
                whiteCurrentRight = containsBlack(top, bottom, right, false);
                if (whiteCurrentRight) {
                    right++;
                    found = true;
                    whiteLastRight = true;
                } else {
                    if (!whiteLastRight) {
                        right++;
                    }
                }
            }
            // Reaching the image edge sets failed, which makes the remaining side loops break at
            // once and ends the outer loop.
            if (right >= imageWidth) {
                // 超出边界
                failed = 1;
            }
            // 向下扩展
            boolean whiteCurrentBottom = true;
            while (whiteCurrentBottom || !whiteLastBottom) {
                if (failed > 0) break;
                if (bottom >= imageHeight) {
                    failed = 1;
                    break;
                }
                // 找包含黑色点的底行
                whiteCurrentBottom = containsBlack(left, right, bottom, true);
                if (whiteCurrentBottom) {
                    bottom++;
                    found = true;
                    whiteLastBottom = true;
                } else {
                    if (!whiteLastBottom) {
                        bottom++;
                    }
                }
            }
            if (bottom >= imageHeight) {
                // 超出
                failed = 1;
            }
            // 向左扩展
            boolean whiteCurrentLeft = true;
            while (whiteCurrentLeft || !whiteLastLeft) {
                if (failed > 0) break;
                if (left < 0) {
                    failed = 1;
                    break;
                }
                // 找左边一列包含黑色点
                whiteCurrentLeft = containsBlack(top, bottom, left, false);
                if (whiteCurrentLeft) {
                    left--;
                    found = true; // （本轮循环找到黑色点）
                    whiteLastLeft = true;
                } else {
                    if (!whiteLastLeft) {
                        left--;
                    }
                }
            }
            if (left < 0) {
                failed = 1;
            }
            // 向上扩展
            boolean whiteCurrentTop = true;
            while (whiteCurrentTop || !whiteLastTop) {
                if (failed > 0) break;
                if (top < 0) {
                    failed = 1;
                    break;
                }
                // 找一行包含黑色点
                whiteCurrentTop = containsBlack(left, right, top, true);
                if (whiteCurrentTop) {
                    top--;
                    found = true; // found(本轮循环找到黑色点)
                    whiteLastTop = true;
                } else {
                    if (!whiteLastTop) {
                        top--;
                    }
                }
            }
            if (top < 0) {
                failed = 1;
            }
        }  // while 循环结束

        if (failed > 0) {
            // 扩展超出图像边界
            throw NotFoundException.getNotFoundInstance();
        }

        // 在四个角附近查找黑色点，找不到则探测失败
        int maxSize = right - left;
        ResultPoint okQRPoint = null;

        // 左下扩散查找黑色点探测
        for (int i = 1; okQRPoint == null && i < maxSize; i++) {
            // Each pass tests a diagonal segment that cuts off the corner i pixels along each
            // edge, so a larger i moves inward; for example, i=1 tests only (left, bottom-1).
            okQRPoint = findBlackPoint(left, bottom - i, left + i, bottom);
        }

        if (okQRPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint point2 = null;
        // 左上扩散查找黑色点探测
        for (int i = 1; point2 == null && i < maxSize; i++) {
            point2 = findBlackPoint(left, top + i, left + i, top);
        }
        if (point2 == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint point3 = null;
        // 右上扩散查找黑色点探测
        for (int i = 1; point3 == null && i < maxSize; i++) {
            point3 = findBlackPoint(right, top + i, right - i, top);
        }
        if (point3 == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint point4 = null;
        // 右下扩散查找黑色点探测
        for (int i = 1; point4 == null && i < maxSize; i++) {
            point4 = findBlackPoint(right, bottom - i, right - i, bottom);
        }
        if (point4 == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The hits are passed as bottom-right, bottom-left, top-right and top-left, so corners
        // returns them in the order top-left, bottom-left, top-right, bottom-right.
        return corners(point4, okQRPoint, point3, point2);
    }  // detect()
}
