/*
 * Runtime-retained annotation with no members, holding two string constants.
 */
package com.easy.core.net.net.ok

@Retention(AnnotationRetention.RUNTIME)
annotation class DataFormat {
    companion object {
        const val XML = "xml"
        const val POST = "post"
    }
}
