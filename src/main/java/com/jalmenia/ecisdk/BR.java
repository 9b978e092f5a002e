package com.jalmenia.ecisdk;

/**
 * Compile-time int constants are inlined into callers, so changing a value requires rebuilding
 * them.
 */
public class BR {
  public static final int _all = 0;

  public static final int obj = 1;
}
