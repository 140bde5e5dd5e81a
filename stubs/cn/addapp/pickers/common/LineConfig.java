// Stands in for the android-pickers LineConfig: the divider-line settings a WheelListView is given.
package cn.addapp.pickers.common;

public class LineConfig {
    private boolean visible = true;
    private int color = 0xFF83CDE6;
    private int alpha = 220;
    private float width = 1f;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
