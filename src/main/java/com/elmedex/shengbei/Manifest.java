package com.elmedex.shengbei;

public final class Manifest {
  public static final class permission {
    /**
     * App-defined permission name, namespaced under the com.elmedex.shengbei package.
     */
    public static final String JPUSH_MESSAGE = "com.elmedex.shengbei.permission.JPUSH_MESSAGE";
  }
}
