/*
 * Checks only the shape of a dotted IPv4 string: it has no colon and exactly four dot-separated
 * parts; the number values are not checked.
 */
package org.dalveren.lib.track;

public class InetAddressUtils {


    public static boolean isIPv4Address(String input) {
        return !input.contains(":") && input.contains(".") && input.split("\\.").length == 4;
    }
}
