package com.daldedex.cleaner.cn;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import app.activation.Activation;
import app.clean.ads.AdManager;
import app.analytics2.UmengInitializer;
import app.cleanup.storage.PrefsCache;
import app.database.GarbageDatabaseHolder;
import app.notify.NotifyStats;
import app.notify.OngoingNotification;
import app.shared.core.service.locator.EngineLocator;
import app.storage.kv.KvStoreHelper;
import app.storage.kv.MmkvKvStore;

/**
 * The App under test. On a phone each process starts one App; Robolectric starts a new one per
 * test in the same JVM, so the process-wide holders that kept the previous test's App are cleared
 * before this one starts.
 */
public class TestApp extends App {
    @Override
    public void attachBaseContext(Context base) {
        // All resets come ahead of super.attachBaseContext, so App's own attach and create steps
        // find every holder empty rather than filled for the previous test's App.
        app.cleanup.storage.AppUtils.app = null;
        app.cleanup.storage.AppUtils.mainHandler = null;
        app.cleanup.storage.AppUtils.activityManager = null;
        app.cleanup.storage.AppUtils.packageManager = null;
        app.cleanup.storage.AppUtils.installedPackages = null;
        app.cleanup.storage.AppUtils.resources = null;
        app.common.utils.AppUtils.application = null;
        app.common.utils.AppUtils.prefs = null;
        app.common.utils.AppUtils.initialized = false;
        EngineLocator.engines.clear();
        GarbageDatabaseHolder.instance = null;
        PrefsCache.instance = null;
        OngoingNotification.instance = null;
        NotifyStats.instance = null;
        // Lowered so that no earlier App's initialization counts as done or in progress for this
        // one.
        UMConfigure.initDone = false;
        UMConfigure.preInitDone = false;
        UmengInitializer.initializing.set(false);
        Activation.initialized = false;
        AdManager.instance = null;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        KvStoreHelper.store = new MmkvKvStore();
    }
}
