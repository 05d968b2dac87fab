// Stand-in for the maker's SDK seek-bar helper: maps a value in [min, max] to a progress in
// [0, maxProgress] and back, linearly.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static int value2Progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) / (max - min) * maxProgress);
    }

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
