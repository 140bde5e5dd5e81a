/*
 * Lists media folders and lets the user open one or take a photo instead. setupViews builds the
 * folder list, starts a loading spinner and asks for storage permission; on grant, loadMedia
 * either fills the list from AlbumLoader or, when isPermissionRequired is set, switches to the
 * camera flow. Choosing a folder stores its images in SelectionManager.images and opens
 * AlbumDetailActivity. The camera flow asks for camera and storage permission and captures into a
 * file whose path is kept in cameraImagePath. onActivityResult then adds that photo to
 * SelectionManager.selected and completes the picker.
 */
package com.easy.core.album.activity

import app.picture.FolderAdapter
import album.AlbumConfig
import album.AlbumLoader
import album.SelectionManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.ActivityAlbumBinding
import com.easy.core.R
import com.easy.core.album.customize.FilterImageView
import app.divider.DividerItemDecoration
import entity.LocalMedia
import entity.LocalMediaFolder
import app.permission.PermissionGroups
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import picker.AlbumPicker
import app.storage.FileUtils
import toast.ToastUtil
import util.BitmapUtils
import core.DensityUtils
import java.io.File

class AlbumDirectoryActivity : BaseAlbumActivity<ActivityAlbumBinding>(),
    FolderAdapter.FolderSelectListener {

    /**
     * Set to null in onDestroy; setupViews hands it to the adapter only while it is non-null.
     */
    private var folderList: ArrayList<LocalMediaFolder>? = ArrayList()
    var listView: RecyclerView? = null
    var progressImage: ImageView? = null
    var progressText: TextView? = null
    private var cameraButton: FilterImageView? = null
    private lateinit var adapter: FolderAdapter
    /**
     * Path of the file handed to the camera in openCamera; onActivityResult reads it back and
     * returns early if it is null.
     */
    private var cameraImagePath: String? = null

    companion object {

    }

    override fun onDestroy() {
        folderList = null
        super.onDestroy()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        immersionBar().barConfig().statusBarDarkFont(false)
        immersionBar().barConfig().navigationBarDarkIcon(false)
    }

    private fun loadMedia() {
        val config = AlbumConfig.holder.config
        // When isPermissionRequired is set, no folders are loaded: the screen goes straight to the
        // camera flow, and the spinner stays in place.
        if (config.isPermissionRequired) {
            //相机权限
            checkCameraPermission()
            return
        }

        val loader = AlbumLoader(this, config.filter, config.sort)
        loader.load(object : AlbumLoader.LoadCallback {
            override fun onFoldersLoaded(folders: List<LocalMediaFolder>?) {
                //刷新列表
                val media = folders as ArrayList<LocalMediaFolder>?
                if (media != null) {
                    adapter.setFolders(media)
                    // The spinner's parent view is hidden, not just the image itself, before the
                    // list is revealed.
                    progressImage!!.clearAnimation()
                    (progressImage!!.parent as View).visibility = View.GONE
                    listView!!.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupViews() {
        listView = findViewById(R.id.rcv_album_list)
        progressImage = findViewById(R.id.iv_progress_bar)
        progressText = findViewById(R.id.tv_progress)
        findViewById<View>(R.id.album_back).setOnClickListener(this)
        // The camera button is only wired and shown when showCamera is set; otherwise cameraButton
        // stays null.
        if (AlbumConfig.holder.config.showCamera) {
            cameraButton = findViewById(R.id.loacal_album_camera)
            cameraButton?.setOnClickListener(this)
            cameraButton?.visibility = View.VISIBLE
        }
        val layoutManager = LinearLayoutManager(this)
        listView?.itemAnimator = DefaultItemAnimator()
        listView?.addItemDecoration(
            DividerItemDecoration(
                this,
                0,
                DensityUtils.dpToPx(this, 0.5f),
                ContextCompat.getColor(this, R.color.line_color)
            )
        )

        listView?.layoutManager = layoutManager
        adapter = FolderAdapter()
        folderList?.let { adapter.setFolders(it) }
        listView?.adapter = adapter
        adapter.setListener(this)

        // The spinner starts before the storage permission request, so it keeps turning while
        // permission is asked and folders load.
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading)
        rotateAnimation.let {
            progressImage?.startAnimation(rotateAnimation)
        }

        PermissionRequester().requestPermissions(
            supportFragmentManager,
            PermissionGroups.groups.storage, object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        loadMedia()
                    } else {
                        // On denial the spinner is left running and only the message text changes.
                        progressText!!.text = "哎呀!没有获取到权限,\n请在系统设置中开启权限"
                    }
                }
            })
    }

    private fun checkCameraPermission() {
        // Camera and storage are requested together; capture starts only if the combined request
        // is granted.
        PermissionRequester().requestPermissions(
            supportFragmentManager,
            PermissionGroups.groups.camera + PermissionGroups.groups.storage, object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        openCamera()
                    } else {
                        progressText!!.text = "哎呀!没有获取到权限,\n请在系统设置中开启权限"
                    }
                }
            })
    }

    fun openCamera() {
        // This action and the "output" extra are the MediaStore image-capture action and
        // EXTRA_OUTPUT key, so the camera writes the full image to photoUri instead of returning a
        // thumbnail.
        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
        if (captureIntent.resolveActivity(packageManager) != null) {
            // 创建文件
             val imageFile = BitmapUtils.createImageFile(
                this,
                1
            )

            cameraImagePath = imageFile?.absolutePath
            val photoUri = FileUtils.getFileUri(cameraImagePath)

            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            captureIntent.putExtra("output", photoUri)
            startActivityForResult(captureIntent, 153)
        } else {
            ToastUtil.show("没有可用的相机应用")
        }
    }

    override fun onFolderSelected(folderName: String?, images: List<LocalMedia>?) {
        // The folder's images go into SelectionManager before AlbumDetailActivity starts, because
        // that screen reads them in its onResume.
        SelectionManager.instance.images = images as ArrayList<LocalMedia>
        val intent = Intent(this, AlbumDetailActivity::class.java).putExtra("folderName", folderName)
        startActivity(intent)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 153) {
                val imageFile = File(cameraImagePath ?: return)
                if (AlbumConfig.holder.config.scanAfterCapture) {
                    // 通知系统刷新媒体库
                    this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)))
                }

                // The captured photo is added as a selected item with media type 1, and the picker
                // completes at once without showing the photo in any grid.
                val media = LocalMedia()
                media.setPath(cameraImagePath)
                media.setMediaType(1)
                SelectionManager.instance.selected.add(media)
                AlbumPicker.getInstance()?.complete()
            }
        } else {
            // Cancelling the camera in the isPermissionRequired flow closes the whole picker,
            // since that flow never loads the folder list.
            if (requestCode == 153 && AlbumConfig.holder.config.isPermissionRequired) {
                AlbumPicker.getInstance()?.close()
            }
        }
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.album_back) {
            // Back closes the whole picker through AlbumPicker instead of only this activity.
            AlbumPicker.getInstance()?.close()
        } else if (vId == R.id.loacal_album_camera) {
            checkCameraPermission()
        }
    }

    override fun initView() {
        setupViews()
    }
}
