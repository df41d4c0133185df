package app.config3;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false;
    public static final String PACKAGE_NAME = "com.alvaza.poetry";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
