/*
 * Gives each of a set of names a fixed int value that other code can pass, store and compare in
 * place of the name. Every field is a public static final int set from a literal, so the Java
 * compiler copies each value into any class that reads it. Changing a number here therefore
 * reaches already-compiled callers only after they are rebuilt. The values are all distinct, rise
 * strictly in declaration order, and fall into four runs of consecutive numbers separated by
 * unused gaps. Nothing in the class reads or writes these fields, so there is no shared state or
 * call order to respect.
 */
package app.resources;

/**
 * Final and holding only static constants, so callers reach the values as DrawableIds.name. Each
 * field is a constant expression and may also serve as a case label in a switch, where two equal
 * values would be a compile error; the strictly rising values rule that out.
 */
public final class DrawableIds {
    /**
     * First run: 86 names whose values climb by exactly one, from 2131165346 here to 2131165431 at
     * abc_vector_test. So neighbouring names such as abc_btn_check_to_on_mtrl_000 (2131165351) and
     * abc_btn_check_to_on_mtrl_015 (2131165352) differ by 1.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165346;
    public static final int abc_action_bar_item_background_material = 2131165347;
    public static final int abc_btn_borderless_material = 2131165348;
    public static final int abc_btn_check_material = 2131165349;
    public static final int abc_btn_check_material_anim = 2131165350;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165351;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165352;
    public static final int abc_btn_colored_material = 2131165353;
    public static final int abc_btn_default_mtrl_shape = 2131165354;
    public static final int abc_btn_radio_material = 2131165355;
    public static final int abc_btn_radio_material_anim = 2131165356;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165357;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165358;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165359;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165360;
    public static final int abc_cab_background_internal_bg = 2131165361;
    public static final int abc_cab_background_top_material = 2131165362;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165363;
    public static final int abc_control_background_material = 2131165364;
    public static final int abc_dialog_material_background = 2131165365;
    public static final int abc_edit_text_material = 2131165366;
    public static final int abc_ic_ab_back_material = 2131165367;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165368;
    public static final int abc_ic_clear_material = 2131165369;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165370;
    public static final int abc_ic_go_search_api_material = 2131165371;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165372;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165373;
    public static final int abc_ic_menu_overflow_material = 2131165374;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165375;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165376;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165377;
    public static final int abc_ic_search_api_material = 2131165378;
    public static final int abc_ic_star_black_16dp = 2131165379;
    public static final int abc_ic_star_black_36dp = 2131165380;
    public static final int abc_ic_star_black_48dp = 2131165381;
    public static final int abc_ic_star_half_black_16dp = 2131165382;
    public static final int abc_ic_star_half_black_36dp = 2131165383;
    public static final int abc_ic_star_half_black_48dp = 2131165384;
    public static final int abc_ic_voice_search_api_material = 2131165385;
    /**
     * In every dark/light pair in this class the _dark value is exactly one below its _light
     * partner, e.g. abc_item_background_holo_dark 2131165386 and abc_item_background_holo_light
     * 2131165387, or tooltip_frame_dark 2131165638 and tooltip_frame_light 2131165639.
     */
    public static final int abc_item_background_holo_dark = 2131165386;
    public static final int abc_item_background_holo_light = 2131165387;
    public static final int abc_list_divider_material = 2131165388;
    public static final int abc_list_divider_mtrl_alpha = 2131165389;
    public static final int abc_list_focused_holo = 2131165390;
    public static final int abc_list_longpressed_holo = 2131165391;
    public static final int abc_list_pressed_holo_dark = 2131165392;
    public static final int abc_list_pressed_holo_light = 2131165393;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165394;
    public static final int abc_list_selector_background_transition_holo_light = 2131165395;
    public static final int abc_list_selector_disabled_holo_dark = 2131165396;
    public static final int abc_list_selector_disabled_holo_light = 2131165397;
    public static final int abc_list_selector_holo_dark = 2131165398;
    public static final int abc_list_selector_holo_light = 2131165399;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165400;
    public static final int abc_popup_background_mtrl_mult = 2131165401;
    public static final int abc_ratingbar_indicator_material = 2131165402;
    public static final int abc_ratingbar_material = 2131165403;
    public static final int abc_ratingbar_small_material = 2131165404;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165405;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165406;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165407;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165408;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165409;
    public static final int abc_seekbar_thumb_material = 2131165410;
    public static final int abc_seekbar_tick_mark_material = 2131165411;
    public static final int abc_seekbar_track_material = 2131165412;
    public static final int abc_spinner_mtrl_am_alpha = 2131165413;
    public static final int abc_spinner_textfield_background_material = 2131165414;
    public static final int abc_switch_thumb_material = 2131165415;
    public static final int abc_switch_track_mtrl_alpha = 2131165416;
    public static final int abc_tab_indicator_material = 2131165417;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165418;
    /**
     * Values follow the names' character-code order, not their meaning. abc_text_cursor_material
     * gets 2131165419 and the abc_text_select_handle entries 2131165420 to 2131165425, all below
     * abc_textfield_activated_mtrl_alpha at 2131165426, because '_' sorts before 'f'. Nothing in
     * this class depends on that order.
     */
    public static final int abc_text_cursor_material = 2131165419;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165420;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165421;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165422;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165423;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165424;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165425;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165426;
    public static final int abc_textfield_default_mtrl_alpha = 2131165427;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165428;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165429;
    public static final int abc_textfield_search_material = 2131165430;
    public static final int abc_vector_test = 2131165431;
    /**
     * Second run of eight, 2131165465 to 2131165472. The 33 numbers 2131165432 to 2131165464
     * between the runs belong to no field here, so such a value obtained elsewhere has no name in
     * this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165465;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165466;
    public static final int btn_checkbox_unchecked_mtrl = 2131165467;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165468;
    public static final int btn_radio_off_mtrl = 2131165469;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165470;
    public static final int btn_radio_on_mtrl = 2131165471;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165472;
    /**
     * Third run of twelve, 2131165621 to 2131165632, after a gap of 148 unused numbers (2131165473
     * to 2131165620).
     */
    public static final int notification_action_background = 2131165621;
    public static final int notification_bg = 2131165622;
    public static final int notification_bg_low = 2131165623;
    public static final int notification_bg_low_normal = 2131165624;
    public static final int notification_bg_low_pressed = 2131165625;
    public static final int notification_bg_normal = 2131165626;
    public static final int notification_bg_normal_pressed = 2131165627;
    public static final int notification_icon_background = 2131165628;
    public static final int notification_template_icon_bg = 2131165629;
    public static final int notification_template_icon_low_bg = 2131165630;
    public static final int notification_tile_bg = 2131165631;
    public static final int notify_panel_notification_icon_bg = 2131165632;
    /**
     * Last run, after five unused numbers (2131165633 to 2131165637): 2131165638 and 2131165639,
     * the highest value in the class.
     */
    public static final int tooltip_frame_dark = 2131165638;
    public static final int tooltip_frame_light = 2131165639;
}
