/*
 * Assigns fixed integer ids to data-binding property names; DataBinderMapperImpl maps them back to
 * the same strings.
 */
package com.example.templateapp;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int name = 2;

  public static final int viewModel = 3;
}
