/*
 * Declares an empty class with no fields or methods, so instances hold no state.
 */
package com.seldeno.app.networkrequest.model;

public class VideoModel
{
}
