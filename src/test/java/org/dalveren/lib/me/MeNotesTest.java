/*
 * Seeds two notes for the logged-in user through the notes API, then on NoticeListActivity deletes
 * one, e-mails the rest and backs them up to a file. Each export goes through
 * SaveNoticeDlgActivity, which the list starts for a result. answerSaveDialog builds that dialog
 * from the captured intent, presses a button, and hands the result code and data back to the list
 * by hand.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.net.AppConfig;

import org.dalveren.lib.Activity.NoticeListActivity;
import org.dalveren.lib.Activity.SaveNoticeDlgActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My notes are listed, one is deleted, the rest are e-mailed and backed up to a file. */
@RunWith(RobolectricTestRunner.class)
public class MeNotesTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
        for (String title : new String[]{"宋代城市经济", "数字经济"}) {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + "/webapi/noteshandler.ashx").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // Titles are URL-encoded because they hold Chinese text. The other values are
                // plain ASCII and go as they are.
                out.write(("op=add_notes&token=" + AppConfig.apptoken + "&title=" + URLEncoder.encode(title, "UTF-8")
                        + "&content=note&remark=excerpt").getBytes(StandardCharsets.UTF_8));
            }
            // Opening and closing the reply stream makes the request go out. Its body is ignored.
            c.getInputStream().close();
        }
    }

    /** The dialog the backup button opens, answered with the given button; its result goes back to the list. */
    private static void answerSaveDialog(NoticeListActivity notes, int button, String email) {
        notes.findViewById(R.id.head2_right_img).performClick();
        // The started-for-result record is captured. Only its intent is reused, both to build the
        // dialog and to match the result.
        Intent open = shadowOf(notes).getNextStartedActivityForResult().intent;
        SaveNoticeDlgActivity dialog = Robolectric.buildActivity(SaveNoticeDlgActivity.class, open).setup().get();
        // A null e-mail leaves the field untouched, which is what the backup button needs.
        if (email != null) ((EditText) dialog.findViewById(R.id.save_notice_email)).setText(email);
        dialog.findViewById(button).performClick();
        // receiveResult delivers the dialog's result code and intent to the list's
        // onActivityResult, matched to the request by the original intent.
        shadowOf(notes).receiveResult(open, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void notesAreListedDeletedExportedAndBackedUp() throws Exception {
        NoticeListActivity notes = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView list = notes.findViewById(R.id.search_list);
        MeSteps.waitForRows(list, 2);
        // other tests may have taken notes on the same account: one fewer than listed is left
        int left = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;

        // The delete button on the first row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.notice_item_btn).performClick();
        // With 2 notes left the label must read "笔记数量：2/50". The wait ends only once the server
        // reply has updated it.
        TestSupport.waitUntil(() -> ("笔记数量：" + left + "/50").equals(((TextView) notes.findViewById(R.id.listn_txt)).getText().toString()));

        answerSaveDialog(notes, R.id.save_notice_btn1, "reader@example.com");
        // The toast names the address that was typed into the dialog.
        TestSupport.waitUntil(() -> "笔记已发送到 reader@example.com".equals(ShadowToast.getTextOfLatestToast()));

        answerSaveDialog(notes, R.id.save_notice_btn2, null);
        // Checked without waiting, so the backup is written while the result is being handled.
        assertEquals("笔记备份成功！！！", ShadowToast.getTextOfLatestToast());
        // The backup file is note_backups.txt in AppConfig.getBackupDir, and each note's title is
        // written between 《 and 》.
        File backup = new File(AppConfig.getBackupDir() + "note_backups.txt");
        String text = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("《宋代城市经济》"));
    }
}
