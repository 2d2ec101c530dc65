/*
 * Drives fragment and activity screens built on BaseFragment and BaseActivity under Robolectric,
 * using a view model that publishes dialog and toast events. Each test sends a ShowDialogEvent
 * through the view model, drains the main looper with Ui.idle and finds the dialog fragment by its
 * tag. It then clicks the dialog's buttons, which call onMessageDialogBtnClick on the view model.
 * The controller field holds the current test's activity so that the @After method can destroy it,
 * so each test must set it before finishing.
 */
package com.example.templateapp.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.databinding.FragmentTestBinding;
import com.example.templateapp.mvvm.event.ShowDialogEvent;
import com.example.templateapp.mvvm.event.ShowToastEvent;
import com.example.templateapp.mvvm.event.UiEvent;
import com.example.templateapp.mvvm.tools.DialogServiceApp_Factory;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvvm.TestViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Screens built on the mvvm base classes, as an app built on the template writes them. */
@RunWith(RobolectricTestRunner.class)
public class MvvmScreensTest {

    /** A view model of fragment_test that shows dialogs and takes their clicks. */
    public static class DialogViewModel extends TestViewModel {
        /**
         * Dialog id and button of the last click, both zero until a button is clicked.
         */
        int clickedDialog;
        int clickedButton;

        public DialogViewModel(Application application) {
            super(application);
        }

        /**
         * Exposes publish so that tests can send events the way a view model does.
         */
        void send(UiEvent event) {
            publish(event);
        }

        @Override
        public void onMessageDialogBtnClick(int dialogId, int button) {
            clickedDialog = dialogId;
            clickedButton = button;
        }
    }

    public static class DialogFragmentScreen extends BaseFragment<FragmentTestBinding, DialogViewModel> {
        /**
         * The value that onBackPressed returns; the activity test flips it to see whether this
         * screen's answer stops the back press.
         */
        boolean consumesBack;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_test;
        }

        @Override
        protected void inject() {
            // Sets the dialog service directly through the generated members injector, using a
            // fresh instance from its factory.
            BaseFragment_MembersInjector.injectMDialogService(this, DialogServiceApp_Factory.create().get());
        }

        @Override
        protected Class<DialogViewModel> getViewModelClass() {
            return DialogViewModel.class;
        }

        @Override
        public boolean onBackPressed() {
            return consumesBack;
        }
    }

    public static class ActivityScreen extends BaseActivity<FragmentTestBinding, DialogViewModel> {
        @Override
        protected int getLayoutId() {
            return R.layout.fragment_test;
        }

        @Override
        protected void inject() {
            BaseActivity_MembersInjector.injectMDialogService(this, DialogServiceApp_Factory.create().get());
        }

        @Override
        protected Class<DialogViewModel> getViewModelClass() {
            return DialogViewModel.class;
        }
    }

    /**
     * Activity under test, set by fragmentScreen or by the activity test and destroyed after every
     * test.
     */
    private ActivityController<?> controller;

    @After
    public void destroy() {
        // Pending main-looper work runs before the activity is destroyed.
        Ui.idle();
        controller.destroy();
    }

    private DialogFragmentScreen fragmentScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        DialogFragmentScreen screen = new DialogFragmentScreen();
        // commitNow attaches the fragment synchronously, so its view model exists when this method
        // returns.
        main.get().getSupportFragmentManager().beginTransaction().replace(R.id.layout, screen).commitNow();
        return screen;
    }

    /**
     * Idles the looper so that a pending dialog commit runs, then requires a fragment under the
     * tag whose dialog is showing; the tag also tells which dialog class was chosen.
     */
    private static MessageDialog shown(FragmentManager manager, String tag) {
        Ui.idle();
        MessageDialog dialog = (MessageDialog) manager.findFragmentByTag(tag);
        assertTrue(tag, dialog != null && dialog.getDialog().isShowing());
        return dialog;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDialogStyleShowsAndItsButtonsReachTheViewModel() {
        DialogFragmentScreen screen = fragmentScreen();
        DialogViewModel viewModel = screen.getViewModel();
        FragmentManager manager = screen.getFragmentManager();

        // A ShowDialogEvent with no style shows a plain MessageDialog under the tag
        // "MessageDialog".
        viewModel.send(new ShowDialogEvent(new MessageDialog.DialogBuilder(7).message("第一")
                .positiveButtonText(R.string.enter).negativeButtonText(R.string.search)));
        MessageDialog normal = shown(manager, "MessageDialog");
        assertEquals(MessageDialog.class, normal.getClass());
        assertEquals("第一", text(normal.getView(), R.id.txt_message_dialog));
        // The negative click reports the builder's id 7 and BUTTON_NEGATIVE to the view model, and
        // after idling the dialog is gone from the manager.
        normal.getView().findViewById(R.id.btn_negative).performClick();
        assertEquals(7, viewModel.clickedDialog);
        assertEquals(Dialog.BUTTON_NEGATIVE, viewModel.clickedButton);
        Ui.idle();
        assertNull(manager.findFragmentByTag("MessageDialog"));

        // The GUIDELINE style selects GuidelineStyleMessageDialog, which is found under its own
        // tag.
        viewModel.send(new ShowDialogEvent(new MessageDialog.DialogBuilder(8).message("第二")
                .positiveButtonText(R.string.enter), ShowDialogEvent.Style.GUIDELINE));
        MessageDialog guideline = shown(manager, "GuidelineStyleMessageDialog");
        assertEquals(GuidelineStyleMessageDialog.class, guideline.getClass());
        guideline.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals(8, viewModel.clickedDialog);
        assertEquals(Dialog.BUTTON_POSITIVE, viewModel.clickedButton);
        Ui.idle();

        // GENERALGUIDELINE with a general builder adds the given extra layout to the dialog's root
        // view.
        viewModel.send(new ShowDialogEvent(new GeneralGuidelineStyleMessageDialog.GeneralDialogBuilder(9)
                .message(R.string.app_name).positiveButtonText(R.string.enter)
                .generalLayoutId(R.layout.item_loading), ShowDialogEvent.Style.GENERALGUIDELINE));
        MessageDialog general = shown(manager, "GeneralGuidelineSylteMessageDialog");
        ViewGroup root = (ViewGroup) general.getView();
        // Two children are expected: the message view and the inflated item_loading layout.
        assertEquals("the extra layout is added below the message", 2, root.getChildCount());
        assertEquals("中华古诗词", text(root, R.id.txt_message_dialog));

        // A ShowToastEvent carrying a string resource shows that string as a toast once the looper
        // has run.
        viewModel.send(new ShowToastEvent(R.string.error_unknown));
        Ui.idle();
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogArgumentsShapeItsViews() {
        DialogFragmentScreen screen = fragmentScreen();
        // message is set twice, and the later resource id wins over the earlier string.
        screen.getViewModel().send(new ShowDialogEvent(new MessageDialog.DialogBuilder(1)
                .message("不显示").message(R.string.app_name).positiveButtonText(R.string.enter)
                .buttonsOrientationMode(LinearLayout.VERTICAL)));
        View bare = shown(screen.getFragmentManager(), "MessageDialog").getView();
        assertEquals("a string resource wins", "中华古诗词", text(bare, R.id.txt_message_dialog));
        // When the gray text, icon and negative text are left unset, their views are hidden, the
        // separator goes with the negative button, and the vertical orientation reaches the button
        // row.
        assertEquals(View.GONE, bare.findViewById(R.id.txt_message_dialog_gray).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.img_icon).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.btn_negative).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.view_btn_separator).getVisibility());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) bare.findViewById(R.id.layout_buttons)).getOrientation());
        bare.findViewById(R.id.btn_positive).performClick();
        Ui.idle();

        // With disableHtml the tags stay literal text; every optional part that is set makes its
        // view visible, and the button row keeps the horizontal default.
        screen.getViewModel().send(new ShowDialogEvent(new MessageDialog.DialogBuilder(2)
                .message("<b>粗</b>").disableHtml(true).messageGray(R.string.search)
                .icon(R.drawable.tab_background).positiveButtonText(R.string.enter)
                .negativeButtonText(R.string.search)));
        View full = shown(screen.getFragmentManager(), "MessageDialog").getView();
        assertEquals("<b>粗</b>", text(full, R.id.txt_message_dialog));
        assertEquals("搜索", text(full, R.id.txt_message_dialog_gray));
        assertEquals(View.VISIBLE, full.findViewById(R.id.img_icon).getVisibility());
        assertEquals(View.VISIBLE, full.findViewById(R.id.btn_negative).getVisibility());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) full.findViewById(R.id.layout_buttons)).getOrientation());
    }

    @Test
    public void activityBindsItsLayoutShowsDialogsAndOffersBackToTheTopFragment() {
        // The activity binds fragment_test itself; the second child of the binding root starts as
        // "four" and reads "three" after the btnTtt click and an idle.
        ActivityController<ActivityScreen> screen = Robolectric.buildActivity(ActivityScreen.class).setup();
        controller = screen;
        ActivityScreen activity = screen.get();
        TextView text = (TextView) ((ViewGroup) activity.getBinding().getRoot()).getChildAt(1);
        assertEquals("four", text.getText().toString());
        activity.getBinding().btnTtt.performClick();
        Ui.idle();
        assertEquals("three", text.getText().toString());

        // A builder with no button texts leaves the layout's own "OK" on the positive button, and
        // the click still reports id 5.
        activity.getViewModel().send(new ShowDialogEvent(new MessageDialog.DialogBuilder(5)));
        View withoutButtonTexts = shown(activity.getSupportFragmentManager(), "MessageDialog").getView();
        assertEquals("the layout's text stays", "OK", text(withoutButtonTexts, R.id.btn_positive));
        withoutButtonTexts.findViewById(R.id.btn_positive).performClick();
        assertEquals(5, activity.getViewModel().clickedDialog);
        Ui.idle();

        // While the activity is stopped, MessageDialog.show adds no fragment; the same instance
        // appears only after start and resume.
        screen.pause().stop();
        MessageDialog queued = MessageDialog.show(new MessageDialog.DialogBuilder(6), null,
                activity.getSupportFragmentManager());
        Ui.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MessageDialog"));
        screen.start().resume();
        assertSame(queued, shown(activity.getSupportFragmentManager(), "MessageDialog"));
        queued.dismiss();
        Ui.idle();

        // A screen added on the back stack becomes the top fragment, which the activity's back
        // press consults first.
        DialogFragmentScreen top = new DialogFragmentScreen();
        top.consumesBack = true;
        activity.getSupportFragmentManager().beginTransaction().add(top, "top").addToBackStack("top").commit();
        Ui.idle();
        // While the top fragment returns true, the press is consumed and the stack entry stays.
        activity.onBackPressed();
        Ui.idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        top.consumesBack = false;
        // Once it returns false, the activity pops the back stack, and the activity does not
        // finish.
        activity.onBackPressed();
        Ui.idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }
}
