/*
 * Declares two no-argument callbacks, onRevealHide and onRevealShow, for implementers to define.
 */
package com.eldetro.meteo;

public interface OnRevealAnimationListener {
    void onRevealHide();

    void onRevealShow();
}
