// Stands in for the vivo push SDK's IPushActionListener: the outcome of a push switch.
package com.vivo.push;

/** Told the state of a push action (0 = success). */
public interface IPushActionListener {
    void onStateChanged(int state);
}
