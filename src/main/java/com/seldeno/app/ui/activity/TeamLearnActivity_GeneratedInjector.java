/*
 * Declares one method through which a component injects a TeamLearnActivity's members.
 */
package com.seldeno.app.ui.activity;

public interface TeamLearnActivity_GeneratedInjector {
    void injectTeamLearnActivity(TeamLearnActivity teamLearnActivity);
}
