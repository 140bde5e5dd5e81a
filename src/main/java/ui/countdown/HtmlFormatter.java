package ui.countdown;

import x7.f_2;
import x7.g_2;

import util.StringUtils;

public final class HtmlFormatter {

    public static final HtmlFormatter INSTANCE = new HtmlFormatter();

    private HtmlFormatter() {
    }

    public final String buildStyledHtml(String title, String content) {
        String body = "";
        // When StringUtils.b(title) holds, no title paragraph is emitted.
        String titleHtml = StringUtils.b(title) ? "" : new StringBuilder().append("<p style=\"text-align:center; font-size:50px; \">\n").append("<strong><span style=\"color:#000000;").append("line-height:1.5;\">").append(title != null ? g_2.z(title, "#", "<br/>", false, 4, null) : null).append("</span></strong> </p>\n").toString();
        String resized = null;
        if (content != null) {
            // Matches 1–2 digits, any one character, an optional digit, then px, e.g.
            // "font-size:12.5px;"; three-digit sizes stay.
            f_2 fontSizeRegex = new f_2("font-size:\\d{1,2}.?\\d?px(\\s+!important)?;");
            resized = fontSizeRegex.b(content, "font-size:40px;");
        }
        // Null content leaves body empty, so only the title appears.
        if (resized != null) {
            f_2 lineHeightRegex = new f_2("line-height:\\d{1,2}.?\\d?px(\\s+!important)?;");
            body = lineHeightRegex.b(resized, "line-height:normal;");
        }

        return "<div style=\"font-size:40px;line-height:normal; margin-left:10px; margin-right:10px;\">\n " + titleHtml + "   " + body + " \n</div>";
    }
}
