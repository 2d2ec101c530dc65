/*
 * Drives the lookup tab and the keyword tab of the main screen with real clicks under Robolectric,
 * then checks the text, visibility, toasts, dialogs and list adapter that result. Every test opens
 * its tab through openTab, enters input through search and reads fields through text. Where a
 * value is not in place straight after the click, the test first calls Ui.waitFor with a condition
 * on the view, and asserts only once that wait returns.
 */
package com.example.templateapp.testmvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.templateapp.OnMainScreen;
import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.adapter.TangShiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The author and poem lookup tab (WatchFragment) and the keyword search tab (SouFragment). */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest extends OnMainScreen {

    /** Opens the main screen on the given tab and returns the tab's view. */
    private View openTab(int tab) {
        MainActivity activity = start();
        activity.findViewById(tab).performClick();
        Ui.idle();
        // The first fragment that is not hidden wins, so the result follows getFragments order if
        // the tab switch leaves more than one shown.
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment.getView();
            }
        }
        // An empty fragment list, or one where every fragment is hidden, fails the test here
        // instead of returning null.
        throw new AssertionError("no tab shown");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the button's click listener at once, so the field must hold the text
     * before the click.
     */
    private static void search(View view, int field, String text, int button) {
        ((TextView) view.findViewById(field)).setText(text);
        view.findViewById(button).performClick();
    }

    @Test
    public void authorSearchShowsTheDescription() throws Exception {
        View watch = openTab(R.id.ly_tab_menu_more);
        search(watch, R.id.content, "杜甫", R.id.search);

        Ui.waitFor("the author", () -> !text(watch, R.id.author_content).isEmpty());
        assertEquals("杜甫", text(watch, R.id.author_name));
        assertTrue(text(watch, R.id.author_content).startsWith("唐代诗人，字子美"));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.author_des).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.poetry).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void choosingPoemSwitchesTheFormAndFindsThePoem() throws Exception {
        View watch = openTab(R.id.ly_tab_menu_more);
        ((Spinner) watch.findViewById(R.id.choose)).setSelection(1);
        Ui.idle();
        assertEquals(View.GONE, watch.findViewById(R.id.author_layout).getVisibility());
        assertEquals(View.VISIBLE, watch.findViewById(R.id.poetry_layout).getVisibility());

        search(watch, R.id.name, "静夜思", R.id.search1);
        Ui.waitFor("the poem", () -> !text(watch, R.id.title).isEmpty());
        assertEquals("静夜思", text(watch, R.id.title));
        assertEquals("李白", text(watch, R.id.author));
        assertEquals("床前明月光，疑是地上霜。\r\n举头望明月，低头思故乡。\r\n", text(watch, R.id.content_poetry));
    }

    @Test
    public void emptyOrUnknownAuthorAsksNothingOrSaysNoData() throws Exception {
        View watch = openTab(R.id.ly_tab_menu_more);
        search(watch, R.id.content, "", R.id.search);
        assertEquals("请输入诗人名字", ShadowToast.getTextOfLatestToast());
        // The loading indicator is checked straight after the click, before any idle, and stays
        // gone for empty input.
        assertEquals(View.GONE, watch.findViewById(R.id.loading).getVisibility());
        Ui.idle();

        search(watch, R.id.content, "无名氏", R.id.search);
        // An unknown author ends in an alert dialog rather than a filled form, so the wait is on
        // the dialog appearing.
        Ui.waitFor("no data", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("没有数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, watch.findViewById(R.id.author_des).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.poetry).getVisibility());
    }

    @Test
    public void keywordSearchListsEveryMatchAndEmptyInputOnlyToasts() throws Exception {
        View sou = openTab(R.id.ly_tab_menu_user);
        search(sou, R.id.sou_text, "", R.id.sou_button);
        assertEquals("请输入诗人名字", ShadowToast.getTextOfLatestToast());
        Ui.idle();

        RecyclerView list = sou.findViewById(R.id.recycle_view);
        search(sou, R.id.sou_text, "明月", R.id.sou_button);
        TangShiAdapter adapter = (TangShiAdapter) list.getAdapter();
        Ui.waitFor("the matches", () -> adapter.getCount() > 0);
        assertEquals(6, adapter.getCount());
        // getCount and getItemCount both give 6, so the adapter adds no row beyond the six
        // matches.
        assertEquals("no footer row", 6, adapter.getItemCount());
        // RecyclerView binds no holder until it has laid out, and findViewHolderForAdapterPosition
        // gives null for position 0 before that.
        Ui.idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The keyword may sit in the title, the author or the content, and the failure message
        // shows the row's title and content.
        assertTrue(text(row, R.id.title) + text(row, R.id.content), (text(row, R.id.title)
                + text(row, R.id.author) + text(row, R.id.content)).contains("明月"));
    }
}
