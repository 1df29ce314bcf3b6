/*
 * setUp runs init and apply before each test, so ImageLoader's bus, cache component and toast
 * config exist. The bus test uses real EventBus subscribers, and the adapter test swaps in a
 * recording EventPublisher. The cache test points the component's engine at a fresh directory
 * before using CacheManager's memory, disk and preference stores. The toast test reads shown
 * toasts through Robolectric's ShadowToast and restores the toast settings when it ends.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Gravity;

import com.pellador.baseDev.bus.publisher.EventPublisher;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.cachemanager.CacheManager;
import com.pellador.baseDev.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 6, 7 and 8: the event bus delivers posted and sticky events, CacheManager keeps values in
 * memory, on disk and in preferences as CacheConfig sets them, and toasts show their text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventCacheToastTest {

    /**
     * EventBus finds the handler by its annotation, and EventBus requires such methods to be
     * public.
     */
    public static class Subscriber {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            received.add(event);
        }
    }

    /**
     * sticky = true makes EventBus hand this subscriber the last sticky String when it registers.
     */
    public static class StickySubscriber {
        final List<String> received = new ArrayList<>();

        @Subscribe(sticky = true)
        public void onEvent(String event) {
            received.add(event);
        }
    }

    @Before
    public void setUp() {
        ImageLoader.init(RuntimeEnvironment.getApplication());
        ImageLoader.apply();
    }

    @Test
    public void eventBusDeliversPostedAndStickyEvents() {
        EventPublisher bus = ImageLoader.getEventBus();
        Subscriber subscriber = new Subscriber();
        bus.registerIfAbsent(subscriber);
        // Registering the same subscriber twice has no extra effect: one post gives one received
        // event.
        bus.registerIfAbsent(subscriber);
        bus.post("hello");
        assertEquals(1, subscriber.received.size());

        bus.postSticky("sticky");
        StickySubscriber late = new StickySubscriber();
        // Registered after postSticky, yet it gets "sticky" at once.
        bus.registerIfAbsent(late);
        assertEquals("sticky", late.received.get(0));

        // subscriber now holds "hello" and "sticky", because a plain subscriber also gets a
        // postSticky. After unregistering, "after" is not delivered, so the count stays 2.
        bus.unregisterIfPresent(subscriber);
        bus.unregisterIfPresent(late);
        bus.post("after");
        assertEquals(2, subscriber.received.size());
        // Sticky events live on EventBus's default instance, so this clears "sticky" for later
        // tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void adapterReplacesTheBus() {
        final List<Object> posted = new ArrayList<>();
        // After this, getEventBus returns the recording publisher, so post goes to the list
        // instead of EventBus.
        ImageLoader.setEventBusAdapter(new EventPublisher() {
            @Override
            public void post(Object event) {
                posted.add(event);
            }

            @Override
            public void postSticky(Object event) {
            }

            @Override
            public void registerIfAbsent(Object event) {
            }

            @Override
            public void unregisterIfPresent(Object event) {
            }
        });
        ImageLoader.getEventBus().post(3);
        assertEquals(3, posted.get(0));
    }

    @Test
    public void cacheManagerPutsAndGetsThroughEachStore() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "configured");
        dir.mkdirs();
        // With the engine pointed at dir, each named disk store appears as a subdirectory of dir.
        ImageLoader.getComponent().getEngine().setDirectory(dir).setMaxCount(2);
        CacheManager manager = ImageLoader.getComponent().getDownloader();

        manager.getMemoryCache().put("user", "alice");
        assertEquals("alice", manager.getMemoryCache().get("user"));

        DiskCache disk = manager.getDiskCache("lessons");
        disk.put("a", "1");
        assertEquals("1", disk.<String>get("a"));
        assertTrue(new File(dir, "lessons").isDirectory());
        // The same name returns the same DiskCache instance.
        assertTrue(disk == manager.getDiskCache("lessons"));

        manager.getPreferences("settings").put("count", 5);
        assertEquals(5, (int) manager.getPreferences("settings").<Integer>get("count"));
        // getPreferences(name) writes to the platform SharedPreferences file of that name, read
        // here with mode 0 (MODE_PRIVATE).
        assertEquals(5, RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", 0).getInt("count", 0));
        manager.getDefaultPreferences().put("flag", true);
        assertEquals(Boolean.TRUE, manager.getDefaultPreferences().get("flag"));
    }

    @Test
    public void toastsShowTheirText() {
        ImageLoader.getToastConfig().setEnabled(true).setCenter(true).setStyle(new ToastHelper.DefaultStyle());
        ToastHelper.ToastUtil.show("保存成功");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        // showRes resolves the string through the application, so the toast shows the platform's
        // text for android.R.string.ok.
        ToastHelper.ToastUtil.showRes(android.R.string.ok);
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok),
                ShadowToast.getTextOfLatestToast());
        // A third route to a toast, giving three shown so far.
        ToastHelper.INSTANCE.show("again");
        assertEquals(3, ShadowToast.shownToastCount());

        ImageLoader.getToastConfig().setEnabled(false);
        // Disabled toasts are not shown, so the count stays at 3.
        ToastHelper.ToastUtil.showMessage("hidden");
        assertEquals(3, ShadowToast.shownToastCount());
        // Restores the settings changed above.
        ImageLoader.getToastConfig().setEnabled(true).setCenter(false).setStyle(null);
    }
}
