/*
 * Two-method contract, pause and stop, for implementers to fulfil.
 */
package com.seldeno.app.networkrequest.model;

public interface AudioFloat {
    void pause();

    void stop();
}
