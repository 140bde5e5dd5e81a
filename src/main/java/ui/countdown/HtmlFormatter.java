/*
 * Wraps an optional title and HTML content in one div styled for large display. The title becomes
 * a centred 50px bold paragraph, with each '#' turned into a line break. In the content, font-size
 * declarations are rewritten to 40px and line-height declarations to normal, so inline sizes
 * cannot override the wrapper's styling.
 */
package ui.countdown;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import text.StringUtils;

public final class HtmlFormatter {

    public static final HtmlFormatter INSTANCE = new HtmlFormatter();

    private HtmlFormatter() {
    }

    public final String buildStyledHtml(String title, String content) {
        String body = "";
        // When StringUtils.isBlank(title) holds, no title paragraph is emitted.
        String titleHtml = StringUtils.isBlank(title) ? "" : new StringBuilder().append("<p style=\"text-align:center; font-size:50px; \">\n").append("<strong><span style=\"color:#000000;").append("line-height:1.5;\">").append(title != null ? StringsKt.replace(title, "#", "<br/>", false) : null).append("</span></strong> </p>\n").toString();
        // A null content leaves body as "", so only the title, if any, is wrapped.
        String resized = null;
        if (content != null) {
            // For example, "font-size:16px;" and "font-size:12.5px !important;" both become
            // "font-size:40px;". Three-digit sizes such as "100px" do not match and stay as they
            // are.
            Regex fontSizeRegex = new Regex("font-size:\\d{1,2}.?\\d?px(\\s+!important)?;");
            resized = fontSizeRegex.replace(content, "font-size:40px;");
        }
        if (resized != null) {
            Regex lineHeightRegex = new Regex("line-height:\\d{1,2}.?\\d?px(\\s+!important)?;");
            body = lineHeightRegex.replace(resized, "line-height:normal;");
        }

        return "<div style=\"font-size:40px;line-height:normal; margin-left:10px; margin-right:10px;\">\n " + titleHtml + "   " + body + " \n</div>";
    }
}
