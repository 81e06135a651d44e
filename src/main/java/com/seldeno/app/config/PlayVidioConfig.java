/*
 * Holds the shared video playback state in static fields: playing flag, title, play and image
 * URLs, chapter position, column and course ids, and progress. As in PlayConfig, the constructors
 * and instance getters all work on static fields, so creating one instance replaces the values
 * that every other instance returns.
 */
package com.seldeno.app.config;

public class PlayVidioConfig {

     /**
      * Public and set through setPlayVidioConfig; there is no getter, so readers use the field
      * directly.
      */
     public static PlayVidioConfig playVidioConfig;

     //動画とオーディオを再生しています
     public static  boolean playState = false;

     // タイトルを再生します。
     public static  String title;

     // 動画を再生するリンク
     public static  String vidioPlayUrl;

     // 動画のリンク
     public static  String vidioImagUrl;

     //動画の位置
     public static  int vidioChapterPoSition;

     //私の専業のUuid
     public static  String columnUuid;

     //私のコースのUuid
     public static  String courseUuid;
     //動画の再生時間
     private static int vidioPlayerProgress;

     public static void setPlayVidioConfig(PlayVidioConfig playVidioConfig) {
          PlayVidioConfig.playVidioConfig = playVidioConfig;
     }

     /**
      * Leaves columnUuid, courseUuid and the chapter position as an earlier call set them.
      */
     public PlayVidioConfig(String title, String vidioPlayUrl,String vidioImagUrl ,  boolean playState ) {
          this.title = title;
          this.vidioPlayUrl = vidioPlayUrl;
          this.vidioImagUrl = vidioImagUrl;
          this.playState = playState;
     }

     /**
      * Sets every field except the progress and playVidioConfig.
      */
     public PlayVidioConfig(String title, String vidioPlayUrl,String vidioImagUrl , String columnUuid ,  String courseUuid , int vidioChapterPoSition , boolean playState ) {
          this.title = title;
          this.vidioPlayUrl = vidioPlayUrl;
          this.vidioImagUrl = vidioImagUrl;
          this.playState = playState;
          this.columnUuid = columnUuid;
          this.courseUuid = courseUuid;
          this.vidioChapterPoSition = vidioChapterPoSition;
     }

     public boolean isPlayState() {
          return playState;
     }

     public String getTitle() {
          return title;
     }

     public String getVidioPlayUrl() {
          return vidioPlayUrl;
     }

     public String getVidioImagUrl() {
          return vidioImagUrl;
     }

     public String getColumnUuid() {
          return columnUuid;
     }

     public String getCourseUuid() {
          return courseUuid;
     }

     public int getVidioChapterPoSition() {
          return vidioChapterPoSition;
     }


     /**
      * Progress is reached only through these static accessors. No constructor resets it, so it
      * keeps its value across constructor calls until setVidioPlayerProgress is called.
      */
     public static int getVidioPlayerProgress() {
          return vidioPlayerProgress;
     }

     public static void setVidioPlayerProgress(int vidioPlayerProgress) {
          PlayVidioConfig.vidioPlayerProgress = vidioPlayerProgress;
     }
}
