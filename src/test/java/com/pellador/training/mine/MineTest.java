/*
 * Exercises the mine tab of MainActivity and the unread badge it shares with the home tab, against
 * the stub server. main starts MainActivity with a tab key that is both the extra's name and its
 * value. page finds that tab's fragment by the tag FragmentPagerAdapter gives its pages, then
 * waits until the fragment's view exists. Each test first sets up server state through
 * AppTests.call or ApiServer, then opens the screen and waits for its asynchronous loads. The
 * 3000dp-tall qualifier lets the whole page lay out at once.
 */
package com.pellador.training.mine;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellador.stubs.server.ApiServer;
import com.pellador.stubs.server.FileHosts;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The mine page (tab 4): the user's summary, its entries, the unread badges and the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MineTest {
    /**
     * The application object from getInstance; setUp resets its online flag and chat count, and
     * tests change its token.
     */
    private final PelladorApplication app = PelladorApplication.getInstance();

    @Before
    public void setUp() {
        app.setShowOnline(false);
        app.setUnreadMsgCount(0);
    }

    /**
     * For example, main("mine") puts the extra mine=mine.
     */
    private static MainActivity main(String tab) {
        return start(MainActivity.class, new Intent().putExtra(tab, tab));
    }

    /** The page of the main screen's tab, once its view exists. */
    private static View page(MainActivity main, int tab) {
        // For tab 4 the tag is android:switcher:<pager id>:4. The fragment is looked up only once,
        // so it must already be attached at this point; only its view is waited for.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":" + tab);
        AppTests.waitFor(() -> page != null && page.getView() != null);
        return page.getView();
    }

    @Test
    public void minePageShowsTheUserAndOpensItsEntries() {
        // signIn returns the session token that the direct API calls below include.
        String token = AppTests.signIn("13913000101");
        AppTests.call("POST", "api/myspace/user/modifyinfo", "token=" + token + "&name=" + AppTests.encode("李四"));
        // a note earns the user a point
        AppTests.call("POST", "api/course/create/note", "token=" + token + "&course_id=101&time=5&content=" + AppTests.encode("记一笔"));
        MainActivity main = main("mine");
        View mine = page(main, 4);
        // The greeting is built from the saved name, so seeing it proves the profile has loaded
        // before the other fields are read.
        AppTests.waitFor(() -> text(mine, R.id.person_name).equals("李四,您好!"));
        assertEquals("V2.6.9", text(mine, R.id.version_num));
        assertEquals("0", text(mine, R.id.study_today_duration));
        // The score of 1 comes from the single note created above.
        assertTrue(AppTests.shows(mine.findViewById(R.id.score), "1"));

        // entries and screens are parallel arrays, so entry i must start screen i and both must
        // change together; the avatar and the setting entry both lead to profile editing.
        int[] entries = {R.id.person_icon, R.id.setting, R.id.collect_container, R.id.order_container,
                R.id.feedback_container, R.id.about_us_container, R.id.mine_icon};
        String[] screens = {"UserEditActivity", "UserEditActivity", "CollectListActivity", "OrderListActivity",
                "FeedBackActivity", "ArticleWebView", "MessageActivity"};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            assertEquals(screens[i], screenName(opened(main)));
        }

        // a user with a level (a seed user) has the guide in place of orders and collects, and the edit pen
        AppTests.signIn("13800138000");
        // A new MainActivity is opened so the page loads again for the user who just signed in.
        MainActivity internal = main("mine");
        View inside = page(internal, 4);
        AppTests.waitFor(() -> inside.findViewById(R.id.guide_container).isShown());
        click(inside.findViewById(R.id.guide_container));
        assertEquals("UserGuideActivity", screenName(opened(internal)));
        click(inside.findViewById(R.id.person_edit));
        assertEquals("UserEditActivity", screenName(opened(internal)));
    }

    @Test
    public void signedOutMinePageAsksToLogIn() {
        // An empty token counts as signed out; the name line then prompts for login and tapping it
        // opens the login screen.
        app.setToken("");
        MainActivity main = main("mine");
        View mine = page(main, 4);
        assertEquals("请先登录/注册", text(mine, R.id.person_name));
        click(mine.findViewById(R.id.person_name));
        assertEquals("RegisteredLoginActivity", screenName(opened(main)));
    }

    @Test
    public void unreadBadgesCountServerMessagesAndStoredChatMessages() {
        String phone = "13913000102";
        AppTests.signIn(phone);
        // two seeded notices and this one are unread; two chat messages are stored
        int holiday = ApiServer.sendNotice(phone, "SYSTEM_NOTIFICATION", "放假通知", "国庆假期安排");
        app.setUnreadMsgCount(2);
        MainActivity main = main("mine");
        TextView mineBadge = page(main, 4).findViewById(R.id.message_read_status);
        // The expected badge is 5: three unread notices plus the two stored chat messages. The
        // wait also requires the badge to be visible.
        AppTests.waitFor(() -> "5".equals(mineBadge.getText().toString()) && mineBadge.getVisibility() == View.VISIBLE);

        // The home tab shows the same total, so its badge must agree.
        main = main("home");
        TextView homeBadge = page(main, 0).findViewById(R.id.message_read_status);
        AppTests.waitFor(() -> "5".equals(homeBadge.getText().toString()) && homeBadge.getVisibility() == View.VISIBLE);

        // once every message is read the badge is hidden
        app.setUnreadMsgCount(0);
        // Fetching the detail of ids 1, 2 and the new notice marks each one read on the server;
        // with the chat count at zero, nothing is left unread.
        for (int id : new int[]{1, 2, holiday}) {
            AppTests.call("POST", "api/app/notification/detail", "phone=" + phone + "&notification_id=" + id);
        }
        View mine = page(main("mine"), 4);
        // The name line shows the page has loaded; settle then lets the remaining requests finish,
        // so that GONE is read after the unread count has arrived.
        AppTests.waitFor(() -> text(mine, R.id.person_name).startsWith(phone));
        AppTests.settle();
        assertEquals(View.GONE, mine.findViewById(R.id.message_read_status).getVisibility());
    }

    @Test
    public void updateCheckOffersTheNewVersion() throws Exception {
        AppTests.signIn("13913000103");
        MainActivity main = main("mine");
        View mine = page(main, 4);
        View update = mine.findViewById(R.id.update_info);
        // The entry is visible because the server offers 2.7.0, newer than the running V2.6.9.
        assertEquals(View.VISIBLE, update.getVisibility());
        click(update);
        AppTests.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到2.7.0版本？", shadowTitle(dialog));
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("新增课程评价"));

        // 升级 downloads the offered installer into the cache
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The toast text after its prefix is the saved file's path, which the next lines read
        // back.
        AppTests.waitFor(() -> String.valueOf(AppTests.latestToast()).startsWith("下载完成："));
        File apk = new File(AppTests.latestToast().substring("下载完成：".length()));
        assertEquals("training-2.7.0.apk", apk.getName());
        // The downloaded bytes must match, byte for byte, the file the stub host serves at that
        // path.
        assertArrayEquals(FileHosts.file("/apk/training-2.7.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    /**
     * The title is read through the Robolectric shadow because AlertDialog has no public getter
     * for it.
     */
    private static String shadowTitle(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
    }
}
