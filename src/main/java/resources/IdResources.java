/*
 * A final class that holds one int ID constant, read as a static field.
 */
package resources;

/**
 * 说明： 定义ID的静态变量。
 */
public final class IdResources {

    public static final int moeRichLandingWebView = 2131362697;
}
