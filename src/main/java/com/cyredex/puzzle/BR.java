/*
 * Binding variable IDs; DataBinderMapperImpl maps these same numbers back to their names.
 */
package com.cyredex.puzzle;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
