/*
 * Formats, parses and filters period strings of the form year-qici-qcid. filterValid uses
 * parseQici to decide which qcnum entries of each group survive, and it drops groups left empty.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import org.dalveren.lib.beans.QiciListBean;

/**
 * 期次的工具方法。
 * <p>
 * 标准期次串为 {@code year-qici-qcid}，其中 qici 在段 [1]。
 */
public final class QiciUtils {

    /** 把 (year, qici) 拼成展示用的期次串；年份为空或为 "0"、期次为空时省略对应部分 */
    public static String formatQici(String year, String qici) {
        year = DateUtils.nullToEmpty(year).trim();
        qici = DateUtils.nullToEmpty(qici).trim();
        StringBuilder sb = new StringBuilder();
        // A year of "0" counts as absent, so ("0", "3") gives only the qici part.
        if (!year.isEmpty() && !"0".equals(year)) {
            sb.append(year).append("年");
        }
        if (!qici.isEmpty()) {
            sb.append("第").append(qici).append("期");
        }
        return sb.toString();
    }

    /**
     * 把 {@code year-qici-qcid} 拆成 {year, qici, qcid} 三段。
     * 不足 2 段，或年份、期次都为空时返回 null。
     */
    public static String[] parseQici(String qc) {
        // The limit of 4 keeps trailing empty parts and leaves any extra dashes in the fourth
        // part. For example, "2023-5-a-b-c" gives qcid "a", and "2023-" gives {"2023", "", ""}.
        String[] parts = DateUtils.nullToEmpty(qc).split("-", 4);
        if (parts.length < 2) {
            return null;
        }
        String year = DateUtils.nullToEmpty(parts[0]).trim();
        String qici = DateUtils.nullToEmpty(parts[1]).trim();
        if (year.isEmpty() && qici.isEmpty()) {
            return null;
        }
        // Unlike year and qici, qcid is not trimmed.
        return new String[]{
                year,
                qici,
                parts.length >= 3 ? parts[2] : ""
        };
    }

    /**
     * 丢弃"有空年份"/"无法解析的期次串"的脏数据组，保留有效组。
     * 入参不会被修改，返回的是可变 ArrayList。
     */
    public static ArrayList<QiciListBean> filterValid(List<QiciListBean> src) {
        ArrayList<QiciListBean> out = new ArrayList<>();
        if (src == null) {
            return out;
        }
        for (QiciListBean b : src) {
            if (b == null || DateUtils.nullToEmpty(b.getYear()).trim().isEmpty()) {
                continue;
            }
            ArrayList<String> qcnum = new ArrayList<>();
            if (b.getQcnum() != null) {
                for (String q : b.getQcnum()) {
                    if (parseQici(q) != null) {
                        qcnum.add(q);
                    }
                }
            }
            if (qcnum.isEmpty()) {
                continue;
            }
            // A new bean is built so src stays unchanged. Only year and the filtered qcnum are set
            // on it.
            QiciListBean c = new QiciListBean();
            c.setYear(b.getYear());
            c.setQcnum(qcnum);
            out.add(c);
        }
        return out;
    }
}
