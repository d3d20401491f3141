/*
 * Declares int constants named after layouts. They are compile-time constants, so any class that
 * reads one must be recompiled after a value changes.
 */
package unnamed;

public final class LayoutResourceIds {
    public static final int custom_dialog = 2131492924;
    public static final int notification_action = 2131493039;
    public static final int notification_action_tombstone = 2131493040;
    public static final int notification_template_custom_big = 2131493041;
    public static final int notification_template_icon_group = 2131493042;
    public static final int notification_template_part_chronometer = 2131493043;
    public static final int notification_template_part_time = 2131493044;
    /**
     * Declared out of numeric order: the next constant's value is one below this one.
     */
    public static final int zxing_capture = 2131493070;
    public static final int zxing_barcode_scanner = 2131493069;
}
