/*
 * Reads the Android build display id through reflection on android.os.SystemProperties and derives
 * Flyme checks from it. isFlymeOs4OrAbove takes one character at a fixed index of that id and
 * parses it as the major version.
 */
package device.rom

/**
 * ROM工具
 */
object RomUtils {

    fun isFlyme(): Boolean {
        return getDisplayId().lowercase().contains("flyme")
    }

    fun getFlymeDisplayId(): String {
        return if (isFlyme()) getSystemProperty("ro.build.display.id", "")
        else ""
    }

    private fun getDisplayId(): String {
        return getSystemProperty("ro.build.display.id", "")
    }

    /**
     * Any reflection failure is printed and the default is returned instead of being thrown.
     */
    private fun getSystemProperty(key: String, defaultValue: String): String  {
        return try {
            val clz = Class.forName("android.os.SystemProperties")
            val method = clz.getMethod("get", String::class.java, String::class.java)
            method.invoke(clz, key, defaultValue) as String
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    fun isFlymeOs4OrAbove(): Boolean {
        return try {
            val fdi = getFlymeDisplayId()
            if (fdi.isNotEmpty()) {
                // Example: "Flyme OS 5.1" contains "os", so index 9 gives '5' and the result is
                // true; "Flyme 6.1" takes index 6, giving '6'.
                val version = if (fdi.lowercase().contains("os")) {
                    fdi.substring(9, 10)
                } else {
                    fdi.substring(6, 7)
                }
                Integer.parseInt(version) >= 4
            } else false
        } catch (e: NumberFormatException) {
            false
        }
    }
}
