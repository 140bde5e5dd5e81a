/*
 * Saves a Footprint row for items the logged-in user opens, so that repeating a record on the same
 * day replaces the earlier row. Each record method stamps today's date as yyyy-MM-dd and first
 * calls deleteFootprint with the same id, type, module, email, phone and date. It then inserts a
 * new row holding the item as Gson JSON plus a title, subtitle text, email and phone. The DAO
 * comes from getFootprintDao, which builds the Room database once and keeps the DAO in a static
 * field; allowMainThreadQueries lets these calls run on the UI thread. Nothing is written when the
 * user is not logged in.
 */
package org.dalveren.lib.room;

import androidx.room.Room;

import org.dalveren.lib.beans.AncientBookDetail;

import constant.AttentionType;
import text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.ArticleDetailBean;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.bean.ForeignBooks;
import org.dalveren.lib.bean.JournalInfo;
import org.dalveren.lib.bean.ModifiedDetail;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.beans.NewsBean;

/**
 * 记录文章操作到本地数据库
 */
public final class FootprintRecorder {
  /**
   * Single instance; the constructor is private, and the non-static record methods are reached
   * through this field or Companion.
   */
  public static final FootprintRecorder INSTANCE = new FootprintRecorder();
  /** The same instance, under the name the topic lists use. */
  public static final FootprintRecorder Companion = INSTANCE;

  /**
   * Null until the first getFootprintDao call, then shared by every record method.
   */
  private static FootprintDao footprintDao;

  public static final int version = 3;

  public final int getVersion() {
    return version;
  }

  private FootprintRecorder() {
  }

  public static final void recordArticle(AttentionType moduleType, ArticleDetailBean article) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      if (article != null && StringUtils.isNotEmpty(article.getLngid())) {
        // Formatted in the default time zone; the same string is both the delete filter and the
        // stored time, so the repeat check compares whole days. Example: recording one article
        // twice on one day leaves one row, since the second call deletes the first; recording it
        // again the next day keeps both.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        FootprintDao dao = getFootprintDao();
        dao.deleteFootprint(article.getLngid(), ContentType.Article.getValue(), moduleType.getValue(),
            companion.getEmail(), companion.getPhone(), date);

        // The row is built after the delete so it replaces any same-day copy; remark holds the
        // email and extra the phone, which the DAO writes to the eMail and phone columns.
        Footprint footprint = new Footprint();
        footprint.data = new Gson().toJson(article);
        footprint.itemType = ContentType.Article.getValue();
        footprint.sourceId = moduleType.getValue();
        footprint.dataId = article.getLngid();
        footprint.title = article.getTitleC();
        footprint.typeName = article.getShowwriter();
        footprint.remark = companion.getEmail();
        footprint.extra = companion.getPhone();
        footprint.time = date;
        FootprintDao dao1 = getFootprintDao();
        dao1.insert(footprint);
      }
    }
  }

  public static final void recordNews(NewsBean newsBean, int moduleType) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      String date =
          new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
      FootprintDao dao = getFootprintDao();
      // News rows use item type 0 in both the delete and the insert, and the module arrives as a
      // plain int rather than an AttentionType.
      dao.deleteFootprint(newsBean.getId(), 0, moduleType, companion.getEmail(),
          companion.getPhone(), date);
      Footprint footprint = new Footprint();
      footprint.data = new Gson().toJson(newsBean);
      footprint.itemType = 0;
      footprint.sourceId = moduleType;
      footprint.dataId = newsBean.getId();
      footprint.title = newsBean.getMainTitle();
      footprint.typeName = newsBean.getSource();
      footprint.remark = companion.getEmail();
      footprint.extra = companion.getPhone();
      footprint.time = date;
      FootprintDao dao1 = getFootprintDao();
      dao1.insert(footprint);
    }
  }

  public static final FootprintDao getFootprintDao() {
    if (footprintDao == null) {
      // Built from the application returned by App.companion under the file name roomSqLite.db;
      // the cast gives access to footprintDao.
      footprintDao = ((AppDatabase) Room.databaseBuilder(App.companion.getApp(),
          AppDatabase.class, "roomSqLite.db").allowMainThreadQueries().build()).footprintDao();
    }
    return footprintDao;
  }

  /**
   * Instance method, unlike recordArticle and recordNews; the barcode number is the dataId for
   * both the delete and the row.
   */
  public final void recordAncientBook(AttentionType modelType, AncientBookDetail book) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      if (book != null && StringUtils.isNotEmpty(book.getBarcodenum())) {
        String date =
            new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        FootprintDao dao = getFootprintDao();
        dao.deleteFootprint(book.getBarcodenum(), ContentType.AncientBook.getValue(), modelType.getValue(),
            companion.getEmail(), companion.getPhone(), date);
        Footprint footprint = new Footprint();
        footprint.data = new Gson().toJson(book);
        footprint.itemType = ContentType.AncientBook.getValue();
        footprint.sourceId = modelType.getValue();
        footprint.dataId = book.getBarcodenum();
        footprint.title = book.getTitle_c();
        footprint.typeName = book.getAuthor_c();
        footprint.remark = companion.getEmail();
        footprint.extra = companion.getPhone();
        footprint.time = date;
        FootprintDao dao1 = getFootprintDao();
        dao1.insert(footprint);
      }
    }
  }

  public final void recordForeignBook(AttentionType modelType, ForeignBooks books) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      // Skips a null bean or an empty id; the id keys the delete and the row, and the press
      // becomes typeName.
      if (books != null && StringUtils.isNotEmpty(books.getId())) {
        String date =
            new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        FootprintDao dao = getFootprintDao();
        dao.deleteFootprint(books.getId(), ContentType.ForeignBooks.getValue(), modelType.getValue(),
            companion.getEmail(), companion.getPhone(), date);
        Footprint footprint = new Footprint();
        footprint.data = new Gson().toJson(books);
        footprint.itemType = ContentType.ForeignBooks.getValue();
        footprint.sourceId = modelType.getValue();
        footprint.dataId = books.getId();
        footprint.title = books.getBookName();
        footprint.typeName = books.getPress();
        footprint.remark = companion.getEmail();
        footprint.extra = companion.getPhone();
        footprint.time = date;
        FootprintDao dao1 = getFootprintDao();
        dao1.insert(footprint);
      }
    }
  }

  public final void recordJournal(AttentionType modelType, JournalInfo data) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      // Only GCH is checked before use; it keys both the delete and the row.
      if (StringUtils.isNotEmpty(data.getGCH())) {
        String date =
            new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        FootprintDao dao = getFootprintDao();
        dao.deleteFootprint(data.getGCH(), ContentType.Journals.getValue(), modelType.getValue(),
            companion.getEmail(), companion.getPhone(), date);
        Footprint footprint = new Footprint();
        footprint.data = new Gson().toJson(data);
        footprint.itemType = ContentType.Journals.getValue();
        footprint.sourceId = modelType.getValue();
        footprint.dataId = data.getGCH();
        footprint.title = data.getPeriodName();
        footprint.typeName = data.getPublisher();
        footprint.remark = companion.getEmail();
        footprint.extra = companion.getPhone();
        footprint.time = date;
        FootprintDao dao1 = getFootprintDao();
        dao1.insert(footprint);
      }
    }
  }

  /**
   * The delete and the insert use the caller's itemType and module 1, so a same-day repeat leaves
   * one row.
   */
  public final void recordSubjectItem(BookItem item, int itemType, String subtitle) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      String date =
          new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
      FootprintDao dao = getFootprintDao();
      // Module is fixed at 1. If the user's email and phone are both null, the eMail/phone test
      // matches nothing and each call adds another row.
      dao.deleteFootprint(item.getId(), itemType, 1, companion.getEmail(), companion.getPhone(), date);
      Footprint footprint = new Footprint();
      footprint.data = new Gson().toJson(item);
      footprint.itemType = itemType;
      footprint.sourceId = 1;
      footprint.dataId = item.getId();
      footprint.title = item.getTitleC();
      footprint.typeName = item.getShowWriter();
      footprint.remark = companion.getEmail();
      footprint.extra = companion.getPhone();
      footprint.time = date;
      FootprintDao dao1 = getFootprintDao();
      dao1.insert(footprint);
    }
  }

  public final void recordDocumentItem(PeriodicalArticle item, int itemType, String subtitle) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      String date =
          new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
      FootprintDao dao = getFootprintDao();
      // The numeric id is turned into text with String.valueOf so it matches and is stored as the
      // dataId string; for example, id 42 becomes "42".
      dao.deleteFootprint(String.valueOf(item.getId()), itemType, 1, companion.getEmail(),
          companion.getPhone(), date);
      Footprint footprint = new Footprint();
      footprint.data = new Gson().toJson(item);
      footprint.itemType = itemType;
      footprint.sourceId = 1;
      footprint.dataId = String.valueOf(item.getId());
      footprint.title = item.getTitle();
      // The caller's subtitle argument, not a field of the item, becomes typeName.
      footprint.typeName = subtitle;
      footprint.remark = companion.getEmail();
      footprint.extra = companion.getPhone();
      footprint.time = date;
      FootprintDao dao1 = getFootprintDao();
      dao1.insert(footprint);
    }
  }

  public final void recordPriorityRelease(AttentionType modelType, ModifiedDetail data) {
    App.Companion companion = App.companion;
    if (companion.isLoggedIn()) {
      // An empty id skips the record; the priorityRelease content type keys both the delete and
      // the row.
      if (StringUtils.isNotEmpty(data.getId())) {
        String date =
            new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        FootprintDao dao = getFootprintDao();
        dao.deleteFootprint(data.getId(), ContentType.priorityRelease.getValue(), modelType.getValue(),
            companion.getEmail(), companion.getPhone(), date);
        Footprint footprint = new Footprint();
        footprint.data = new Gson().toJson(data);
        footprint.itemType = ContentType.priorityRelease.getValue();
        footprint.sourceId = modelType.getValue();
        footprint.dataId = data.getId();
        footprint.title = data.getTitle();
        footprint.typeName = data.getShowwriter();
        footprint.remark = companion.getEmail();
        footprint.extra = companion.getPhone();
        footprint.time = date;
        FootprintDao dao1 = getFootprintDao();
        dao1.insert(footprint);
      }
    }
  }
}
