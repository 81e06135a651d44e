/*
 * Declares one injection method that takes a ClassRoomAlbumActivity instance.
 */
package com.seldeno.app.ui.activity;

public interface ClassRoomAlbumActivity_GeneratedInjector {
  void injectClassRoomAlbumActivity(ClassRoomAlbumActivity classRoomAlbumActivity);
}
