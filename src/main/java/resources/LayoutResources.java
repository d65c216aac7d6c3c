/*
 * A final class that holds one int layout constant, read as a static field.
 */
package resources;

/**
 * 说明： 定义layout的变量，通过它可以拿到布局文件。
 */
public final class LayoutResources {
    public static final int activity_moe_rich_landing = 2131558432;
}
