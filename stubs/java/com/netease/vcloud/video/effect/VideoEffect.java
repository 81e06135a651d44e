// Stand-in for the NetEase live push SDK video effects and renderer (OpenGL, native; not runnable here): filter kinds.
package com.netease.vcloud.video.effect;

public class VideoEffect {
    public enum FilterType { none, clean, brooklyn, nature }
}
