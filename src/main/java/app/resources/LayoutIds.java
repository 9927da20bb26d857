/*
 * Gives a second set of names fixed int values in the same way: public static final int literals
 * that the compiler copies into readers, distinct and rising in declaration order. Every value
 * here, from 2131492864 to 2131493215, is above every value in DrawableIds, whose largest is
 * 2131165639. So an int taken from one class never equals one from the other.
 */
package app.resources;

public final class LayoutIds {
    /**
     * The first 28 names take consecutive values 2131492864 to 2131492891, ordered alphabetically
     * by name like the rest of the class.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    public static final int abc_tooltip = 2131492891;
    /**
     * From here the values jump: custom_dialog is 2131492926, then come pairs at
     * 2131493195–2131493196, 2131493203–2131493204 and 2131493208–2131493209, and a final run from
     * 2131493212 to 2131493215. The numbers skipped between them have no name in this class.
     */
    public static final int custom_dialog = 2131492926;
    public static final int notification_action = 2131493195;
    public static final int notification_action_tombstone = 2131493196;
    public static final int notification_template_custom_big = 2131493203;
    public static final int notification_template_icon_group = 2131493204;
    public static final int notification_template_part_chronometer = 2131493208;
    public static final int notification_template_part_time = 2131493209;
    public static final int select_dialog_item_material = 2131493212;
    public static final int select_dialog_multichoice_material = 2131493213;
    public static final int select_dialog_singlechoice_material = 2131493214;
    public static final int support_simple_spinner_dropdown_item = 2131493215;
}
