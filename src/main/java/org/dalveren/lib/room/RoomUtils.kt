/*
 * Records browsing footprints for the logged-in user in a Room database, with one add method per
 * kind of content bean. Each add method returns early when no user is logged in and formats
 * today's date. It then deletes any earlier row matching the item, type code, module, email, phone
 * and day through deleteForId, and inserts a new Footprint whose data field holds the bean as Gson
 * JSON. The Dao is built lazily through the dao getter and cached in footprintDao, so every write
 * goes through the same database instance.
 */
package org.dalveren.lib.room

import androidx.room.Room

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

import org.dalveren.lib.App
import org.dalveren.lib.bean.SpeTwentyPeriodicals
import org.dalveren.lib.bean.SpeXiItem
import org.dalveren.lib.beans.AncientBookBean
import org.dalveren.lib.beans.ArticleInfoBean
import org.dalveren.lib.beans.MgzInfoBean
import org.dalveren.lib.beans.NewsBean

object RoomUtils {

    val FOOTPRINT_TPYE = 3
    /**
     * Cached Dao; stays null until the dao getter first runs and builds the database.
     */
    var footprintDao: FootprintDao? = null

    /**
     * 首次访问时创建数据库并缓存 Dao
     */
    @JvmStatic
    val dao: FootprintDao?
        get() {
            // The database is built only on first access. allowMainThreadQueries lets the add
            // methods write on the UI thread without Room rejecting the call.
            if (footprintDao == null) {
                footprintDao = Room.databaseBuilder(
                    App.app, AppDatabase::class.java,
                    "roomSqLite.db"
                ).allowMainThreadQueries().build().footprintDao()
            }
            return footprintDao
        }

    @JvmStatic
    fun addPeriodical(mgzInfoBean: MgzInfoBean, moduleType: Int, footPrintTitle: String?) {
        // Footprints are keyed to App.email and App.phone, so nothing is stored without a login.
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        // Deleting before inserting keeps one row per item, module, user and day. Opening the same
        // periodical twice on one day replaces the earlier entry instead of adding a duplicate.
        dao!!.deleteForId(
            mgzInfoBean.gch, 1,
            moduleType, App.email, App.phone, time
        )
        dao!!.insertAll(
            Footprint().apply {
                // The whole bean is kept as JSON next to the title and subtitle fields.
                data = Gson().toJson(mgzInfoBean)
                type = 4
                this.moduleType = moduleType
                dataId = mgzInfoBean.gch
                title = mgzInfoBean.periodName
                subtitle = footPrintTitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }

    /**
     * Records a SpeTwentyPeriodicals item under module 1 with the caller's type code. Its numeric
     * id is stored as text in dataId.
     */
    fun addPeriodical4peTwenty(item: SpeTwentyPeriodicals, type: Int, subtitle: String) {
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        dao!!.deleteForId(
            item.id.toString(), 1,
            1, App.email, App.phone, time
        )
        dao!!.insertAll(
            Footprint().apply {
                data = Gson().toJson(item)
                this.type = type
                this.moduleType = 1
                dataId = item.id.toString()
                title = item.title
                this.subtitle = ""
                this.subtitle = subtitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }

    /**
     * Records a SpeXiItem under module 1 with the caller's type code, taking the title from
     * huanhang.
     */
    fun addPeriodical4Xi(item: SpeXiItem, type: Int, subtitle: String) {
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        dao!!.deleteForId(
            item.id, 1,
            1, App.email, App.phone, time
        )
        dao!!.insertAll(
            Footprint().apply {
                data = Gson().toJson(item)
                this.type = type
                this.moduleType = 1
                dataId = item.id
                title = item.huanhang
                this.subtitle = subtitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }

    /**
     * Records an article under the caller's module, using type code 2 in both the delete and the
     * insert.
     */
    @JvmStatic
    fun addArticle(articleInfoBean: ArticleInfoBean, moduleType: Int, subTitle: String?) {
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        dao!!.deleteForId(
            articleInfoBean.id,
            2,
            moduleType,
            App.email,
            App.phone,
            time
        )
        dao!!.insertAll(
            Footprint().apply {
                data = Gson().toJson(articleInfoBean)
                type = 2
                this.moduleType = moduleType
                dataId = articleInfoBean.id
                title = articleInfoBean.title
                subtitle = subTitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }

    /**
     * Records an ancient book with type code 3, using the same per-day delete-then-insert as the
     * other add methods.
     */
    @JvmStatic
    fun addAncientBooks(ancientBookBean: AncientBookBean, moduleType: Int, subTitle: String?) {
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        dao!!.deleteForId(
            ancientBookBean.id,
            3,
            moduleType, App.email, App.phone, time
        )
        dao!!.insertAll(
            Footprint().apply {
                data = Gson().toJson(ancientBookBean)
                type = 3
                this.moduleType = moduleType
                dataId = ancientBookBean.id
                title = ancientBookBean.title
                subtitle = subTitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }

    /**
     * Records a news item with type code 0, titled with its mainTitle.
     */
    @JvmStatic
    fun addNews(newsBean: NewsBean, moduleType: Int, subtitle: String?) {
        if (!App.isLogin()) return
        var time = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        dao!!.deleteForId(
            newsBean.id,
            0,
            moduleType, App.email, App.phone, time
        )
        dao!!.insertAll(
            Footprint().apply {
                data = Gson().toJson(newsBean)
                type = 0
                this.moduleType = moduleType
                dataId = newsBean.id
                title = newsBean.mainTitle
                this.subtitle = subtitle
                eMail = App.email
                phone = App.phone
                this.time = time
            }
        )
    }
}
