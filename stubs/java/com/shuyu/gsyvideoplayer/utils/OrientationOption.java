// Stand-in for GSYVideoPlayer's OrientationOption (com.shuyu.gsyvideoplayer): rotation settings handed to
// OrientationUtils; the app passes it on only.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
