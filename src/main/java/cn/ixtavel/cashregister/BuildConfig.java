package cn.ixtavel.cashregister;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cn.ixtavel.cashregister";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "formal";
  public static final int VERSION_CODE = 10002;
  public static final String VERSION_NAME = "3.0.2";
  public static final boolean USE_PRINT_LOG = false;
  public static final String IP = "http://www.server.example/";
  public static final boolean USE_BUGTAGS = false;
  public static final int BUGTAGS_TYPE = 0;
  public static final String MICRO_URL = "http://m.server.example/c/";
}
