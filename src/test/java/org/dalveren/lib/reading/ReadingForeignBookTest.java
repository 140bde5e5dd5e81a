package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import constant.AttentionType;

import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J-27: a foreign book's detail (name, synopsis, catalogue) is shown from the launcher its callers use. */
@RunWith(RobolectricTestRunner.class)
public class ReadingForeignBookTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    @Test
    public void detailIsShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ForeignBooksDetailActivity.launcher.start(host, AttentionType.resource, "F001");
        Activity page = ReadingSteps.next(host, ForeignBooksDetailActivity.class);
        TextView name = page.findViewById(R.id.tv_bookName);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("The Cambridge History of China", name.getText().toString());
        assertEquals("A history of China.", ((TextView) page.findViewById(R.id.tv_synopsis)).getText().toString());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rc_list)).getAdapter().getItemCount());
    }
}
