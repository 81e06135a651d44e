/*
 * Declares a single injection method that receives a SchoolMoreActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface SchoolMoreActivity_GeneratedInjector {
    void injectSchoolMoreActivity(SchoolMoreActivity activity);
}
