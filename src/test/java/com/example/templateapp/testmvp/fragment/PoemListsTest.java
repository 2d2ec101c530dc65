/*
 * Checks the poem list fragments on a tall screen against the local PoemApi. It covers paging in
 * TangShiAdapter as the list scrolls, the song tab's list, and the dialogs shown when the server
 * is down or no network is active. Network results are awaited with Ui.waitFor, and dialog text is
 * read from the latest AlertDialog's shadow.
 */
package com.example.templateapp.testmvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.templateapp.OnMainScreen;
import com.example.templateapp.PoemApi;
import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.adapter.TangShiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** A phone-sized screen, so that a list row fits on it whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PoemListsTest extends OnMainScreen {

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recycle_view);
    }

    private static TangShiAdapter adapter(RecyclerView list) {
        return (TangShiAdapter) list.getAdapter();
    }

    private static String firstTitle(RecyclerView list) {
        list.scrollToPosition(0);
        Ui.idle();
        // The first row must be laid out after scrolling to the top for its title to be read.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title))
                .getText().toString();
    }

    /**
     * Returns null when no AlertDialog has been shown yet.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * Scrolls down a little at a time, as a finger does, until the next page is asked for. The
     * answer is left waiting on the main looper.
     */
    private static void scrollToTheEnd(RecyclerView list) {
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Steps 60 pixels while the last row is not yet visible and 4 pixels after that, stopping
        // once the adapter is loading or after 1000 steps.
        for (int i = 0; i < 1000 && !adapter(list).isLoading(); i++) {
            list.scrollBy(0, layout.findLastVisibleItemPosition() < adapter(list).getCount() - 1 ? 60 : 4);
        }
    }

    @Test
    public void tangListLoadsTheNextWindowAtTheEndAndSaysWhenNoneIsLeft() throws Exception {
        RecyclerView list = list(start());
        Ui.waitFor("the first window", () -> adapter(list).getCount() == 50);
        // The adapter reports one item more than its 50 data entries.
        assertEquals(51, adapter(list).getItemCount());
        assertEquals("静夜思", firstTitle(list));

        scrollToTheEnd(list);
        // Scrolls down and then back up by 4 pixels while the next window is still loading.
        list.scrollBy(0, 20);
        list.scrollBy(0, -4);
        Ui.waitFor("the second window", () -> adapter(list).getCount() == 15);
        // The sleep and idle give a stray third request time to show a dialog, and no dialog may
        // appear.
        Thread.sleep(300);
        Ui.idle();
        assertNull("a scroll back up while loading asks for no third window", dialogMessage());
        assertEquals("春夜洛城闻笛", firstTitle(list));

        scrollToTheEnd(list);
        // A third window with no entries shows the no-data dialog.
        Ui.waitFor("the empty third window", () -> "没有数据".equals(dialogMessage()));
    }

    @Test
    public void songTabListsSongPoems() throws Exception {
        MainActivity activity = start();
        Ui.idle();
        activity.findViewById(R.id.ly_tab_menu_poi).performClick();
        Ui.idle();
        // The test relies on getInstance returning the fragment that the tab added, so that its
        // view holds the list.
        RecyclerView list = SongCiFragment.getInstance(null).getView().findViewById(R.id.recycle_view);
        Ui.waitFor("the song poems", () -> adapter(list).getCount() == 12);
        assertEquals("题西林壁", firstTitle(list));
    }

    @Test
    public void unreachableServerShowsNetworkFault() throws Exception {
        PoemApi.whileDown(() -> {
            start();
            Ui.waitFor("the failure", () -> "网络故障".equals(dialogMessage()));
            return null;
        });
    }

    @Test
    public void noNetworkShowsItsDialogAndAsksNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the dialog is shown during start before any request, and after
        // idling the adapter stays empty with no rows laid out.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView list = list(start());
        assertEquals("没有网络，请连接网络", dialogMessage());
        Ui.idle();
        assertEquals(0, adapter(list).getItemCount());
        assertNull(list.findViewHolderForAdapterPosition(0));
    }
}
