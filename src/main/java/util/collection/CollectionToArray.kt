/*
 * Copies a collection into arrays while tolerating a size that differs from what the iterator
 * yields. Both functions size the result from size and fill it from the iterator. When more
 * elements appear they grow the array by about 1.5x, and when fewer arrive they trim it.
 */
package util.collection

/**
 * One shared empty array is returned for every empty collection.
 */
private val EMPTY: Array<Any?> = arrayOf()

@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(): Array<out Any?> {
    val size = size
    if (size == 0) {
        return EMPTY
    }
    val it = iterator()
    if (!it.hasNext()) {
        return EMPTY
    }
    var r: Array<Any?> = arrayOfNulls(size)
    var i = 0
    while (true) {
        r[i] = it.next()
        if (++i >= r.size) {
            if (!it.hasNext()) {
                return r
            }
            // Example: i = 4 gives (12 + 1) ushr 1 = 6; if i * 3 overflows, newSize falls to i or
            // below and is clamped to Int.MAX_VALUE - 2.
            var newSize =
                ((i * 3) + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else if (!it.hasNext()) {
            // Fewer elements than size arrived, so the array is cut to the i actually filled.
            return r.copyOf(i)
        }
    }
}

// HACK: use unsafe cast from Object[] to T[]
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(a: Array<Any?>): Array<Any?> {
    var a = a
    val size = size
    var i = 0
    // An empty collection returns the caller's array with slot 0 nulled.
    if (size == 0) {
        if (a.isNotEmpty()) {
            a[0] = null
        }
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
        } else {
            // The caller's array is reused when it fits; otherwise reflection builds a new array
            // of the same component type.
            var r: Array<Any?> = if (size <= a.size) {
                a
            } else {
                java.lang.reflect.Array.newInstance(
                    a.javaClass.componentType, size
                ) as Array<Any?>
            }
            while (true) {
                r[i] = it.next()
                if (++i >= r.size) {
                    if (!it.hasNext()) {
                        return r
                    }
                    var newSize =
                        ((i * 3) + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // Example: a of length 5 and 3 elements puts null at a[3], marking where the
                    // data ends.
                    if (r === a) {
                        a[i] = null
                        return a
                    }
                    return r.copyOf(i)
                }
            }
        }
    }
    return a
}
