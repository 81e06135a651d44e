/*
 * Declares the method that injects dependencies into a LogOffDialog instance.
 */
package com.seldeno.app.ui.dialog;

public interface LogOffDialog_GeneratedInjector {
    void injectLogOffDialog(LogOffDialog LogOffDialog);
}
