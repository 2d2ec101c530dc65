/*
 * Runs MainActivity through OnMainScreen's start and controller to check three things: the tab
 * bar, the recommended-poem request against the local PoemApi, and the double back press that
 * exits. Ui.idle drains the main looper after clicks and lifecycle steps, and Ui.waitFor polls
 * until network results have been shown.
 */
package com.example.templateapp.testmvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.templateapp.OnMainScreen;
import com.example.templateapp.PoemApi;
import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.testmvp.fragment.SongCiFragment;
import com.example.templateapp.testmvp.fragment.SouFragment;
import com.example.templateapp.testmvp.fragment.TangShiFragment;
import com.example.templateapp.testmvp.fragment.WatchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends OnMainScreen {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the single fragment that is not hidden, failing if there are two, and returns null
     * if all are hidden.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one tab shown at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void tabsShowTheirFragmentAndResumeSelectsTheFirst() {
        MainActivity activity = start();
        assertEquals("中华古诗词", text(activity, R.id.toolbar_title));
        assertTrue(activity.findViewById(R.id.ly_tab_menu_deal).isSelected());
        assertTrue(shown(activity) instanceof TangShiFragment);

        // Tab ids and the fragment classes they show are paired by index.
        int[] tabs = {R.id.ly_tab_menu_poi, R.id.ly_tab_menu_more, R.id.ly_tab_menu_user};
        Class<?>[] fragments = {SongCiFragment.class, WatchFragment.class, SouFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Ui.idle();
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            assertFalse(activity.findViewById(R.id.ly_tab_menu_deal).isSelected());
            assertTrue(fragments[i].isInstance(shown(activity)));
        }

        // A pause and resume reselects the first tab and shows TangShiFragment, whichever tab was
        // open.
        controller.pause().resume();
        Ui.idle();
        assertTrue(activity.findViewById(R.id.ly_tab_menu_deal).isSelected());
        assertFalse(activity.findViewById(R.id.ly_tab_menu_user).isSelected());
        assertTrue(shown(activity) instanceof TangShiFragment);

        activity.findViewById(R.id.ly_tab_menu_poi).performClick();
        Ui.idle();
        // After recreation the first tab shows even though the second was chosen, and clicking the
        // second adds no duplicate, leaving four fragments, one per tab.
        controller.recreate();
        Ui.idle();
        MainActivity recreated = controller.get();
        assertTrue(shown(recreated) instanceof TangShiFragment);
        recreated.findViewById(R.id.ly_tab_menu_poi).performClick();
        Ui.idle();
        assertTrue(shown(recreated) instanceof SongCiFragment);
        assertEquals("one fragment a tab", 4, recreated.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void recommendedPoemShowsItsLinesAndHidesProgress() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_test).performClick();
        // The progress view is visible as soon as the request is sent, before any answer arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());

        Ui.waitFor("the recommended poem", () -> !text(activity, R.id.title).isEmpty());

        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertFalse(text(activity, R.id.author).isEmpty());
        String content = text(activity, R.id.content);
        // The shown content must end with CRLF and contain no pipe character.
        assertTrue(content, content.endsWith("\r\n") && !content.contains("|"));

        // With the server down, the failed request from the second button must still hide the
        // progress view.
        PoemApi.whileDown(() -> {
            activity.findViewById(R.id.btn_test1).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
            Ui.waitFor("the failure to hide progress",
                    () -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
            return null;
        });
    }

    @Test
    public void backOnceWarnsAndBackAgainExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("再按一次退出诗词", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The first press only toasts; the second calls System.exit(0), which NoExit turns into a
        // SecurityException so the test JVM survives, and the previous manager is restored in
        // finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            activity.onBackPressed();
            fail("the second back press exits");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }

    /** Turns System.exit into an exception, so that the test JVM lives on. */
    private static final class NoExit extends SecurityManager {
        /**
         * Both permission checks allow everything, so only exit is refused.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }
}
