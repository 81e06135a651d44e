/*
 * Declares an empty class in the view package, with no fields or methods.
 */
package com.seldeno.app.ui.view;

public class BannerGlideImageLoader {
}
