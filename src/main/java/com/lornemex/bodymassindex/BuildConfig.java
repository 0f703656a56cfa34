package com.lornemex.bodymassindex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
