package com.chad.library.adapter4;

public final class R {
  private R() {}

  public static final class id {
    public static final int BaseQuickAdapter_databinding_support = 0x7f090005;

    public static final int BaseQuickAdapter_dragging_support = 0x7f090006;

    public static final int BaseQuickAdapter_empty_view = 0x7f090007;

    public static final int BaseQuickAdapter_key_multi = 0x7f090008;

    public static final int BaseQuickAdapter_swiping_support = 0x7f090009;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f09000a;

    public static final int load_more_load_complete_view = 0x7f0901d3;

    public static final int load_more_load_end_view = 0x7f0901d4;

    public static final int load_more_load_fail_view = 0x7f0901d5;

    public static final int load_more_loading_view = 0x7f0901d6;

    public static final int loading_progress = 0x7f0901d9;

    public static final int loading_text = 0x7f0901da;

    private id() {}
  }

  public static final class layout {
    public static final int brvah_leading_load_more = 0x7f0c0060;

    public static final int brvah_trailing_load_more = 0x7f0c0063;

    private layout() {}
  }

  public static final class string {
    public static final int brvah_load_complete = 0x7f110021;

    public static final int brvah_load_end = 0x7f110022;

    public static final int brvah_load_failed = 0x7f110023;

    public static final int brvah_loading = 0x7f110024;

    private string() {}
  }
}
