/*
 * Java-callable helpers that turn a null list into Kotlin's shared empty list.
 */
package util.collection

/** Collection helpers for lists that may be null. */
object CollectionUtils {
    /** The list itself, or an empty list for null. */
    @JvmStatic
    fun <T> safeList(list: List<T>?): List<T> = list ?: kotlin.collections.emptyList()

    @JvmStatic
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}
