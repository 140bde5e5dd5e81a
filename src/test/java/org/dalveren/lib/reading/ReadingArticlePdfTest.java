/*
 * Covers three flows that start from article A1001. The download button saves a PDF into
 * ReadingMediaStore and opens MuPDFActivity2 on it. The full-text button loads the article's HTML
 * in WebReadActivity. AddNoticeActivity, started directly with the extras a reader would pass,
 * saves a note that NoticeListActivity then lists. setUp builds a new provider for each test, so
 * every test starts with an empty Downloads store.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFReaderView;

import java.io.File;
import java.nio.file.Files;

import org.dalveren.lib.Activity.AddNoticeActivity;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Activity.MuPDFActivity2;
import org.dalveren.lib.Activity.NoticeListActivity;
import org.dalveren.lib.Activity.WebReadActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article's PDF is downloaded and opened in the reader, its full text opens in the web reader, and a note is taken from it with its excerpt as edited. */
@RunWith(RobolectricTestRunner.class)
public class ReadingArticlePdfTest {
    /**
     * Kept from setUp so the download test can look up the saved file by its description.
     */
    private ReadingMediaStore downloads;

    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
        downloads = ReadingSteps.mediaStore();
    }

    @Test
    public void pdfIsDownloadedAndOpened() throws Exception {
        ArticleInfoActivity page = ReadingArticleInfoTest.open("A1001");
        page.findViewById(R.id.articleinfo_btn1).performClick();
        Activity reader = ReadingSteps.next(page, MuPDFActivity2.class);

        // file returns null when no Downloads row has this description, so a download that never
        // happened fails on the next line.
        File saved = downloads.file("宋代城市经济的再认识.pdf");
        // ISO-8859-1 maps each byte to exactly one char, so this reads the file's raw leading
        // bytes and compares them with the PDF header.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF-"));
        String shown = reader.getIntent().getStringExtra("fp");
        // The file the reader received must be as long as the stored entry, so a truncated copy
        // fails here.
        assertTrue(new File(shown).length() == saved.length());
        // the reader opened the document (its pages are set only for a readable PDF): the article's pages 4-21
        assertEquals(18, ((MuPDFReaderView) reader.findViewById(R.id.mu_pdf_mupdfreaderview2)).getAdapter().getCount());
    }

    @Test
    public void fullTextOpensInTheWebReader() throws Exception {
        ArticleInfoActivity page = ReadingArticleInfoTest.open("A1001");
        page.findViewById(R.id.articleinfo_btn11).performClick();
        Activity web = ReadingSteps.next(page, WebReadActivity.class);
        // Only the end of the path is compared, so the server's host and port play no part in the
        // check.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_read_view)).getLastLoadedUrl().endsWith("/docs/article/A1001.html"));
    }

    @Test
    public void noteIsTakenFromTheExcerpt() throws Exception {
        // what the readers pass on when text is picked for a note (WebReadActivity, MuPDFActivity2)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNoticeActivity.class)
                .putExtra("title", "宋代城市经济的再认识").putExtra("remark", "城市经济的结构");
        AddNoticeActivity note = Robolectric.buildActivity(AddNoticeActivity.class, intent).setup().get();
        ((EditText) note.findViewById(R.id.add_notice_content)).setText("读书笔记");
        ((EditText) note.findViewById(R.id.add_notice_content2)).setText("城市经济的结构与变迁");
        note.findViewById(R.id.add_notice_ok).performClick();
        TestSupport.waitUntil(note::isFinishing);
        // Result code 1 after finishing is taken as the sign that the save went through; the list
        // below then reads the note back.
        assertEquals(1, shadowOf(note).getResultCode());

        // the excerpt as edited is what the notes list shows
        NoticeListActivity notes = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView list = notes.findViewById(R.id.search_list);
        // Waits for at least one row beyond the footers, because the adapter can be set before any
        // data has arrived.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getFooterViewsCount());
        // Row 0 is inflated through getView without being attached. Its notice_item_txt4 must show
        // the edited excerpt, not the "remark" extra the activity was started with.
        assertEquals("城市经济的结构与变迁",
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.notice_item_txt4)).getText().toString());
    }
}
