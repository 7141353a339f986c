/*
 * Contract the activity component implements so Hilt_MainActivity can inject MainActivity's
 * fields.
 */
package com.quatarex.integration.test.app.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
