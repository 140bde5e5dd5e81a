/*
 * Pairs a MediaStore content Uri with a display name, as built by listFiles.
 */
package org.dalveren.lib.tools

import android.net.Uri

data class FileData(val uri: Uri, var name: String)
