/*
 * Colors the first occurrence of each keyword in a text, pairing keywords with colors by array
 * index.
 */
package app.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpanHighlighter {
    /**
     * @param fullContent 原文文本
     * @param keywords    高亮关键词数组
     * @param colors      对应关键词颜色（没有对应颜色的关键词不高亮）
     * @return 高亮后的 SpannableStringBuilder
     */
    public static SpannableStringBuilder highlight(
            String fullContent,
            String[] keywords,
            int[] colors
    ){
        // 空内容安全返回（防止空指针）
        if (fullContent == null || fullContent.length() == 0) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(fullContent);

        // 无关键词直接返回原文
        if (keywords == null) {
            return ssb;
        }

        // 遍历所有关键词 —— 空关键词或原文中不存在的关键词跳过，只高亮首次出现处
        for (int i = 0; i < keywords.length; i++) {
            String key = keywords[i];
            // Empty keywords are skipped before the search, because indexOf would match an empty
            // key at index 0.
            if (TextUtils.isEmpty(key) || !fullContent.contains(key)) {
                continue;
            }
            // Keywords without a color at the same index are skipped. For example, keywords {"ab",
            // "x"} with one color highlight only "ab".
            if (colors == null || colors.length <= i) {
                continue;
            }

            // Only the first occurrence is colored. Spans from different keywords may overlap, and
            // each is set independently.
            int start = fullContent.indexOf(key);
            int end = start + key.length();

            // 校验索引合法性
            if (end <= start || end > fullContent.length()) {
                continue;
            }

            // 设置文字颜色
            ssb.setSpan(
                    new ForegroundColorSpan(colors[i]),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return ssb;
    }
}
