/*
 * Holds only public static final int constants: two banner ids and eleven alert-view ids.
 */
package ads;

public final class MbridgeDimenIds {

  /**
   * As static final int literals these are compile-time constants, which javac copies into every
   * class that reads them, so a changed value takes effect only after those classes are
   * recompiled.
   */
  public static final int bannerHeightId = 2131099691;
  public static final int bannerWidthId = 2131099692;

  public static final int mbridge_video_common_alertview_bg_padding = 2131099789;
  public static final int mbridge_video_common_alertview_button_height = 2131099790;
  public static final int mbridge_video_common_alertview_button_margintop = 2131099791;
  public static final int mbridge_video_common_alertview_button_radius = 2131099792;
  public static final int mbridge_video_common_alertview_button_textsize = 2131099793;
  public static final int mbridge_video_common_alertview_button_width = 2131099794;
  public static final int mbridge_video_common_alertview_content_margintop = 2131099795;
  public static final int mbridge_video_common_alertview_content_size = 2131099796;
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131099797;
  public static final int mbridge_video_common_alertview_contentview_minwidth = 2131099798;
  public static final int mbridge_video_common_alertview_title_size = 2131099799;
}
