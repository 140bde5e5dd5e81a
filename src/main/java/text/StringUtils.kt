/*
 * Static wrappers over Kotlin's null-safe string checks, callable from Java through JvmStatic.
 */
package text

/** Null-safe string checks. */
object StringUtils {

    /** True for null or "". */
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    /** True for null, "" or only whitespace. */
    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun toIntOrNull(s: String?): Int? = s?.trim()?.toIntOrNull()
}

fun CharSequence?.isNotNullOrEmpty(): Boolean = StringUtils.isNotEmpty(this)
