/*
 * Converts objects to and from JSON with one shared Gson. Use the Type form for generic targets
 * such as a list of beans, which a Class cannot express; a null json string gives null.
 */
package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson conversions shared by the app; one Gson instance for all calls. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)
}

fun Any?.toJson(): String = JsonUtils.toJson(this)
