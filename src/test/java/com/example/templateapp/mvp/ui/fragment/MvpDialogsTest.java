/*
 * Robolectric tests of BaseDialogFragment on the main screen. Showing through an activity, a
 * fragment or another dialog adds at most one dialog per request code, under the tag base_dialog_
 * followed by the code. A show made after the activity stops waits for the next resume, and the
 * position helpers set gravity and y on the shown window.
 */
package com.example.templateapp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.templateapp.OnMainScreen;
import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.mvp.ui.dialog.BaseDialogFragment;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.fragment.TangShiFragment;
import com.example.templateapp.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseDialogFragment shown from an activity, a fragment and another dialog. */
@RunWith(RobolectricTestRunner.class)
public class MvpDialogsTest extends OnMainScreen {

    /**
     * Minimal dialog that opens the protected show and position helpers to the tests, and returns
     * the window attributes each move applied.
     */
    public static class PlainDialog extends BaseDialogFragment {
        @Override
        protected int getLayoutId() {
            return R.layout.item_loading;
        }

        void showChild(BaseDialogFragment child, int requestCode) {
            showDialog(child, requestCode, false);
        }

        WindowManager.LayoutParams moveToTop(float height) {
            updateDialogPosition(height);
            return applied();
        }

        WindowManager.LayoutParams moveToASixth() {
            updateDialogPosition();
            return applied();
        }

        WindowManager.LayoutParams moveToCentre() {
            centerDialogPosition();
            return applied();
        }

        WindowManager.LayoutParams moveAboveBottom(int pixels) {
            bottomDialogPositionPixel(pixels);
            return applied();
        }

        /** The attributes that the shown window was last given, not the dialog's own copy. */
        private WindowManager.LayoutParams applied() {
            return getDialog().getWindow().getDecorView().getViewRootImpl().mWindowAttributes;
        }
    }

    /**
     * Counts the fragments in the manager that have exactly this tag; any duplicate show would
     * raise the count.
     */
    private static int dialogsTagged(FragmentManager manager, String tag) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            count += tag.equals(fragment.getTag()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void eachRequestCodeShowsOneDialogFromActivityFragmentAndDialog() {
        MainActivity activity = start();
        FragmentManager manager = activity.getSupportFragmentManager();
        PlainDialog first = new PlainDialog();
        activity.showDialog(first, 3, true);
        Ui.idle();
        // The same request code again: the count below stays at 1, and the first dialog keeps
        // showing.
        activity.showDialog(new PlainDialog(), 3, true);
        Ui.idle();
        assertEquals(1, dialogsTagged(manager, "base_dialog_3"));
        assertTrue(first.getDialog().isShowing());
        assertTrue(first.isCancelable());

        TangShiFragment fragment = TangShiFragment.getInstance(null);
        PlainDialog fromFragment = new PlainDialog();
        // A fragment's dialog still lands in the activity's manager, where the count is taken, and
        // the fragment becomes its target.
        fragment.showDialog(fromFragment, 4);
        Ui.idle();
        fragment.showDialog(new PlainDialog(), 4);
        Ui.idle();
        assertEquals(1, dialogsTagged(manager, "base_dialog_4"));
        assertSame(fragment, fromFragment.getTargetFragment());

        PlainDialog child = new PlainDialog();
        // A dialog shown from another dialog also lands in the activity's manager, with the
        // showing dialog as its target.
        first.showChild(child, 5);
        Ui.idle();
        first.showChild(new PlainDialog(), 5);
        Ui.idle();
        assertEquals(1, dialogsTagged(manager, "base_dialog_5"));
        assertSame(first, child.getTargetFragment());

        // Afterwards, the dialogs for codes 3 and 5 are gone.
        DisplayUtils.dismissAllDialogs(manager);
        Ui.idle();
        assertNull(manager.findFragmentByTag("base_dialog_3"));
        assertNull(manager.findFragmentByTag("base_dialog_5"));

        manager.beginTransaction().remove(fragment).commitNow();
        // The fragment was removed from the activity first, so this show adds nothing under
        // base_dialog_8.
        fragment.showDialog(new PlainDialog(), 8);
        Ui.idle();
        assertNull("a detached fragment shows nothing", manager.findFragmentByTag("base_dialog_8"));
    }

    @Test
    public void afterStateIsSavedTheShowWaitsInTheDialogManagerForTheNextResume() {
        MainActivity activity = start();
        // After stop, a plain show does not add the dialog; the dialog manager holds it instead.
        controller.pause().stop();
        PlainDialog queued = new PlainDialog();
        // A constant tag, as the dialog manager holds the dialog and its tag by weak references.
        queued.show(activity.getSupportFragmentManager(), "base_dialog_6");
        Ui.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("base_dialog_6"));

        // On resume, the held show is committed, with the same dialog object under the tag.
        controller.start().resume();
        Ui.idle();
        assertSame(queued, activity.getSupportFragmentManager().findFragmentByTag("base_dialog_6"));
        assertTrue(queued.getDialog().isShowing());
    }

    @Test
    public void dialogMovesToTopCentreAndBottom() {
        MainActivity activity = start();
        PlainDialog dialog = new PlainDialog();
        activity.showDialog(dialog, 7, false);
        Ui.idle();
        int height = DisplayUtils.getDisplayDimensions(activity).y;

        // y is height / 6 with integer division; for an 800-pixel height that gives 133.
        WindowManager.LayoutParams sixth = dialog.moveToASixth();
        assertEquals(Gravity.TOP | Gravity.CENTER, sixth.gravity);
        assertEquals(height / 6, sixth.y);

        // The fraction is applied to the height and cut to an int; 800 times 0.25 gives 200.
        WindowManager.LayoutParams top = dialog.moveToTop(0.25f);
        assertEquals(Gravity.TOP | Gravity.CENTER, top.gravity);
        assertEquals((int) (height * 0.25f), top.y);

        WindowManager.LayoutParams centre = dialog.moveToCentre();
        // Centering drops TOP and resets y to 0.
        assertEquals(Gravity.CENTER, centre.gravity);
        assertEquals(0, centre.y);

        // This places the dialog 48 pixels above the bottom edge; for an 800-pixel height, y is
        // 752.
        assertEquals(height - 48, dialog.moveAboveBottom(48).y);
    }
}
