/*
 * Turns an optional title and body text into one HTML fragment: a centered bold header, with each
 * '#' in the title becoming a line break, then the body with inline sizes fixed, all wrapped in a
 * div with side margins.
 */
package org.dalveren.lib.utils

import text.StringUtils

object WebUtils {

    fun CreateNewContent(title: String?, fullText: String?): String {
        val HEADER = if (StringUtils.isEmpty(title)) ""
        else """<p style="text-align:center; font-size:50px; ">
<strong><span style="color:#000000;line-height:1.5;">${title?.replace("#", "<br/>")}</span></strong> </p>
"""
        // Force inline font sizes and line heights to fixed values for display
        var BODY = fullText?.replace(
            "font-size:\\d{1,2}.?\\d?px(\\s+!important)?;".toRegex(),
            "font-size:40px;"
        )
        // The pattern takes one or two digits, any one character, then an optional digit. For
        // example, "line-height:12.5px !important;" becomes "line-height:normal;".
        BODY = BODY?.replace("line-height:\\d{1,2}.?\\d?px(\\s+!important)?;".toRegex(), "line-height:normal;")

        val html = """<div style="font-size:40px;line-height:normal; margin-left:10px; margin-right:10px;">
 $HEADER   $BODY 
</div>"""

        return html
    }
}
