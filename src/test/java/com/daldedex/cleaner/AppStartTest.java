package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.daldedex.cleaner.cn.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.info.SystemInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startStoresStartTime() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        long stored = app.getSharedPreferences("app_config", Context.MODE_PRIVATE).getLong("starttime", -1L);
        assertTrue(stored > 0);
        assertEquals(SystemInfo.appStartTime, stored);
    }
}
