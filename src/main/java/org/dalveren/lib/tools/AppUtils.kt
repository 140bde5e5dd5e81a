/*
 * Helpers for exposing files and placing them in the shared Downloads area. On API 29 and up,
 * files are written and found through MediaStore.Downloads. copyFileToDownloadDir inserts a row
 * whose description is the file name, and findDownloadsUri4Description later finds it by that
 * description and folder name. Below API 29 the same operations use plain paths under
 * PathUtils.getDownloadDirPath() together with FileUtils.
 */
package org.dalveren.lib.tools

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import app.storage.PathUtils
import app.storage.FileUtils
import logging.LiveLog

import java.io.File
import java.io.FileInputStream
import java.util.Locale

import kotlin.jvm.JvmStatic

import app.net.AppConfig

object AppUtils {

    /**
     * From Android N, a content Uri is issued through the FileProvider whose authority is the
     * package name plus ".FileProvider", so a provider with that authority must be declared. On
     * that path a null file throws at file!!. Older versions get a file Uri.
     */
    @JvmStatic
    fun getUriForFile(mContext: Context, file: File?): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".FileProvider", file!!
            )
        } else Uri.fromFile(file)
    }

    /**
     * Lists Downloads entries, filtered by folder name when dirName is non-empty, and pairs each
     * row's content Uri with its DESCRIPTION value. Any exception is printed and whatever was
     * collected so far is returned, so the result is never null.
     */
    fun listFiles(
        context: Context,
        dirName: String?,
    ): ArrayList<FileData>? {
        val list = ArrayList<FileData>()
        try {
            val resolver = context.contentResolver;
            val pathUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            var selection: String? = null
            val selectionArgs: Array<String>?
            if ((dirName != null) && (dirName.isNotEmpty())) {
                selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}=?"
                selectionArgs = arrayOf(dirName)
            } else {
                selectionArgs = null
            }
            var cursor = resolver?.query(pathUri, null, selection, selectionArgs, null)
            cursor?.also {
                var uid = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                while (it.moveToNext()) {
                    val description = it.getColumnIndex(MediaStore.Downloads.DESCRIPTION)
                    val id = it.getLong(uid);
                    var name = it.getString(description)
                    // The content Uri is the collection Uri with the row _ID appended; for
                    // example, _ID 42 gives a Uri ending in /42.
                    var uri = pathUri.buildUpon().appendPath(id.toString()).build()
                    LiveLog.e("pathUri                     ${uri}                    description:       $name")
                    list.add(FileData(uri, name))
                }
                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Looks up a file that this app saved in its download folder, by description. On API 29 and up
     * this is a MediaStore query, which yields an empty list when nothing matches. Below that it
     * checks the path downloads/download-dir-name/description and returns null when no file exists
     * there.
     */
    fun findDownloadsFile(
        context: Context,
        description: String,
    ): ArrayList<Uri>? {
        if (Build.VERSION.SDK_INT >= 29) {
            return AppUtils.findDownloadsUri4Description(
                context,
                AppConfig.getDownloadDirName(),
                description
            )
        } else {
            val newPath =
                "${PathUtils.getDownloadDirPath()}${File.separator}${AppConfig.getDownloadDirName()}${File.separator}${description}"
            val file = File(newPath)
            if (file.exists()) {
                val fileUri = FileUtils.getFileUri(file)
                return arrayListOf<Uri>().also { if (fileUri != null) it.add(fileUri) }
            } else {
                return null
            }
        }
    }

    fun findDownloadsUri4Description(
        context: Context,
        dirName: String?,
        description: String,
    ): ArrayList<Uri>? {
        val list = ArrayList<Uri>()
        try {
            val resolver = context.contentResolver;
            val pathUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            var selection: String? = null
            val args = ArrayList<String>()
            if ((dirName != null) && (dirName.isNotEmpty())) {
                // With a folder name, the selection becomes BUCKET_DISPLAY_NAME = ? AND
                // DESCRIPTION = ? with args dirName then description. Without one, only the
                // DESCRIPTION clause and its single arg remain, so placeholders and args always
                // line up.
                selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME} = ? AND "
                args.add(dirName)
            }
            selection =
                "${selection ?: ""}${MediaStore.Downloads.DESCRIPTION} = ? "
            args.add(description)
            var cursor = resolver?.query(pathUri, null, selection, args.toTypedArray(), null)
            cursor?.also {
                var uid = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                while (it.moveToNext()) {
                    val id = it.getLong(uid);
                    var uri = pathUri.buildUpon().appendPath(id.toString()).build()
                    list.add(uri)
                }
                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * On API 29 and up, the copy goes through MediaStore into Download/targetDirName. Below that,
     * the file is copied into the AppConfig download folder under its original name, and the
     * folder is created first if it is missing.
     */
    fun copyFileToDownload(
        context: Context,
        oldPath: String,
        targetDirName: String,
    ) {
        if (Build.VERSION.SDK_INT >= 29) {
            copyFileToDownloadDir(context, oldPath, targetDirName)
        } else {
            val outFile = File(oldPath)
            val newPath =
                "${PathUtils.getDownloadDirPath()}${File.separator}${AppConfig.getDownloadDirName()}${File.separator}${outFile.name}"
            val file =
                File("${PathUtils.getDownloadDirPath()}${File.separator}${AppConfig.getDownloadDirName()}")
            if (!file.exists()) {
                file.mkdirs()
            }
            FileUtils.copyFile(oldPath, newPath)
        }
    }

    /**
     * Inserts a Downloads row named after the source file, then streams the file's bytes into the
     * Uri that the insert returns. Setting DESCRIPTION to the file name is what lets
     * findDownloadsUri4Description find the file again. Returns that Uri, or null when the insert
     * or the output stream gives null or any step throws.
     */
    fun copyFileToDownloadDir(
        context: Context,
        oldPath: String,
        targetDirName: String,
    ): Uri? {
        try {
            val file = File(oldPath)

            val values = ContentValues().apply {
                put(MediaStore.Downloads.DESCRIPTION, file.name)
                put(MediaStore.Downloads.DISPLAY_NAME, file.name)
                put(MediaStore.Downloads.TITLE, file.name)
                // Extensions that getMimeType does not know leave the MIME type null.
                put(MediaStore.Downloads.MIME_TYPE, oldPath.getMimeType())
                put(
                    MediaStore.Downloads.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DOWNLOADS}${File.separator}${targetDirName}"
                )
            }

            val resolver = context.contentResolver
            val insertUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val uri = resolver.insert(insertUri, values)
            if (uri != null) {
                val stream = resolver.openOutputStream(uri)
                if (stream != null) {
                    val inputStream = FileInputStream(file)
                    inputStream.copyTo(stream)
                    inputStream.close()
                    stream.close()
                    return uri
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Maps a path's extension to a MIME type, ignoring case, so "Scan.JPEG" gives "image/jpeg".
     * Only png, jpg, jpeg, webp, gif and pdf are recognized; anything else returns null.
     */
    fun String.getMimeType(): String? {
        var mimeType: String? = null
        val lowercase = this.lowercase(Locale.getDefault())
        when {
            lowercase.endsWith(".png") -> {
                mimeType = "image/png"
            }
            lowercase.endsWith(".jpg") || lowercase.endsWith(".jpeg") -> {
                mimeType = "image/jpeg"
            }
            lowercase.endsWith(".webp") -> {
                mimeType = "image/webp"
            }
            lowercase.endsWith(".gif") -> {
                mimeType = "image/gif"
            }
            lowercase.endsWith(".pdf") -> {
                mimeType = "application/pdf"
            }
        }
        return mimeType
    }

    /**
     * On API 29 and up, copies oldPath through MediaStore. Below that, it copies filePath instead,
     * into targetDirName under the download path, keeping filePath's file name and without
     * creating the folder.
     */
    @JvmStatic
    fun copyFileToDownload2(context: Context, filePath: String, oldPath: String, targetDirName: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            copyFileToDownloadDir(context, oldPath, targetDirName)
        } else {
            val newPath =
                "${PathUtils.getDownloadDirPath()}${File.separator}${targetDirName}${File.separator}${File(filePath).name}"

            FileUtils.copyFile(filePath, newPath)
        }
    }

}
