/*
 * Small numeric helpers: Euclidean distance computed in double and narrowed to float, rounding to
 * int, and an int array sum.
 */
package detector;

public final class MathUtils {

    public static float distance(float aX, float aY, float bX, float bY) {
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    public static float distanceInt(int aX, int aY, int bX, int bY) {
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    public static int round(float d) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3 and -1.2 gives -1.
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }

    public static int sum(int[] ary) {
        int count = 0;
        for (int i : ary) {
            // The sum wraps silently on overflow, as int addition does.
            count += i;
        }
        return count;
    }

}
