// Stand-in for ImmersionBar 2.x's SimpleImmersionOwner (com.gyf.barlibrary): a fragment that styles the status bar
// itself when it becomes visible.
package com.gyf.barlibrary;

public interface SimpleImmersionOwner {
    boolean immersionBarEnabled();

    void initImmersionBar();
}
