/*
 * Holds the integer ids that data binding uses to name bindable variables.
 */
package com.example.module_lzq_settingsv5c;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
