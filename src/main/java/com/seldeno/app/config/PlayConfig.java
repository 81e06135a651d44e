/*
 * Keeps the shared audio and video playback state in static fields: title and URLs, chapter
 * position, column, course and training ids, progress, total time and speed. The class has
 * constructors and instance getters, but every field is static, so each constructor call
 * overwrites the shared values. Every instance and every static getter then returns the latest
 * state.
 */
package com.seldeno.app.config;

public class PlayConfig {

     /**
      * Holds the instance last passed to setPlayConfig, and is null until then.
      */
     private static PlayConfig playConfig;

      //音声再生時間
     public static int historyPlayerProgress;
      //音声再生時間
     private static int audioPlayerProgress;
      //音声総時間
     private static int allTime;
      //音声の再生速度
     public static float speedPosition;

     public static PlayConfig getPlayConfig() {
          return playConfig;
     }

     public static void setPlayConfig(PlayConfig playConfig) {
          PlayConfig.playConfig = playConfig;
     }

     // タイトル
     public static  String title;
     // 音声のリンク
     public static  String audioPlayUrl;
     // 音声画像のリンク
     public static  String audioImagUrl;
     // 音声を再生しています
     public static  boolean playState = false;

     /**
      * Starts at -1; only the five-argument constructor and setIsShow change it.
      */
     public  static int isShow = -1;


     //動画の位置
     public static  int vidioChapterPoSition;

     //私の専業のUuid
     public static  String columnUuid;

     //私のコースのUuid
     public static  String courseUuid;

     //私の課程のタイプ
     public static  String courseType;

     //私の特訓営のUuid
     public static  String trainingUuid;

     /**
      * Sets every shared field except trainingUuid, isShow, the progress values, allTime and the
      * speed, so those keep whatever an earlier call left.
      */
     public PlayConfig(String title, String audioPlayUrl,String audioImagUrl , String columnUuid , String courseUuid,String courseType ,int vidioChapterPoSition , boolean playState) {
          this.title = title;
          this.audioPlayUrl = audioPlayUrl;
          this.audioImagUrl = audioImagUrl;
          this.playState = playState;
          this.vidioChapterPoSition = vidioChapterPoSition;
          this.columnUuid = columnUuid;
          this.courseUuid = courseUuid;
          this.courseType = courseType;
     }

     /**
      * Leaves title and both URLs untouched, so the previous audio's title and image are still
      * returned by the getters.
      */
     public PlayConfig(String columnUuid , String courseUuid,String courseType , int vidioChapterPoSition , boolean playState) {
          this.playState = playState;
          this.vidioChapterPoSition = vidioChapterPoSition;
          this.columnUuid = columnUuid;
          this.courseUuid = courseUuid;
          this.courseType = courseType;
     }

     /**
      * Same as the previous constructor plus trainingUuid; passing null here clears a training id
      * set earlier.
      */
     public PlayConfig(String trainingUuid ,String columnUuid , String courseUuid,String courseType ,int vidioChapterPoSition , boolean playState) {
          this.playState = playState;
          this.vidioChapterPoSition = vidioChapterPoSition;
          this.columnUuid = columnUuid;
          this.courseUuid = courseUuid;
          this.courseType = courseType;
          this.trainingUuid = trainingUuid;
     }

     /**
      * The only constructor that also overwrites historyPlayerProgress; the others leave it as it
      * was.
      */
     public PlayConfig(String trainingUuid ,String columnUuid , String courseUuid,String courseType ,int vidioChapterPoSition , int historyPlayerProgress, boolean playState) {
          this.playState = playState;
          this.vidioChapterPoSition = vidioChapterPoSition;
          this.columnUuid = columnUuid;
          this.courseUuid = courseUuid;
          this.courseType = courseType;
          this.trainingUuid = trainingUuid;
          this.historyPlayerProgress = historyPlayerProgress;
     }

     /**
      * Sets only the title, the URLs, playState and isShow; the column, course, type and chapter
      * values from an earlier course-based constructor stay in place.
      */
     public PlayConfig(String title, String audioPlayUrl,String audioImagUrl,  boolean playState ,int isShow) {
          this.title = title;
          this.audioPlayUrl = audioPlayUrl;
          this.audioImagUrl = audioImagUrl;
          this.playState = playState;
          this.isShow = isShow;
     }

     /**
      * Returns the same shared value as getIsShow().
      */
     public int isShow() {
          return isShow;
     }

     public boolean isPlayState() {
          return playState;
     }

     public String getTitle() {
          return title;
     }

     public String getAudioPlayUrl() {
          return audioPlayUrl;
     }

     public String getAudioImagUrl() {
          return audioImagUrl;
     }

     public int getIsShow() {
          return isShow;
     }

     public int getVidioChapterPoSition() {
          return vidioChapterPoSition;
     }

     public String getColumnUuid() {
          return columnUuid;
     }

     public String getCourseUuid() {
          return courseUuid;
     }

     public String getCourseType() {
          return courseType;
     }

     public static String getTrainingUuid() {
          return trainingUuid;
     }

     public static void setTrainingUuid(String trainingUuid) {
          PlayConfig.trainingUuid = trainingUuid;
     }

     public static void setPlayState(boolean playState) {
          PlayConfig.playState = playState;
     }

     /**
      * An instance method that writes a static field, so calling it on any instance changes isShow
      * for all of them; the other instance setters below behave the same way.
      */
     public void setIsShow(int isShow) {
          this.isShow = isShow;
     }

     public static void setTitle(String title) {
          PlayConfig.title = title;
     }

     public void setAudioPlayUrl(String audioPlayUrl) {
          this.audioPlayUrl = audioPlayUrl;
     }

     public  static void setAudioImagUrl(String audioImagUrl) {
          PlayConfig.audioImagUrl = audioImagUrl;
     }

     public static void setVidioChapterPoSition(int vidioChapterPoSition) {
          PlayConfig.vidioChapterPoSition = vidioChapterPoSition;
     }

     public void setColumnUuid(String columnUuid) {
          this.columnUuid = columnUuid;
     }

     public void setCourseUuid(String courseUuid) {
          this.courseUuid = courseUuid;
     }

     public void setCourseType(String courseType) {
          this.courseType = courseType;
     }

     public  static void setAudioPlayerProgress(int audioPlayerProgress) {
          PlayConfig.audioPlayerProgress = audioPlayerProgress;
     }

     public static int getAudioPlayerProgress() {
          return audioPlayerProgress;
     }

     public static void setHistoryPlayerProgress(int historyPlayerProgress) {
          PlayConfig.historyPlayerProgress = historyPlayerProgress;
     }

     public static int getHistoryPlayerProgress() {
          return historyPlayerProgress;
     }

     public static int getAllTime() {
          return allTime;
     }

     public static void setAllTime(int allTime) {
          PlayConfig.allTime = allTime;
     }

     public static void setSpeedPosition(float speedPosition) {
          PlayConfig.speedPosition = speedPosition;
     }

     /**
      * Maps the stored speed to an index by exact comparison: 1.0F gives 0, 1.25F gives 1, 1.5F
      * gives 2 and 2.0F gives 3. Any other value, including the 0.0F held before setSpeedPosition
      * is called, falls through and returns 0, the same index as 1.0F. The four speeds are exact
      * binary fractions, so == matches them when they were set from these literals.
      */
     public static int getSpeedPosition() {
          int Position = 0;
          if (speedPosition == 1.0F) {
               Position = 0;
          } else if (speedPosition == 1.25F) {
               Position = 1;
          } else if (speedPosition == 1.5F) {
               Position = 2;
          } else if (speedPosition == 2.0F) {
               Position = 3;
          }
          return Position;
     }
}
