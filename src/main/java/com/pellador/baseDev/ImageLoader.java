/*
 * A process-wide facade. init builds the AppComponent into static state, and the single instance
 * forwards network calls to the component's ApiClient, image calls to its ImageLoaderStrategy,
 * permission calls to one PermissionManager, and saves to the DAOs that were registered. The order
 * is init, then the optional setters setEventBusAdapter and setDaoModule, then apply; until init
 * runs the component is null. Many public methods are aliases: load, loadImage, display and
 * displayImage with a URL all reach loadUrl on the strategy.
 */
package com.pellador.baseDev;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.pellador.baseDev.api.ApiClient;
import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.bus.EventBusHelper;
import com.pellador.baseDev.bus.publisher.EventPublisher;
import com.pellador.baseDev.callback.ProgressObserver;
import com.pellador.baseDev.callback.TypedProgressObserver;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.dao.base.DaoInjector;
import com.pellador.baseDev.di.component.AppComponent;
import com.pellador.baseDev.di.component.AppComponentImpl;
import com.pellador.baseDev.image.support.ImageCallback;
import com.pellador.baseDev.image.support.ImageConfig;
import com.pellador.baseDev.image.support.ImageLoaderStrategy;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.utils.permission.PermissionCallback;
import com.pellador.baseDev.utils.permission.PermissionManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 框架入口：初始化后提供网络请求、图片加载、数据库、事件总线和吐司配置。
 * <p>
 * init(application) builds the AppComponent; the config getters and setters come next, and apply()
 * ends the setup. The one instance that getInstance() returns (also under getClient, getRetrofit,
 * getImageManager, getLoader, ImageLoader, getImageEngine and getCollectStore) runs requests
 * through ApiClient and loads images through the component's ImageLoaderStrategy.
 */
public class ImageLoader {

    /**
     * Created when the class loads; the private constructor leaves it the only instance, and every
     * getter alias below returns it.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private static Application application;
    private static AppComponent component;
    private static EventPublisher eventBusAdapter;
    private static DaoInjector daoModule;
    /**
     * Created when the class loads and never replaced by init, so its state survives
     * re-initialisation.
     */
    private static PermissionManager permissionManager = new PermissionManager();
    /**
     * A plain ArrayList shared by all callers; getMovieCache hands out the list itself.
     */
    private static final List<Object> movieCache = new ArrayList<>();

    private ImageLoader() {
    }

    /**
     * 初始化，须在其他方法之前调用。再次调用会重建组件，之前的设置随之丢弃。
     */
    public static void init(Application app) {
        application = app;
        component = AppComponentImpl.builder().application(app).build();
        eventBusAdapter = null;
        daoModule = null;
        // The image config is initialised with the application and with
        // component.getImageLoader().
        component.getImageConfig().init(app, component.getImageLoader());
    }

    /**
     * 使设置生效：注册数据库模块的DAO，安装事件总线索引（如已配置）。
     */
    public static void apply() {
        // With no DAO module set, nothing is registered and getDao finds only what the component's
        // map already holds.
        if (daoModule != null) {
            // The module fills its DAO fields in inject(), so that runs before registerDaos.
            daoModule.inject();
            daoModule.registerDaos(component.getMessageCache());
        }
        // Only the component's own publisher gets the index; an adapter set through
        // setEventBusAdapter is not consulted here.
        EventPublisher publisher = component.getPreferences();
        if (publisher instanceof EventBusHelper) {
            ((EventBusHelper) publisher).installIndex();
        }
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static Context getContext() {
        return application;
    }

    public static HttpConfig getHttpConfig() {
        return component.getHttpClientConfig();
    }

    public static ImageConfig getImageConfig() {
        return component.getImageLoader();
    }

    public static ToastHelper.ToastConfig getToastConfig() {
        return ToastHelper.getConfig();
    }

    /**
     * Replaces the framework's EventBusHelper as the publisher that getEventBus() returns.
     */
    public static void setEventBusAdapter(EventPublisher adapter) {
        eventBusAdapter = adapter;
    }

    public static void setDaoModule(DaoInjector module) {
        daoModule = module;
    }

    public static EventPublisher getEventBus() {
        // A replacement set through setEventBusAdapter wins; otherwise the component's publisher
        // is returned.
        return eventBusAdapter != null ? eventBusAdapter : component.getPreferences();
    }

    /**
     * The DAO that the DAO module registered for this entity class, or null.
     */
    @SuppressWarnings("unchecked")
    public static <M> Dao<M, ?> getDao(Class<M> entityClass) {
        // The component's map is keyed by entity class; the cast is unchecked and the id type
        // stays a wildcard.
        return (Dao<M, ?>) component.getMessageCache().get(entityClass);
    }

    public static PermissionManager getPermissionManager() {
        // The same manager is used by requestPermission and requestPermissions below.
        return permissionManager;
    }

    /**
     * 内存中的影片缓存，进程结束即清空
     */
    public static List<Object> getMovieCache() {
        return movieCache;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader getClient() {
        return INSTANCE;
    }

    public static ImageLoader getRetrofit() {
        return INSTANCE;
    }

    public static ImageLoader getImageManager() {
        return INSTANCE;
    }

    public static ImageLoader getLoader() {
        return INSTANCE;
    }

    public static ImageLoader ImageLoader() {
        return INSTANCE;
    }

    public static ImageLoader getImageEngine() {
        return INSTANCE;
    }

    public static ImageLoader getCollectStore() {
        return INSTANCE;
    }

    private ApiClient client() {
        // Looked up on each call, so after a second init requests go through the new component.
        return component.getRequestManager();
    }

    private ImageLoaderStrategy images() {
        // Looked up on each call, like client(), so image calls follow a re-init.
        return component.getImageConfig();
    }

    // ---------------- 网络请求 ----------------

    /**
     * Retrofit service for the interface, created once and then reused.
     */
    public <T> T create(Class<T> service) {
        return client().createService(service);
    }

    /**
     * Runs the request on the io thread and delivers to the observer on the main thread, with the
     * configured retry. A null transformer leaves the request unbound.
     */
    public void execute(Observable observable, Observer observer, LifecycleTransformer transformer) {
        client().subscribe2(observable, observer, transformer);
    }

    public void execute(Observable observable, Observer observer) {
        // A null transformer leaves the request unbound to any lifecycle.
        execute(observable, observer, null);
    }

    public void request(Observable observable, Observer observer, LifecycleTransformer transformer) {
        // request and execute are the same call.
        execute(observable, observer, transformer);
    }

    public void request(Observable observable, Observer observer) {
        execute(observable, observer, null);
    }

    /**
     * Upload; the observer hears progress for its URL.
     */
    public void upload(Observable observable, TypedProgressObserver observer, LifecycleTransformer transformer) {
        // Goes through subscribeTypedWithLifecycle with the transformer passed on.
        client().subscribeTypedWithLifecycle(observable, observer, transformer);
    }

    /**
     * Download into file; the observer hears progress for its URL and then whether the file was
     * written.
     */
    public void download(File file, Observable observable, ProgressObserver observer, LifecycleTransformer transformer) {
        // The target file, the request and the observer are handed to ApiClient together.
        client().downloadFile(file, observable, observer, transformer);
    }

    // ---------------- 图片加载 ----------------

    public ImageConfig getConfig() {
        // Returns the same object as the static getImageConfig.
        return component.getImageLoader();
    }

    public void load(String url, ImageView target) {
        // The URL forms without options go to the two-argument loadUrl; the forms with options
        // pass them on.
        images().loadUrl(url, target);
    }

    public void load(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void loadUrl(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void loadImage(String url, ImageView target) {
        images().loadUrl(url, target);
    }

    public void loadImage(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void loadImage(int resourceId, ImageView target) {
        // Without options a resource goes to loadResource; loadResource below, which takes
        // options, goes to loadResourceImage.
        images().loadResource(resourceId, target);
    }

    public void loadImageWithOptions(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void display(String url, ImageView target) {
        images().loadUrl(url, target);
    }

    public void display(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void displayImage(String url, ImageView target) {
        images().loadUrl(url, target);
    }

    public void displayImage(String url, ImageView target, ImageOptions options) {
        images().loadUrl(url, target, options);
    }

    public void loadResource(int resourceId, ImageView target, ImageOptions options) {
        images().loadResourceImage(resourceId, target, options);
    }

    public void loadFile(File file, ImageView target) {
        images().loadFile(file, target);
    }

    public void loadFile(File file, ImageView target, ImageOptions options) {
        images().loadFile(file, target, options);
    }

    public void downloadFile(Context context, String url, File targetFile, ImageCallback<File> callback) {
        // Runs through the image strategy, not ApiClient; the callback receives the File.
        images().downloadFile(context, url, targetFile, callback);
    }

    public void clearMemory() {
        // clearMemory and clearMemoryCache both reach the strategy's clearMemory.
        images().clearMemory();
    }

    public void clearMemoryCache() {
        images().clearMemory();
    }

    public void clearDiskCache() {
        images().clearDiskCache();
    }

    // ---------------- 权限与收藏 ----------------

    public void requestPermission(Activity activity, PermissionCallback callback, String permission) {
        // Both permission methods go to the one shared PermissionManager.
        permissionManager.requestPermission(activity, callback, permission);
    }

    public void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        permissionManager.requestPermissions(activity, callback, permissions);
    }

    /**
     * Inserts the item through the DAO registered for its class.
     */
    @SuppressWarnings("unchecked")
    public void save(Object item) {
        ((Dao<Object, ?>) getDao(item.getClass())).insert(item);
    }
}
