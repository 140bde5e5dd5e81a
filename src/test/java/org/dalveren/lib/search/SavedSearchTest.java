/*
 * Covers the saved search list, UFollActivity, for a logged-in reader. A test taps the add icon,
 * fills the UFDLGActivity form, saves it and waits for that form to finish. It then pauses and
 * resumes the list's ActivityController and checks that the entry at position 0 carries the
 * keyword in its rules. The first test also runs the saved search and counts its results on
 * SSRActivity. The second checks that the match mode picked in a dialog is written into the rule.
 */
package org.dalveren.lib.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.dalveren.lib.Activity.SSRActivity;
import org.dalveren.lib.Activity.UFDLGActivity;
import org.dalveren.lib.Activity.UFollActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.UFollBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A saved search ("定制追踪") is added, listed and run. */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.logInAsReader();
    }

    @Test
    public void savedSearchIsListedAndRuns() throws Exception {
        ActivityController<UFollActivity> controller = Robolectric.buildActivity(UFollActivity.class).setup();
        UFollActivity list = controller.get();
        ListView rows = list.findViewById(R.id.uf_list);
        // Either a filled adapter or the visible no-data image shows that the first load has
        // finished before the add icon is tapped.
        TestSupport.waitUntil(() -> rows.getAdapter() != null || list.findViewById(R.id.nodataimg).isShown());

        list.findViewById(R.id.head2_right_img).performClick();
        UFDLGActivity form = (UFDLGActivity) SearchSteps.next(list, UFDLGActivity.class);
        ((EditText) form.findViewById(R.id.searchup_edit1)).setText("城市");
        form.findViewById(R.id.searchup_search_btn).performClick();
        // The form finishing is the sign that its save went through, and the list is reloaded only
        // after that.
        TestSupport.waitUntil(form::isFinishing);

        // pause then resume sends the list back through onResume. The wait below then holds until
        // the adapter has more than one item.
        controller.pause().resume();
        TestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        ListAdapter adapter = rows.getAdapter();
        // Position 0 is taken as the entry just added, so its rules must hold the keyword typed
        // into the form.
        assertTrue(((UFollBean) adapter.getItem(0)).getRules().contains("城市"));

        // Tapping position 0 runs the saved 城市 search, which is expected to give two records.
        rows.performItemClick(null, 0, 0);
        SSRActivity results = (SSRActivity) SearchSteps.next(list, SSRActivity.class);
        TextView count = results.findViewById(R.id.search_bar_txt);
        TestSupport.waitUntil(() -> "为您找到 2 相关记录".equals(count.getText().toString()));
        // A ListView adapter with footers counts those footer views too, so the expected size is
        // the two records plus however many footers the list holds.
        assertEquals(2 + ((ListView) results.findViewById(R.id.search_list)).getFooterViewsCount(),
                ((ListView) results.findViewById(R.id.search_list)).getAdapter().getCount());
    }

    @Test
    public void theChosenMatchModeIsSaved() throws Exception {
        ActivityController<UFollActivity> controller = Robolectric.buildActivity(UFollActivity.class).setup();
        UFollActivity list = controller.get();
        list.findViewById(R.id.head2_right_img).performClick();
        UFDLGActivity form = (UFDLGActivity) SearchSteps.next(list, UFDLGActivity.class);
        ((EditText) form.findViewById(R.id.searchup_edit1)).setText("宋代");
        form.findViewById(R.id.searchup_txt_btn2).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 模糊
        form.findViewById(R.id.searchup_search_btn).performClick();
        TestSupport.waitUntil(form::isFinishing);

        controller.pause().resume();
        ListView rows = list.findViewById(R.id.uf_list);
        // The wait also checks for 宋代 in the first entry, so an earlier list without the new entry
        // cannot satisfy it.
        TestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1
                && ((UFollBean) rows.getAdapter().getItem(0)).getRules().contains("宋代"));
        // With mode item 1 picked in the dialog, the saved rule is expected to hold the field code
        // and quoted keyword SJET="宋代".
        assertTrue(((UFollBean) rows.getAdapter().getItem(0)).getRules().contains("SJET=\"宋代\""));
    }
}
