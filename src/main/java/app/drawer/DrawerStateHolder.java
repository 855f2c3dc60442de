/*
 * Holds a drawer state built from an initial value, the spring spec F0_2.d, two callbacks that
 * capture this holder and a value callback, plus a density the caller assigns later.
 */
package app.drawer;

import N.F0_2;
import N.I0_2;
import N.x0_2;
import N.y_2;

public final class DrawerStateHolder {
  public c1.b_2 density;
  public final y_2 drawerState;

  public DrawerStateHolder(I0_2 initialValue, X6.k_2 valueCallback) {
    z.w0_2 springSpec = F0_2.d;
    this.drawerState =
        new y_2(
            initialValue, new x0_2(this, 1), new L6.w_2(3, this), springSpec, valueCallback);
  }

  /**
   * Returns the assigned density; while the field is still null it throws IllegalArgumentException
   * instead.
   */
  public static final c1.b_2 requireDensity(DrawerStateHolder drawerStateHolder) {
    c1.b_2 density = drawerStateHolder.density;
    if (density != null) {
      return density;
    }
    String message =
        "The density on DrawerState ("
            + drawerStateHolder
            + ") was not set. Did you use"
            + " DrawerState with the Drawer composable?";
    throw new IllegalArgumentException(message.toString());
  }
}
