/*
 * Declares one injection method that takes a ClassRoomDetailActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface ClassRoomDetailActivity_GeneratedInjector {
  void injectClassRoomDetailActivity(ClassRoomDetailActivity classRoomDetailActivity);
}
