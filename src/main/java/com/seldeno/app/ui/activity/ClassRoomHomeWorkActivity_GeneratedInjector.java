/*
 * Declares one injection method that takes a ClassRoomHomeWorkActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface ClassRoomHomeWorkActivity_GeneratedInjector {
  void injectClassRoomHomeWorkActivity(ClassRoomHomeWorkActivity classRoomHomeWorkActivity);
}
