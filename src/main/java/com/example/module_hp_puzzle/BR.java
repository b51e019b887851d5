package com.example.module_hp_puzzle;

/** Binding variable ids of this module's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
