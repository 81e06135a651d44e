/*
 * Empty class with no fields or methods; instances carry nothing beyond their type.
 */
package com.seldeno.app.networkrequest.model;

public class StopPlayAudio {
}
