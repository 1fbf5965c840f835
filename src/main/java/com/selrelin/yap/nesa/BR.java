/*
 * Integer ids for bindable properties; the binding's setVariable matches viewModel against them.
 */
package com.selrelin.yap.nesa;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
