/*
 * Drives AncientBooksActivity for book G0001 from start to finish. It waits for the title to load,
 * taps the header's right icon and waits for the "收藏成功" toast. It then taps the read button and
 * follows the started PdfActivity until its PDFView reports 12 pages. setUp logs in and registers
 * ReadingMediaStore under the "media" authority, so the download has a store to write into.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.dalveren.lib.Activity.AncientBooksActivity;
import org.dalveren.lib.Activity.PdfActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** An ancient book is shown, favourited, and its PDF downloaded and read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingAncientBookTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
        // The returned provider is not kept, because this test checks the download only through
        // the page count the reader shows.
        ReadingSteps.mediaStore();
    }

    @Test
    public void favouriteAndReadThePdf() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AncientBooksActivity.class)
                .putExtra("contents", "G0001").putExtra("ModelType", "resource");
        AncientBooksActivity page = Robolectric.buildActivity(AncientBooksActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.anbook_txt1);
        // Tapping the favourite icon before the title has loaded could act on a page whose book
        // details have not arrived, so the test waits for the title first.
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        TestSupport.screenshot(page, "reading-ancient-book");

        page.findViewById(R.id.head2_right_img).performClick();
        TestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.anbook_btn).performClick();
        // next throws an AssertionError if the read button starts any activity other than
        // PdfActivity.
        PdfActivity reader = (PdfActivity) ReadingSteps.next(page, PdfActivity.class);
        PDFView pdf = reader.findViewById(R.id.pdfView);
        TestSupport.waitUntil(() -> pdf.getPageCount() == 12); // the book's picnums
        assertFalse(reader.isFinishing());
    }
}
