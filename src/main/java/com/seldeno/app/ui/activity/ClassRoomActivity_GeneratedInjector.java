/*
 * Declares one injection method that takes a ClassRoomActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface ClassRoomActivity_GeneratedInjector {
  void injectClassRoomActivity(ClassRoomActivity classRoomActivity);
}
