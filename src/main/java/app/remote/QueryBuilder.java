/*
 * Turns a parameter map into key=value pairs joined by & in ascending key order, so the same
 * parameters always yield the same text before encryption. Values are written in their string form
 * and are not URL-encoded.
 */
package app.remote;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public class QueryBuilder {
    /**
     * 将参数按照key排序后拼接成string
     *
     * @return 拼接后字符串
     */
    public static String buildQueryString(Map<String, Object> map) {
        Map<String, Object> sortedMap = sortParams(map);// 排序后的参数列表
        StringBuilder sb = new StringBuilder();
        Set<Entry<String, Object>> entryset = sortedMap.entrySet();
        for (Entry<String, Object> entry : entryset) {
            sb.append(entry.getKey()).append("=")
                    .append(entry.getValue()).append("&");
        }
        String str = sb.toString();
        // On an empty string both sides are -1, so the length check is what keeps substring(0, -1)
        // from throwing. Otherwise the branch drops the single trailing &.
        if (str.lastIndexOf("&") == (str.length() - 1) && str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 按key自然升序排序
     *
     * @return 返回排序后map
     */
    public static Map<String, Object> sortParams(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            // Null or empty input gives an empty map, so buildQueryString returns "".
            return new HashMap<>();
        }
        KeyComparator kc = new KeyComparator();
        // String.compareTo orders by UTF-16 code units, so uppercase sorts before lowercase ("Z"
        // precedes "a"). A null key makes the comparator throw NullPointerException.
        Map<String, Object> resultmap = new TreeMap<>(kc);
        resultmap.putAll(map);
        return resultmap;
    }

    /***
     * 按key自然升序排序
     */
    static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }
}
