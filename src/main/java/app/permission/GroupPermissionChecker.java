/*
 * Checks whether the permissions a caller needs are granted, one group at a time. Each has* method
 * takes one group from the shared Groups instance and asks PermissionChecker.checker whether every
 * permission in that group is granted. hasAll maps each requested permission to the first group
 * that lists it and combines those group results with AND. Granting one member of a group is
 * therefore not enough for that group to count.
 */
package app.permission;

import android.content.Context;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPermissionChecker implements PermissionGroups {
    /**
     * Private, unlike the other group checks, so only hasAll reaches it. The group array is copied
     * before it is passed as the varargs argument, as in the other has* methods.
     */
    private final boolean hasBluetooth(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] bluetooth = groups.getBluetooth();
        return checker.hasPermissions(context, Arrays.copyOf(bluetooth, bluetooth.length));
    }

    public boolean hasCalendar(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] calendar = groups.getCalendar();
        return checker.hasPermissions(context, Arrays.copyOf(calendar, calendar.length));
    }

    public boolean hasCamera(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] camera = groups.getCamera();
        return checker.hasPermissions(context, Arrays.copyOf(camera, camera.length));
    }

    public boolean hasContacts(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] contacts = groups.getContacts();
        return checker.hasPermissions(context, Arrays.copyOf(contacts, contacts.length));
    }

    /**
     * All three location strings must be granted. A caller that asked only for
     * ACCESS_FINE_LOCATION still gets false while any other member of the group is not granted.
     */
    public boolean hasLocation(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] location = groups.getLocation();
        return checker.hasPermissions(context, Arrays.copyOf(location, location.length));
    }

    public boolean hasMicrophone(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] microphone = groups.getMicrophone();
        return checker.hasPermissions(context, Arrays.copyOf(microphone, microphone.length));
    }

    /**
     * Returns true for an empty array without any check. Groups are tried in a fixed order
     * (calendar, camera, contacts, location, microphone, phone, sensors, SMS, storage, Bluetooth),
     * and only the first match counts for each entry. Example: for CAMERA and RECORD_AUDIO the
     * result is hasCamera AND hasMicrophone. For CAMERA plus an ungrouped permission it is
     * hasCamera alone. If every entry is ungrouped, the result is true.
     */
    public boolean hasAll(Context context, String... permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The int comparison only tests that the array is non-empty.
        if ((permissions.length == 0 ? 1 : 0) == 0) {
            boolean isGranted = true;
            String[] permission = permissions;

            // 不属于任何分组的权限不参与判断
            for (String s : permission) {
                if (ArraysKt.contains(groups.getCalendar(), s)) {
                    // Once isGranted is false, the && short-circuits, so no further group checks
                    // run. The loop still walks the remaining entries.
                    isGranted = isGranted && hasCalendar(context);
                } else if (ArraysKt.contains(groups.getCamera(), s)) {
                    isGranted = isGranted && hasCamera(context);
                } else if (ArraysKt.contains(groups.getContacts(), s)) {
                    isGranted = isGranted && hasContacts(context);
                } else if (ArraysKt.contains(groups.getLocation(), s)) {
                    isGranted = isGranted && hasLocation(context);
                } else if (ArraysKt.contains(groups.getMicrophone(), s)) {
                    isGranted = isGranted && hasMicrophone(context);
                } else if (ArraysKt.contains(groups.getPhone(), s)) {
                    isGranted = isGranted && hasPhone(context);
                } else if (ArraysKt.contains(groups.getSensors(), s)) {
                    isGranted = isGranted && hasSensors(context);
                } else if (ArraysKt.contains(groups.getSms(), s)) {
                    isGranted = isGranted && hasSms(context);
                } else if (ArraysKt.contains(groups.getStorage(), s)) {
                    isGranted = isGranted && hasStorage(context);
                } else if (ArraysKt.contains(groups.getBluetooth(), s)) {
                    isGranted = isGranted && hasBluetooth(context);
                }
            }

            return isGranted;
        } else {
            return true;
        }
    }

    public boolean hasPhone(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] phone = groups.getPhone();
        return checker.hasPermissions(context, Arrays.copyOf(phone, phone.length));
    }

    public boolean hasSms(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] sms = groups.getSms();
        return checker.hasPermissions(context, Arrays.copyOf(sms, sms.length));
    }

    public boolean hasSensors(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] sensors = groups.getSensors();
        return checker.hasPermissions(context, Arrays.copyOf(sensors, sensors.length));
    }

    public boolean hasStorage(Context context) {
        final PermissionChecker.CheckerImpl checker = PermissionChecker.checker;
        String[] storage = groups.getStorage();
        return checker.hasPermissions(context, Arrays.copyOf(storage, storage.length));
    }
}
