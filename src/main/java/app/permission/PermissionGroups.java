/*
 * Defines named groups of Android permission strings, shared through the interface constant groups
 * as one Groups instance. Each getter builds a new array on every call, so a caller may change the
 * returned array without affecting later calls. GroupPermissionChecker uses these groups both to
 * match requested permissions and to check whole groups for grants.
 */
package app.permission;

import android.os.Build;

public interface PermissionGroups {
    static final Groups groups = Groups.INSTANCE;
    static final class Groups {
        static final Groups INSTANCE;
        private static final String[] MEDIA_IMAGES;
        private static final String[] MEDIA_VIDEO;
        private static final String[] MEDIA_AUDIO;

        private Groups() {
        }

        public final String[] getStorage() {
            // Storage uses the same read and write pair on every API level, unlike Bluetooth,
            // which switches on SDK_INT.
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        public final String[] getCalendar() {
            return new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
        }

        public final String[] getCamera() {
            return new String[]{"android.permission.CAMERA"};
        }

        public final String[] getLocation() {
            return new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
        }

        public final String[] getMicrophone() {
            return new String[]{"android.permission.RECORD_AUDIO"};
        }

        public final String[] getPhone() {
            return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP", "android.permission.PROCESS_OUTGOING_CALLS"};
        }

        public final String[] getSensors() {
            return new String[]{"android.permission.BODY_SENSORS"};
        }

        public final String[] getSms() {
            return new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"};
        }

        public final String[] getContacts() {
            return new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"};
        }

        public final String[] getBluetooth() {
            String first;
            String second;
            // API level 31 is Android 12, which introduced BLUETOOTH_CONNECT and BLUETOOTH_SCAN as
            // runtime permissions. Older levels use BLUETOOTH_ADMIN and BLUETOOTH. Both branches
            // return exactly two entries.
            if (Build.VERSION.SDK_INT >= 31) {
                first = "android.permission.BLUETOOTH_CONNECT";
                second = "android.permission.BLUETOOTH_SCAN";
            } else {
                first = "android.permission.BLUETOOTH_ADMIN";
                second = "android.permission.BLUETOOTH";
            }

            return new String[]{first, second};
        }

        static {
            // The static block creates the single instance that INSTANCE and the interface's
            // groups constant hand out.
            Groups groups = new Groups();
            INSTANCE = groups;
            MEDIA_IMAGES = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            MEDIA_VIDEO = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            MEDIA_AUDIO = new String[]{"android.permission.READ_MEDIA_AUDIO"};
        }
    }
}
