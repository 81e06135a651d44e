/*
 * Receives the flat adapter position of a clicked group and returns a boolean.
 */
package com.seldeno.app.widget.expandablerecyclerview.listener;

public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
